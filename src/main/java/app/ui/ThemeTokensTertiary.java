package app.ui;

/**
 * Built once at class load like the other token classes. REFRESH, STREET_LABEL and SEARCH come
 * from ActionLambda2; the rest come from LazyItemContent2.
 */
public abstract class ThemeTokensTertiary {
    public static final V.a_2 tertiaryRefreshStyle = new V.a_2(false, 465809955, ActionLambda2.REFRESH);
    public static final V.a_2 tertiaryLambda1Style = new V.a_2(false, 1927368306, LazyItemContent2.Lambda1);
    public static final V.a_2 tertiaryLambda2Style = new V.a_2(false, 1841969145, LazyItemContent2.Lambda2);
    public static final V.a_2 tertiaryLambda3Style = new V.a_2(false, 338787225, LazyItemContent2.Lambda3);
    public static final V.a_2 tertiaryStreetStyle = new V.a_2(false, -157947371, ActionLambda2.STREET_LABEL);
    public static final V.a_2 tertiarySearchStyle = new V.a_2(false, -1140940748, ActionLambda2.SEARCH);
}
