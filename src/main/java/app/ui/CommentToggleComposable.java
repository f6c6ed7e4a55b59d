/*
 * Renders one of two pieces of the comment-toggle UI from the same EventInfo. Kind 0 emits a text
 * label through K.u3_2.b, and any other kind calls K.v1_2.a with one of two values. Both read
 * getCommentsEnabled at composition time, so the output follows the current setting.
 */
package app.ui;

import app.sync.EventInfo;

public final class CommentToggleComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final EventInfo settings;

    public CommentToggleComposable(EventInfo settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // unchanged inputs: the group can be skipped
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // When comments are enabled the label offers switching them off, otherwise
                        // it offers allowing them.
                        final String label = settings.getCommentsEnabled() ? "Kommentare ausschalten" : "Kommentare erlauben";
                        K.u3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return Z1.A_2.a;
            default:
                    final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                    // Same skip test as kind 0: for example changed 6 (binary 110) gives 6 & 3 =
                    // 2, so a composer that is skipping ends the group.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // v4.d_2.j() is passed when comments are enabled and p0.c_2.m() otherwise;
                        // only the chosen call is evaluated.
                        K.v1_2.a(settings.getCommentsEnabled() ? v4.d_2.j() : p0.c_2.m(), null, null, 0L, composer2, 48, 12);
                    }
                    return Z1.A_2.a;
        }
    }

}
