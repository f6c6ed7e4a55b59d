/*
 * Composable lambda for three screens chosen by kind: a community detail sheet (0), a section
 * around composable content (1) and a street picker dialog (2 and any other value). Each
 * constructor fixes kind and stores one object in arg, one function in action and an int in index.
 * invoke casts them back and calls the target with the composer. index is ORed with 1 for N.d_2.U
 * in kind 0, passed as Section's last argument in kind 1 and as streetPickerDialog's first
 * argument otherwise.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import de.torrofen.garvelor.data.Community;

public final class ScreenDispatcher implements Function2 {

    public final int kind;

    public final int index;

    public final Object arg;

    public final kotlin.Function action;

    /**
     * Kind 2 stores obj in action and action1 in arg, the reverse of their names. The index is the
     * number passed to streetPickerDialog.
     */
    public ScreenDispatcher(int index, int unused, Function0 obj, Function1 action1) {
        this.kind = 2;
        this.index = index;
        this.arg = action1;
        this.action = obj;
    }

    /**
     * Kind 1: the int after the unused one becomes index, which Section receives after the changed
     * flags; the changed-flags input itself is the fixed 49.
     */
    public ScreenDispatcher(Modifier layoutModifier, ComposableLambda composableFunction, int unused, int index) {
        this.kind = 1;
        this.arg = layoutModifier;
        this.action = composableFunction;
        this.index = index;
    }

    public ScreenDispatcher(Community community, Function0 action, int index) {
        this.kind = 0;
        this.arg = community;
        this.action = action;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The second argument is only cast to Integer and never read, so a null or non-Integer
        // fails here.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                // Example: index 0 gives 1 and index 2 gives 3 as the input to N.d_2.U.
                int changedFlags = N.d_2.U(this.index | 1);
                app.serialization.BaseEncoder.CommunityDetailSheet((Community) this.arg, (Function0) this.action, composer, changedFlags);
                return Z1.A_2.a;
            }
            case 1: {
                int changedFlags = N.d_2.U(49);
                ComposableLambda content = (ComposableLambda) this.action;
                int index = this.index;
                ComposeComponents.Section((Modifier) this.arg, (kotlin.jvm.functions.Function3) content, composer, changedFlags, index);
                return Z1.A_2.a;
            }
            default: {
                int changedFlags = N.d_2.U(433);
                Function1 arg = (Function1) this.arg;
                Function0 action = (Function0) this.action;
                app.serialization.UiHelpers.INSTANCE.streetPickerDialog(this.index, arg, action, composer, changedFlags);
                return Z1.A_2.a;
            }
        }
    }
}
