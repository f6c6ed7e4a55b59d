package g0;

/** {@code g0.SolidColor}: the half-readable name of {@link Q_2} (compose-ui's SolidColor). */
public final class SolidColor extends Q_2 {
    public SolidColor(long color) {
        super(color);
    }
}
