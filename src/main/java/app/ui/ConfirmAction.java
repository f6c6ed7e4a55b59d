/*
 * Renders the community screen as a function of a Composer and an Integer. It passes categories,
 * onConfirm and days through to BaseEncoder.CommunityScreen. Both branches of the kind switch make
 * the same call, so kind does not change the result.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmAction implements Function2 {
    public final int kind;
    public final CommunityDetailTab days;
    public final String categories;
    public final Function0 onConfirm;

    public ConfirmAction(String str, Function0 action, CommunityDetailTab uiEvent, int i, int i2) {
        this.kind = i2;
        this.categories = str;
        this.onConfirm = action;
        this.days = uiEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is cast and then dropped. Only the Composer and the three stored
        // fields reach the screen.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                app.serialization.BaseEncoder.CommunityScreen(this.categories, this.onConfirm, this.days, composer, N.d_2.U(1));
                return Z1.A_2.a;
            default:
                app.serialization.BaseEncoder.CommunityScreen(this.categories, this.onConfirm, this.days, composer, N.d_2.U(1));
                return Z1.A_2.a;
        }
    }
}
