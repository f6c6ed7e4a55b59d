package app.ui;

/**
 * Two entries, built once at class load, both backed by LazyItemContent2 lambdas.
 */
public abstract class ThemeTokensOutline {
    public static final V.a_2 outlineLambda4Style = new V.a_2(false, 216009587, LazyItemContent2.Lambda4);
    public static final V.a_2 outlineLambda5Style = new V.a_2(false, 1751406257, LazyItemContent2.Lambda5);
}
