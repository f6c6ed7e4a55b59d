package V;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** ComposableLambdaKt. */
public final class f_2 {

    private f_2() {
    }

    /**
     * rememberComposableLambda(key, tracked, block, composer, changed): R8 dropped the constant
     * tracked = true and the unused changed flags.
     */
    public static ComposableLambda b(int key, Object block, Composer composer) {
        // A block that already is a composable lambda (a holder's constant) stands for itself.
        if (block instanceof ComposableLambda) {
            return (ComposableLambda) block;
        }
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
