package app.vector;

import m0.M0Kt;

/** {@code app.vector.VectorDefaults}: compose-ui's VectorKt; {@code DefaultFillType} as an int. */
public final class VectorDefaults {
    public static final int defaultFillType = M0Kt.defaultFillTypeValue();

    private VectorDefaults() {
    }
}
