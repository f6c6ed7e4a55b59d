/*
 * Holds two shared composable lambdas, built once at class initialisation from
 * ActionLambda.APP_NAME_TITLE and ScreenItemLambda.HiddenTilesNoticeItem. Each has its own fixed
 * key and tracking switched off, so callers reuse the same instances.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SecondaryTextStyles {

    public static final ComposableLambda appNameTitle;

    public static final ComposableLambda hiddenTilesNotice;

    static {
        appNameTitle = ComposableLambdaKt.composableLambdaInstance(-1555374694, false, ActionLambda.APP_NAME_TITLE);
        hiddenTilesNotice = ComposableLambdaKt.composableLambdaInstance(-685545450, false, ScreenItemLambda.HiddenTilesNoticeItem);
    }
}
