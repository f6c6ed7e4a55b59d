package app.ui;

import app.compose.ComposableFunction;

/**
 * Two shared composable lambdas, built once at class load with fixed composition keys.
 */
public abstract class SecondaryTextStyles {

    public static final ComposableFunction appNameTitle;

    public static final ComposableFunction hiddenTilesNotice;

    static {
        appNameTitle = new ComposableFunction(false, -1555374694, ActionLambda.APP_NAME_TITLE);
        hiddenTilesNotice = new ComposableFunction(false, -685545450, ScreenItemLambda.HiddenTilesNoticeItem);
    }
}
