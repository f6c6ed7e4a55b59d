package app.foundation;

import app.runtime.PathBuilder;

/**
 * {@code app.foundation.RememberHelper}: a half-readable name of the PathBuilder outline
 * {@code B.b0_2.f}.
 */
public final class RememberHelper {
    private RememberHelper() {
    }

    /** {@code PathBuilder().moveTo(x, y).lineToRelative(dx, dy)}. */
    public static PathBuilder startPath(float x, float y, float dx, float dy) {
        return new PathBuilder().moveTo(x, y).relativeLineTo(dx, dy);
    }
}
