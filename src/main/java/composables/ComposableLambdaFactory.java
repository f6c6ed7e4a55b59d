package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** compose-runtime's ComposableLambdaKt under the name that the decompiled Java imports. */
public final class ComposableLambdaFactory {

    private ComposableLambdaFactory() {
    }

    /** rememberComposableLambda(key, tracked = true, block, composer, changed). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
