package Z1;

/** kotlin.Unit: a is its instance. */
public final class A_2 {

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private A_2() {
    }
}
