package app.graphics;

import g0.Q_2;

/**
 * {@code app.graphics.SolidColor}: a half-readable name of {@code g0.Q_2} (compose-ui's
 * SolidColor).
 */
public final class SolidColor extends Q_2 {
    public SolidColor(long color) {
        super(color);
    }
}
