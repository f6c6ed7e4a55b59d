/*
 * Stores the arguments of one ActionHandler.selectMembers call and makes that call when invoked
 * with a Composer. The heading, editable flag, row function, set and content function are passed
 * on unchanged.
 */
package app.ui;

import core.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import handlers.ActionHandler;
import java.util.Set;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class MemberSelector implements Function2 {
    public final String $heading;
    public final boolean $editable;
    public final Function1 $crossinline$row;
    public final Set $crossinline$setter;
    public final Function2 $crossinline$ContentPadding;

    /**
     * The trailing int is ignored. The Set is stored by reference, so later changes the caller
     * makes to that same set are seen by the next invoke.
     */
    public MemberSelector(String heading, boolean editable, Function1 action1, Set set, Function2 function2, int ignored) {
        this.$heading = heading;
        this.$editable = editable;
        this.$crossinline$row = action1;
        this.$crossinline$setter = set;
        this.$crossinline$ContentPadding = function2;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The flags are a fixed value, independent of p2, so every invoke makes an identical call.
        int iUpdateChangedFlags = ComposerKt.updateChangedFlags(24577);
        String heading = this.$heading;
        Set set = this.$crossinline$setter;
        Function2 function2 = this.$crossinline$ContentPadding;
        ActionHandler.selectMembers(heading, this.$editable, this.$crossinline$row, set, function2, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
