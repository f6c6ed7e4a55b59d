package ui;

import androidx.compose.ui.Alignment;

/**
 * ui.ColorTokens, despite its name a holder of Alignment.Companion: {@code start} is passed as the
 * horizontal alignment of a column measure policy, i.e. Alignment.Start.
 */
public final class ColorTokens {
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();

    private ColorTokens() {
    }
}
