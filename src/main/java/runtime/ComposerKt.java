/*
 * Forwards the flags to RecomposeScopeImplKt.updateChangedFlags and returns its result under the
 * ComposerKt name.
 */
package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** updateChangedFlags lives in RecomposeScopeImplKt. */
public final class ComposerKt {

    private ComposerKt() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
