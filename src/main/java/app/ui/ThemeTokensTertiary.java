/*
 * Six static composable lambdas, created once at class initialisation, each with its own fixed key
 * and tracked set to false. Three wrap ActionLambda2 blocks (REFRESH, STREET_LABEL and SEARCH),
 * and three wrap LazyItemContent2 items.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeTokensTertiary {
    public static final ComposableLambda tertiaryRefreshStyle = ComposableLambdaKt.composableLambdaInstance(465809955, false, ActionLambda2.REFRESH);
    /**
     * The three LazyItemContent2 entries are the loading, second loading and footer items, and
     * they sit between the ActionLambda2 fields.
     */
    public static final ComposableLambda tertiaryLambda1Style = ComposableLambdaKt.composableLambdaInstance(1927368306, false, LazyItemContent2.loadingItem);
    public static final ComposableLambda tertiaryLambda2Style = ComposableLambdaKt.composableLambdaInstance(1841969145, false, LazyItemContent2.secondLoadingItem);
    public static final ComposableLambda tertiaryLambda3Style = ComposableLambdaKt.composableLambdaInstance(338787225, false, LazyItemContent2.footerItem);
    public static final ComposableLambda tertiaryStreetStyle = ComposableLambdaKt.composableLambdaInstance(-157947371, false, ActionLambda2.STREET_LABEL);
    public static final ComposableLambda tertiarySearchStyle = ComposableLambdaKt.composableLambdaInstance(-1140940748, false, ActionLambda2.SEARCH);
}
