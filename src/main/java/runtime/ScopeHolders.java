/*
 * Builds the slot value behind rememberCoroutineScope, a ScopeHolder around a scope bound to the
 * composition, and stores it in the composer's current slot.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.CoroutineContext;

/** rememberCoroutineScope's slot value: a scope bound to the composition, remembered. */
public final class ScopeHolders {
    private ScopeHolders() {
    }

    public static ScopeHolder create(CoroutineContext context, Composer composer) {
        ScopeHolder holder = new ScopeHolder(EffectsKt.createCompositionCoroutineScope(context, composer));
        // Once stored, the holder is a remembered RememberObserver, so its scope is cancelled when
        // the slot is forgotten.
        composer.updateRememberedValue(holder);
        return holder;
    }
}
