package app.serialization;

import androidx.compose.runtime.Composer;
import app.sync.EventInfo;
import app.ui.SessionStore;
import de.torrofen.garvelor.data.Member;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/** Helpers shared by UiHelpersApp's screens (list building, the event sheet). */
public final class Shared {
    private Shared() {
    }

    /** createListBuilder(). */
    @SuppressWarnings("rawtypes")
    public static List newListBuilder() {
        return new ArrayList();
    }

    /** ListBuilder.build(): the list as built. */
    @SuppressWarnings("rawtypes")
    public static List buildList(List list) {
        return list;
    }

    /** The user created the event or leads its group. */
    public static boolean canEdit(EventInfo event) {
        String userId = SessionStore.INSTANCE.getUserId();
        if (userId != null && userId.equals(event.getCreatedBy())) {
            return true;
        }
        for (Member member : SessionStore.INSTANCE.getMembers()) {
            if (member.isManager() && member.getCommunityId().equals(event.getCommunityId())) {
                return true;
            }
        }
        return false;
    }

    /** The sheet of a group event with its participants and comment count (CalendarScreenParts.EventSheet). */
    public static void eventCommentsSheet(EventInfo event, Integer commentCount, Function0<kotlin.Unit> onDismiss, Function0<kotlin.Unit> onClose,
            Composer composer, int changed) {
        new app.ui.ScreenRenderer(event, commentCount, onDismiss, onClose, 0, 0).invoke(composer, 0);
    }

    /** The date picker of createPollDialog (app.components.ActionHandlerUi.DatePickerDialog). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void datePickerDialog(java.time.LocalDate date, Function0<kotlin.Unit> onDismiss, kotlin.jvm.functions.Function1 onPick,
            Composer composer, int changed) {
        app.components.ActionHandlerUi.DatePickerDialog(date, onDismiss, onPick, composer, 0);
    }

    /** The time picker of createPollDialog (app.components.ActionHandlerUi.TimePickerDialog). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void timePickerDialog(java.time.LocalTime time, Function0<kotlin.Unit> onDismiss, kotlin.jvm.functions.Function1 onPick,
            Composer composer, int changed) {
        app.components.ActionHandlerUi.TimePickerDialog(time, onDismiss, onPick, composer, 0);
    }
}
