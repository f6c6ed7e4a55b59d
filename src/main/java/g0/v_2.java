package g0;

/**
 * {@code g0.v_2}: compose-ui's Color (value class), as R8 left it: the companion constants as
 * packed longs and a specialised {@code copy}.
 */
public final class v_2 {
    /** {@code Color.Black}, the fill of every material icon. */
    public static final long b = G0Kt.colorBlack();

    /**
     * A fixed icon tint (the "Senden" and "Zurück" icons): {@code Color.White}. Low confidence:
     * the call sites show only that it is a constant colour of the Color companion.
     */
    public static final long c = G0Kt.colorWhite();

    private v_2() {
    }

    /**
     * {@code color.copy(alpha = alpha)} ({@code Color.copy-wmQWz5c$default} with only alpha given).
     */
    public static long b(float alpha, long color) {
        return G0Kt.colorWithAlpha(alpha, color);
    }
}
