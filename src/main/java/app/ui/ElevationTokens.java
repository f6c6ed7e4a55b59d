/*
 * Holds two shared composable lambdas, each created once at class initialization from a fixed key
 * and content taken from ScreenItemLambda or GroupScreenContent.
 */
package app.ui;

public abstract class ElevationTokens {
    public static final androidx.compose.runtime.internal.ComposableLambda elevationTokenLow = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1970669217, false, ScreenItemLambda.EmptyItem);
    public static final androidx.compose.runtime.internal.ComposableLambda elevationTokenHigh = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(70701913, false, GroupScreenContent.BackIcon);
}
