package B;

import N.m0_2;

/**
 * {@code B.b0_2}: R8's outlines of PathBuilder call sequences in the inlined material-icons
 * getters.
 */
public final class b0_2 {
    private b0_2() {
    }

    /** {@code PathBuilder().moveTo(x, y)}. */
    public static m0_2 e(float x, float y) {
        return new m0_2(4, false).o(x, y);
    }

    /** {@code PathBuilder().moveTo(x, y).lineToRelative(dx, dy)}. */
    public static m0_2 f(float x, float y, float dx, float dy) {
        return new m0_2(4, false).o(x, y).n(dx, dy);
    }

    /** {@code path.lineToRelative(dx, dy); path.lineTo(x, y); path.close()}. */
    public static void t(m0_2 path, float dx, float dy, float x, float y) {
        path.n(dx, dy).m(x, y).h();
    }
}
