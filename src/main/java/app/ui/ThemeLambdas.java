package app.ui;

/**
 * Both fields wrap ScreenItemLambda singletons, in the same way as ComposeLambdas.
 */
public abstract class ThemeLambdas {
    public static final V.a_2 firstLambda = new V.a_2(
            false,
            -554931038,
            ScreenItemLambda.OkButtonSecond
    );
    public static final V.a_2 secondLambda = new V.a_2(
            false,
            -1368262133,
            ScreenItemLambda.AbbrechenButtonThird
    );
}
