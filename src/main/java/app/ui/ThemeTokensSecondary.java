package app.ui;

/**
 * As in the other token classes, each entry is built once at class load and shared.
 */
public abstract class ThemeTokensSecondary {
    public static final V.a_2 secondaryWelcomeStyle = new V.a_2(false, 166451963, ScreenItemLambda.WelcomeItem);
    public static final V.a_2 secondaryStreetNoteStyle = new V.a_2(false, 275181984, ScreenItemLambda.StreetNoteItem);
    public static final V.a_2 secondaryLambda0Style = new V.a_2(false, 685116779, LazyItemContent2.Lambda0);
}
