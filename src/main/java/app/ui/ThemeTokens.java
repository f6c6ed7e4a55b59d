/*
 * Holds two shared composable lambdas, each created once at class initialization from a fixed key
 * and content taken from AgendaSectionContent or GroupScreenContent.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeTokens {
    public static final ComposableLambda themeTokenPrimary = ComposableLambdaKt.composableLambdaInstance(-1849438573, false, AgendaSectionContent.INSTANCE.getOpeningHoursItem());
    public static final ComposableLambda themeTokenSecondary = ComposableLambdaKt.composableLambdaInstance(493719685, false, GroupScreenContent.HideHint);
}
