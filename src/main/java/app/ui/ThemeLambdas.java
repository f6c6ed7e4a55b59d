/*
 * Creates two untracked ComposableLambda instances at class initialization, each wrapping a
 * ScreenItemLambda constant under its own integer key.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeLambdas {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-554931038, false, ScreenItemLambda.OkButtonSecond
    );
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1368262133, false, ScreenItemLambda.AbbrechenButtonThird
    );
}
