/*
 * Composable lambda that renders one of seven dialogs or lists, chosen by kind, from up to three
 * stored objects. The constructors only record kind and put their arguments into first, second and
 * third. invoke casts these back to the types the chosen target needs and calls it with the
 * composer. The changed-flags argument is N.d_2.U applied to a fixed number per kind (49, 385,
 * 433, 391 or 441). The int parameters named unused are not stored.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.components.ActionHandler;

import java.util.ArrayList;
import java.util.List;

public final class ComposableDispatcher implements Function2 {

    /**
     * The caller supplies this for the first two constructors; the list constructor fixes it at 3.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public ComposableDispatcher(Object obj, Object obj2, Object obj3, int unused, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
    /**
     * Unlike the first constructor, this one puts the Function0 into second and the object into
     * third. That matches the branches that cast second to Function0: kind 0, kind 4 and the
     * default.
     */
    public ComposableDispatcher(String str, Object obj, Function0 action, int unused, int kind) {
        this.kind = kind;
        this.first = str;
        this.third = obj;
        this.second = action;
    }

    /**
     * Fixes kind at 3; the list goes to second and the string to first, which is the order in
     * which case 3 reads them back.
     */
    public ComposableDispatcher(List list, String str, Function1 action1, int unused) {
        this.kind = 3;
        this.second = list;
        this.first = str;
        this.third = action1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The second argument is only cast to Integer and never read, so a null or non-Integer
        // there throws before any branch runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                int changedFlags = N.d_2.U(49);
                Function0 action = (Function0) this.second;
                Function2 function = (Function2) this.third;
                app.serialization.BaseEncoder.JoinRequestDialog((String) this.first, action, function, composer, changedFlags);
                return Z1.A_2.a;
            }
            case 1: {
                int changedFlags = N.d_2.U(385);
                // UiEventSelector needs an ArrayList, not just any List, so for kind 1 the first
                // constructor's first argument must be one.
                app.serialization.BaseEncoder.UiEventSelector((ArrayList) this.first, (CommunityDetailTab) this.second, (Function1) this.third, composer, changedFlags);
                return Z1.A_2.a;
            }
            case 2: {
                int changedFlags = N.d_2.U(433);
                Function1 action1 = (Function1) this.second;
                Modifier layoutModifier = (Modifier) this.third;
                ComposeComponents.TextInputField((String) this.first, action1, layoutModifier, composer, changedFlags);
                return Z1.A_2.a;
            }
            case 3: {
                int changedFlags = N.d_2.U(385);
                String str = (String) this.first;
                Function1 action1 = (Function1) this.third;
                ActionHandler.SelectionList((List) this.second, str, action1, composer, changedFlags);
                return Z1.A_2.a;
            }
            case 4: {
                int changedFlags = N.d_2.U(391);
                // Here third, not second, holds the second String, so TitledMessage gets first and
                // third as its two texts and second as its action.
                ActionHandler.TitledMessage((String) this.first, (String) this.third, (Function0) this.second, composer, changedFlags);
                return Z1.A_2.a;
            }
            case 5: {
                int changedFlags = N.d_2.U(441);
                ActionHandler.EventActionDialog((app.sync.EventInfo) this.first, (Function0) this.second, (Function0) this.third, composer, changedFlags);
                return Z1.A_2.a;
            }
            // Any kind not listed, including negative ones, ends up at the stop picker dialog.
            default: {
                int changedFlags = N.d_2.U(433);
                Function1 action1 = (Function1) this.third;
                Function0 action = (Function0) this.second;
                app.serialization.UiHelpers.INSTANCE.stopPickerDialog((String) this.first, action1, action, composer, changedFlags);
                return Z1.A_2.a;
            }
        }
    }
}
