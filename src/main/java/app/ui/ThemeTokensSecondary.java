/*
 * Three static composable lambdas, built at class initialisation with fixed keys and tracked set
 * to false. Two wrap ScreenItemLambda items and one wraps LazyItemContent2.paddedBody.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeTokensSecondary {
    public static final ComposableLambda secondaryWelcomeStyle = ComposableLambdaKt.composableLambdaInstance(166451963, false, ScreenItemLambda.WelcomeItem);
    public static final ComposableLambda secondaryStreetNoteStyle = ComposableLambdaKt.composableLambdaInstance(275181984, false, ScreenItemLambda.StreetNoteItem);
    public static final ComposableLambda secondaryLambda0Style = ComposableLambdaKt.composableLambdaInstance(685116779, false, LazyItemContent2.paddedBody);
}
