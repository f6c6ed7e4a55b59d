package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public abstract class ThemeConstants {

    public static final ComposableLambda themeContent;

    static {
        // Built once at class load; every reader shares the same ComposableLambda wrapping
        // ThemeContent.instance.
        Function2 content = ThemeContent.instance;
        themeContent = ComposableLambdaKt.composableLambdaInstance(-27657933, false, content);
    }
}
