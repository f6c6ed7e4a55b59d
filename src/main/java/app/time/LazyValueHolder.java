package app.time;

import U3.J_2;

public abstract class LazyValueHolder {
    /**
     * Always zero; loading this class also forces the lazy value below.
     */
    public static final int defaultValue;

    static {
        defaultValue = 0;
        // reading the lazy value forces its initialisation
        U3.a_2 value = (U3.a_2) J_2.b.getValue();
    }
}
