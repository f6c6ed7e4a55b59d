/*
 * Draws one of five composables for a stored label, chosen by kind, using the Composer passed as
 * the first argument. The second argument is ignored, and every branch returns Unit.
 */
package app.ui;

import app.serialization.BaseEncoder;
import core.Unit;
import kotlin.jvm.functions.Function2;
import handlers.ActionHandler;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ActionDispatcher2 implements Function2 {
    public final int kind;
    public final String $label;

    /**
     * The middle int is not stored. Kinds 0 to 3 pick a fixed composable. Any other value,
     * negative ones included, falls through to handleAction.
     */
    public ActionDispatcher2(String label, int ignored, int kind) {
        this.kind = kind;
        this.$label = label;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        String label = this.$label;
        switch (kind) {
            case 0:
                // Each branch passes updateChangedFlags(1), a constant, so what gets drawn never
                // depends on the second argument of invoke.
                int iUpdateChangedFlags = ComposerKt.updateChangedFlags(1);
                BaseEncoder.ImageSection(label, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int iUpdateChangedFlags2 = ComposerKt.updateChangedFlags(1);
                BaseEncoder.QuoteText(label, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int iUpdateChangedFlags3 = ComposerKt.updateChangedFlags(1);
                ComposeComponents.Subtitle(label, composer, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int iUpdateChangedFlags4 = ComposerKt.updateChangedFlags(1);
                ComposeComponents.LoadingIndicator(label, composer, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags5 = ComposerKt.updateChangedFlags(1);
                ActionHandler.handleAction(label, composer, iUpdateChangedFlags5);
                return Unit.INSTANCE;
        }
    }
}
