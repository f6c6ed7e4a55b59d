/*
 * Holds two static composable lambdas. Each is built once, when the class initialises, from a
 * fixed integer key, tracked set to false and a LazyItemContent2 block.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeTokensOutline {
    public static final ComposableLambda outlineLambda4Style = ComposableLambdaKt.composableLambdaInstance(216009587, false, LazyItemContent2.hourlyHeader);
    public static final ComposableLambda outlineLambda5Style = ComposableLambdaKt.composableLambdaInstance(1751406257, false, LazyItemContent2.dailyCourseHeader);
}
