package m0;

/**
 * {@code m0.B_2}: compose-ui's VectorKt; {@code a} = {@code DefaultFillType} (PathFillType.NonZero
 * = 0).
 */
public final class B_2 {
    public static final int a = M0Kt.defaultFillTypeValue();

    private B_2() {
    }
}
