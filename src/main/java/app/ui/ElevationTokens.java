package app.ui;

public abstract class ElevationTokens {
    /**
     * Loading ElevationTokens initializes ScreenItemLambda and GroupScreenContent first.
     */
    public static final V.a_2 elevationTokenLow = new V.a_2(false, -1970669217, ScreenItemLambda.EmptyItem);
    public static final V.a_2 elevationTokenHigh = new V.a_2(false, 70701913, GroupScreenContent.BackIcon);
}
