/*
 * Composable lambda that draws one of eight item or dialog composables, chosen by kind: community
 * item, icon button, time picker, date picker, two event rows, project card or section selector.
 * Each constructor stores two objects, a function and an int, and invoke casts them to the
 * target's parameter types. For kinds 0 to 6, the int is ORed with 1 and fed to N.d_2.U to get the
 * changed-flags argument. Kind 7 fixes that input at 3079 and passes index as ordinary data
 * instead. invoke only unboxes its Integer argument and never uses the value.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.components.ActionHandler;
import app.sync.EventInfo;
import de.torrofen.garvelor.data.Community;
import de.torrofen.garvelor.data.CommunityProject;
import de.torrofen.garvelor.data.Member;

import java.util.List;

public final class ContentDispatcher implements Function2 {

    public final int kind;

    public final Object arg1;

    public final Object arg2;

    public final kotlin.Function action;

    /**
     * For kinds 0 to 6 this is ORed with 1 before N.d_2.U, so an even value rises by one and an
     * odd value stays the same.
     */
    public final int index;

    /**
     * The Function0 goes into action and obj2 into arg2, which suits the kinds that read arg2 as a
     * data value: Member (0), ImageVector (1), Integer (4) and EventInfo (5).
     */
    public ContentDispatcher(Object obj, Object obj2, Function0 action, int index, int kind) {
        this.kind = kind;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.action = action;
        this.index = index;
    }
    /**
     * Same layout as the first constructor, except that the middle argument is a function stored
     * in arg2, as kinds 2, 3 and 6 expect. invoke throws ClassCastException if kind and arg2's
     * type don't match.
     */
    public ContentDispatcher(Object obj, Function0 action, kotlin.Function lambda, int index, int kind) {
        this.kind = kind;
        this.arg1 = obj;
        this.action = action;
        this.arg2 = lambda;
        this.index = index;
    }

    /**
     * Here index is data for sectionSelector rather than a source of flags; the flags are fixed
     * at 3079 instead.
     */
    public ContentDispatcher(String str, List list, int index, Function1 action1, int unused) {
        this.kind = 7;
        this.arg1 = str;
        this.arg2 = list;
        this.index = index;
        this.action = action1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Each branch unboxes the Integer argument and drops it, so a null or non-Integer
                // fails before anything is drawn.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int index = this.index;
                // Example: index 4 gives 4 | 1 = 5 as the input to N.d_2.U.
                int changedFlags = N.d_2.U(index | 1);
                Community community = (Community) this.arg1;
                Member member = (Member) this.arg2;
                Function0 action = (Function0) this.action;
                app.components.CommunityItemKt.CommunityItem(community, member, action, composer, changedFlags);
                return Z1.A_2.a;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int index = this.index;
                int changedFlags = N.d_2.U(index | 1);
                String str = (String) this.arg1;
                ImageVector imageVector = (ImageVector) this.arg2;
                Function0 action2 = (Function0) this.action;
                ComposeComponents.IconTextButton(str, imageVector, action2, composer2, changedFlags);
                return Z1.A_2.a;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int index = this.index;
                int changedFlags = N.d_2.U(index | 1);
                java.time.LocalTime localTime = (java.time.LocalTime) this.arg1;
                Function0 action3 = (Function0) this.action;
                // Kinds 2 and 3 share one shape: the initial value from arg1, the Function0 from
                // action, then a Function1 from arg2.
                Function1 action1 = (Function1) this.arg2;
                ActionHandler.TimePickerDialog(localTime, action3, action1, composer3, changedFlags);
                return Z1.A_2.a;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int index = this.index;
                int changedFlags = N.d_2.U(index | 1);
                java.time.LocalDate localDate = (java.time.LocalDate) this.arg1;
                Function0 action4 = (Function0) this.action;
                Function1 action5 = (Function1) this.arg2;
                ActionHandler.DatePickerDialog(localDate, action4, action5, composer4, changedFlags);
                return Z1.A_2.a;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int index = this.index;
                int changedFlags = N.d_2.U(index | 1);
                // The cast to Integer lets a null arg2 through unchanged; nothing here rejects it.
                ActionHandler.EventCountRow((EventInfo) this.arg1, (Integer) this.arg2, (Function0) this.action, composer5, changedFlags);
                return Z1.A_2.a;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 5 mirrors kind 4 but keeps the String in arg1 and the EventInfo in arg2.
                String str2 = (String) this.arg1;
                int changedFlags = N.d_2.U(this.index | 1);
                ActionHandler.LabeledEventItem(str2, (EventInfo) this.arg2, (Function0) this.action, composer6, changedFlags);
                return Z1.A_2.a;
            }
            case 6: {
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int index = this.index;
                int changedFlags = N.d_2.U(index | 1);
                CommunityProject communityProject = (CommunityProject) this.arg1;
                Function0 action6 = (Function0) this.action;
                // Arg2 is cast to Function3, not to Function1 as in kinds 2 and 3.
                Function3 lambda3 = (Function3) this.arg2;
                ActionHandler.CommunityProjectCard(communityProject, action6, lambda3, composer7, changedFlags);
                return Z1.A_2.a;
            }
            // Reached by kind 7 from the third constructor and by any kind above 7 or below 0.
            default: {
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int index = this.index;
                int changedFlags = N.d_2.U(3079);
                String str3 = (String) this.arg1;
                List list = (List) this.arg2;
                Function1 action12 = (Function1) this.action;
                app.serialization.UiHelpers.INSTANCE.sectionSelector(str3, list, index, action12, composer8, changedFlags);
                return Z1.A_2.a;
            }
        }
    }
}
