package app.serialization;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The calendar's dialogs called with the explicit composer (CalendarScreenParts). */
public final class Overlays {
    private Overlays() {
    }

    /** The notice of the calendar (CalendarScreenParts.NoticeDialog). */
    public static void noticeDialog(Function0<kotlin.Unit> onDismiss, Composer composer, int changed) {
        CalendarScreenPartsKt.NoticeDialog(onDismiss, composer, 0);
    }
}
