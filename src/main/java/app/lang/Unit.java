package app.lang;

/** kotlin.Unit under the name that the decompiled Java imports. */
public final class Unit {

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
