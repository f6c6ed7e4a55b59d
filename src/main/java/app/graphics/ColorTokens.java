package app.graphics;

import g0.G0Kt;

/**
 * {@code app.graphics.ColorTokens}: compose-ui's Color on packed longs (the half-readable {@code
 * g0.v_2}).
 */
public final class ColorTokens {
    /** {@code Color.Black}. */
    public static final long black = G0Kt.colorBlack();

    private ColorTokens() {
    }

    /** {@code color.copy(alpha = alpha)}. */
    public static long withAlpha(float alpha, long color) {
        return G0Kt.colorWithAlpha(alpha, color);
    }
}
