package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.lang.reflect.Field;

/** rememberComposableLambda(key, tracked = true, block). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        // A holder written as a Kotlin composable lambda hands over a ComposableLambda; its own block
        // (the function of the lambda's arity) is what gets remembered and updated, since a
        // ComposableLambda as block fails the arity check of any call but the two-argument one.
        if (block instanceof ComposableLambdaImpl) {
            try {
                block = BLOCK.get(block);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    private static final Field BLOCK;

    static {
        try {
            BLOCK = ComposableLambdaImpl.class.getDeclaredField("_block");
            BLOCK.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
