/*
 * Stores the arguments for one of two list-row composables and calls it when invoked with a
 * Composer. The caller's kind picks the target, and argA and argB are typed Object so one class
 * serves both signatures. When kind and the stored argument types do not match, the casts in
 * invoke throw ClassCastException at invoke time rather than at construction. The incoming changed
 * argument is unboxed but not used.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvocation implements Function2 {
    public final int kind;
    public final String name;
    /**
     * Typed only as Object; its real type must match kind, see invoke.
     */
    public final Object argA;
    public final Object argB;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableInvocation(String name, Object argA, Object argB, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.name = name;
        this.argA = argA;
        this.argB = argB;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 renders ListItem with argA as an Function0 and argB as ComposableLambda; other kinds render
        // TwoActionRow with both cast to Pair.
        switch (kind) {
            case 0:
                    final Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Bit 0 of changedFlags is forced on before N.d_2.U, for example 2 becomes 3;
                    // defaultFlags is passed as stored.
                    final int changed = N.d_2.U(changedFlags | 1);
                    final ComposableLambda callback = (ComposableLambda) argB;
                    final int flags = defaultFlags;
                    ComposeComponents.ListItem(name, (Function0) argA, (kotlin.jvm.functions.Function3) callback, composer, changed, flags);
                    return Z1.A_2.a;
            default:
                    final Composer composer2 = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Same flag handling as kind 0: the stored changedFlags with bit 0 set goes
                    // through N.d_2.U.
                    final int changed2 = N.d_2.U(changedFlags | 1);
                    final int flags2 = defaultFlags;
                    ComposeComponents.TwoActionRow(name, (Pair) argA, (Pair) argB, composer2, changed2, flags2);
                    return Z1.A_2.a;
        }
    }
}
