package K;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * K.J2_2 = material3 OutlinedTextFieldKt. {@code b} is {@code OutlinedTextField(String, ...)} as R8
 * shaped its calls: one of enabled/readOnly, prefix, suffix, supportingText, one of
 * interactionSource/shape/colors and {@code $changed2} are gone. Every call site leaves them
 * defaulted (mask bits 3, 4, 10-12, 20-22), so they go back in as placeholders.
 */
public final class J2_2 {
    private J2_2() {
    }

    @SuppressWarnings("unchecked")
    public static void b(String value, Function1 onValueChange, Modifier modifier, boolean enabledOrReadOnly,
            TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, boolean isError, VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object defaulted20, Object defaulted21, Composer composer, int changed, int changed1,
            int defaults) {
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabledOrReadOnly, false, textStyle,
                label, placeholder, leadingIcon, trailingIcon, null, null, null, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, null, null, null, composer,
                changed, changed1, 0, defaults);
    }
}
