/*
 * Forwards a text call to a static composable, with every argument in the same order and nothing
 * changed or checked on the way.
 */
package app.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

/** {@code app.material.GroupMessageSender.text}: material3 Text (hands on to K.u3_2.b, same parameters). */
public final class GroupMessageSender {

    /**
     * Private, so the class holds only its static forwarder and is never instantiated.
     */
    private GroupMessageSender() {
    }

    /**
     * The three trailing ints travel unchanged, so callers must compute them exactly as the target
     * expects; onTextLayoutOrStyle is typed Object and goes on as given.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayoutOrStyle, Composer composer, int changed, int changed1, int defaults) {
        K.u3_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayoutOrStyle, composer, changed, changed1,
                defaults);
    }
}
