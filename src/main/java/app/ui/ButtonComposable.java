/*
 * Defers one composable call so it can be run later with a Composer. Each instance captures a
 * single set of arguments, and invoke passes them to ComposeComponents.Card when kind is 0 or to
 * N2.E_2.I otherwise. Which constructor is used fixes kind, so value holds the card content in one
 * case and a String in the other. invoke unboxes the changed argument but does not use it, and
 * recomputes the flags from the stored changedFlags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
    /**
     * Set only by the constructors: 0 by the first, 1 by the second; invoke treats every nonzero
     * value like 1.
     */
    public final int kind;
    public final Modifier shape;
    public final boolean enabled;
    public final float elevation;
    public final Function0 onClick;
    public final Object value;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Kind 0: value holds the ComposableLambda content passed to Card.
     */
    public ButtonComposable(Modifier shape, boolean enabled, float elevation, Function0 onClick, ComposableLambda value, int changedFlags, int defaultFlags) {
        kind = 0;
        this.shape = shape;
        this.enabled = enabled;
        this.elevation = elevation;
        this.onClick = onClick;
        this.value = value;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets kind 1, so invoke casts value to String and forwards elevation before enabled, the
     * reverse of the Card call.
     */
    public ButtonComposable(String value, Modifier shape, float elevation, boolean enabled, Function0 onClick, int changedFlags, int defaultFlags) {
        kind = 1;
        this.value = value;
        this.shape = shape;
        this.elevation = elevation;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Bit 0 of the stored changedFlags is forced on before N.d_2.U; for example 6
                    // becomes 7.
                    final int flags = N.d_2.U(changedFlags | 1);
                    final ComposableLambda content = (ComposableLambda) value;
                    // defaultFlags is passed on exactly as stored, unlike changedFlags.
                    final int flags2 = defaultFlags;
                    ComposeComponents.Card(shape, enabled, elevation, onClick, (kotlin.jvm.functions.Function3) content, composer, flags, flags2);
                    return Z1.A_2.a;
            default:
                    Composer composer2 = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Same flag handling as kind 0; for example 4 becomes 5 before N.d_2.U, while
                    // defaultFlags is passed unchanged.
                    final int flags3 = N.d_2.U(changedFlags | 1);
                    final Function0 onClick2 = onClick;
                    final int flags4 = defaultFlags;
                    N2.E_2.I((String) value, shape, elevation, enabled, onClick2, composer2, flags3, flags4);
                    return Z1.A_2.a;
        }
    }
}
