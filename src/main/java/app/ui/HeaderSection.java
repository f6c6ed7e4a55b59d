/*
 * Draws one of seven header elements around a single stored callback, selected by kind. Kinds 0, 2
 * and 3 pass the callback to the same K.F1_2.f call with different content lambdas. Kind 1 uses
 * K.F1_2.d. Kinds 4 and above show a ListItem with a fixed title.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class HeaderSection implements Function2 {
    public final int kind;
    public final Function0 $trailing;

    public HeaderSection(int kind, Function0 action) {
        this.kind = kind;
        this.$trailing = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        // The body is skipped when the two low bits of p2 equal 2 and the composer allows
        // skipping. For example, p2 6 gives 6 & 3 = 2 and may skip, while p2 7 gives 3 and always
        // draws.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            switch (kind) {
                case 0:
                    ComposableLambda styleToken47 = StyleTokens.styleToken47;
                    K.F1_2.f(this.$trailing, null, false, null, null, null, styleToken47, composer, 805306368, 510);
                    break;
                case 1:
                    Function0 action = this.$trailing;
                    // Kind 1 draws nothing when the callback is null. The other kinds pass it on
                    // unchecked.
                    if (action != null) {
                        K.F1_2.d(action, null, false, null, ElevationTokens.elevationTokenHigh, composer, 196608, 30);
                    }
                    break;
                case 2:
                    ComposableLambda lambda = ComposeLambdas.moveUpLambda;
                    K.F1_2.f(this.$trailing, null, false, null, null, null, lambda, composer, 805306368, 510);
                    break;
                case 3:
                    ComposableLambda moveUpOptionLambda = ComposeLambdas.moveUpOptionLambda;
                    K.F1_2.f(this.$trailing, null, false, null, null, null, moveUpOptionLambda, composer, 805306368, 510);
                    break;
                case 4:
                    ComposeComponents.ListItem("Meine Aufgaben", this.$trailing, null, composer, 6, 12);
                    break;
                case 5:
                    ComposeComponents.ListItem("Abfuhr", this.$trailing, null, composer, 6, 12);
                    break;
                // Every kind above 5, and any negative kind, shows the "Wetter" item.
                default:
                    ComposeComponents.ListItem("Wetter", this.$trailing, null, composer, 6, 12);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
