/*
 * Renders an icon with a label as a function of a Composer and an Integer. It forwards context,
 * cid and callsign to ActionHandler.IconWithLabel. changed is ORed with 1 before it goes into
 * N.d_2.U, so changed 4 becomes 5.
 */
package app.ui;

public final class ParticipationCallback implements kotlin.jvm.functions.Function2 {
    public final long callsign;
    public final String cid;
    public final androidx.compose.ui.graphics.vector.ImageVector context;
    public final int changed;

    public ParticipationCallback(androidx.compose.ui.graphics.vector.ImageVector imageVector, String str, long j, int i) {
        this.context = imageVector;
        this.cid = str;
        this.callsign = j;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        app.components.ActionHandler.IconWithLabel(this.context, this.cid, this.callsign, (androidx.compose.runtime.Composer) composer, N.d_2.U(this.changed | 1));
        return Z1.A_2.a;
    }
}
