package helpers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * helpers.ComposeHelpers: {@code updateKeyHash} is R8's outline of the tail of the inlined
 * {@code Updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)}; the callers have
 * already tested {@code inserting || rememberedValue() != hash}.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
