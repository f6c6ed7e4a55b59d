package shapes;

import B.b0_2;
import N.m0_2;

/** {@code shapes.PathHelpers}: the half-readable name of the PathBuilder outlines {@link b0_2}. */
public final class PathHelpers {
    private PathHelpers() {
    }

    /** {@code PathBuilder().moveTo(x, y)} ({@code b0_2.e}). */
    public static m0_2 start(float x, float y) {
        return b0_2.e(x, y);
    }

    /** {@code PathBuilder().moveTo(x, y).lineToRelative(dx, dy)} ({@code b0_2.f}). */
    public static m0_2 startWithSegment(float x, float y, float dx, float dy) {
        return b0_2.f(x, y, dx, dy);
    }
}
