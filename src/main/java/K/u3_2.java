package K;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

/**
 * K.u3_2 = material3 TextKt. {@code b} is {@code Text(String, ...)} (JVM name Text--4IGK_g) as R8
 * shaped its calls: fontFamily and one of onTextLayout/style are gone (always defaulted), so they
 * are put back as null; the masks keep the positions of the full parameter list.
 */
public final class u3_2 {
    private u3_2() {
    }

    /**
     * @param onTextLayoutOrStyle the surviving one of onTextLayout/style; null at every call site
     *     (both are always defaulted), handed on by its type otherwise
     */
    @SuppressWarnings("unchecked")
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayoutOrStyle, Composer composer, int changed, int changed1, int defaults) {
        Function1 onTextLayout = onTextLayoutOrStyle instanceof Function1 ? (Function1) onTextLayoutOrStyle : null;
        TextStyle style = onTextLayoutOrStyle instanceof TextStyle ? (TextStyle) onTextLayoutOrStyle : null;
        KKt.text(text, modifier, color, fontSize, fontStyle, fontWeight, null, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer,
                changed, changed1, defaults);
    }
}
