/*
 * Draws either a participation row or a tinted icon as a function of a Composer and an Integer. It
 * passes item and the same color to ActionHandler.ParticipationItem or ActionHandler.TintedIcon.
 */
package app.ui;

import de.torrofen.garvelor.data.Participation;

/**
 * Kind 0 treats item as a Participation. Any other kind treats it as an androidx.compose.ui.graphics.vector.ImageVector, so a mismatched
 * item fails the cast.
 */
public final class ParticipationAction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Passed as-is to both calls, so each kind is drawn in the color given at construction.
     */
    public final long color;
    public final Object item;

    public ParticipationAction(Object obj, long j, int i, int r3) {
        this.kind = r3;
        this.item = obj;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only cast to check its type. Its value is not used, and N.d_2.U
        // always gets 1 here.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                app.components.ActionHandler.ParticipationItem((Participation) this.item, this.color, composer, N.d_2.U(1));
                return Z1.A_2.a;
            default:
                app.components.ActionHandler.TintedIcon((androidx.compose.ui.graphics.vector.ImageVector) this.item, this.color, composer, N.d_2.U(1));
                return Z1.A_2.a;
        }
    }
}
