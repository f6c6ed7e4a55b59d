/*
 * Lets Java code call the Kotlin scaffold bridge with an explicit composer: scaffold casts its
 * untyped slot arguments to Function2, Function3 and WindowInsets and forwards them with the
 * changed and defaults flags.
 */
package app.serialization;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 Scaffold with the composer passed on by hand (ScaffoldBridges.kt). */
public final class Scaffolds {
    private Scaffolds() {
    }

    @SuppressWarnings("rawtypes")
    public static void scaffold(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content,
            Composer composer, int changed, int defaults) {
        // A slot of the wrong type fails its cast here, while a null passes through and the bridge
        // uses its default.
        ScaffoldBridgesKt.scaffold(modifier, (Function2) topBar, (Function2) bottomBar, (Function2) snackbarHost, (Function2) floatingActionButton,
                floatingActionButtonPosition, containerColor, contentColor, (WindowInsets) contentWindowInsets, (Function3) content, composer, changed, defaults);
    }
}
