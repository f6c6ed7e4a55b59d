package app.ui;

public abstract class ThemeTokens {
    /**
     * Loading ThemeTokens initializes AgendaSectionContent and GroupScreenContent first.
     */
    public static final V.a_2 themeTokenPrimary = new V.a_2(false, -1849438573, AgendaSectionContent.OpeningHoursItem);
    public static final V.a_2 themeTokenSecondary = new V.a_2(false, 493719685, GroupScreenContent.HideHint);
}
