/*
 * Holds the SemiBold and Bold font weights as static fields, read once when the class loads.
 */
package font;

import androidx.compose.ui.text.font.FontWeight;

/** font.FontWeights = FontWeight.Companion. */
public final class FontWeights {
    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();
    public static final FontWeight bold = FontWeight.Companion.getBold();

    private FontWeights() {
    }
}
