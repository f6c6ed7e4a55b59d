/*
 * Gathers static entry points for Java callers. One routine turns a picked image into JPEG bytes
 * whose longer side is capped. The rest are thin pass-throughs that hand boolean state writes and
 * composable calls, with the caller's composer, to ActionHandlerUi, GroupSheetPartsKt,
 * ComposeComponentsCalls and a second ActionHandler class in garvelor.actions. The image routine
 * opens the uri twice: first for the size alone, then for the sampled pixels. The class keeps no
 * state.
 */
package app.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Static helpers the app's click handlers call (R8 merged them into one class). */
public final class ActionHandler {

    /**
     * The constructor is private because every member is static, so the class is never
     * instantiated.
     */
    private ActionHandler() {
    }

    /**
     * Reads the picked image at uri, scaled down so that its longer side is at most maxSize
     * pixels, as JPEG bytes; null when it can't be read.
     */
    public static byte[] readImageBytes(Context context, Uri uri, int maxSize) {
        // Any exception in the steps below lands in the catch and returns null. That covers an
        // unreadable uri, a failed stream and a failed compress, so callers only have to check for
        // null.
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // This first pass fills only outWidth and outHeight, without allocating pixels. It is
            // used to choose the sample size before the real decode.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            // The sample doubles while half the current step still reaches maxSize, so the decoded
            // image stays at least maxSize on its longer side. For 4000x3000 and maxSize 1000:
            // 4000/2=2000 gives sample 2, then 4000/4=1000 gives sample 4, then 4000/8=500 stops.
            // The decode is about 1000x750.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSize) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            // A new stream is opened because the bounds pass has already read the first one.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // decodeStream yields null when the data can't be decoded as an image, and that ends
            // here as a null result.
            if (bitmap == null) {
                return null;
            }
            int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
            // Sampling only divides by powers of two, so the decode can still be larger than
            // maxSize, and this exact scale trims the rest. For 3000x2000 and maxSize 1000 the
            // sample stays 2, giving 1500x1000. The scale is then 1000/1500, so the output is
            // 1000x667 after rounding. Filtering is on for a smoother result.
            if (longer > maxSize) {
                float scale = maxSize / (float) longer;
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // JPEG has no alpha channel, so transparent areas do not survive. Quality 85 is fixed
            // for every caller.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    // The app composables R8 merged into this class; they live in ActionHandlerUi.

    public static void setFlagState(androidx.compose.runtime.MutableState state, boolean value) {
        // setFlagState, setExpanded and setVisible all do the same write through
        // ActionHandlerUi.setState; they differ only in name.
        ActionHandlerUi.setState(state, value);
    }

    public static void setExpanded(androidx.compose.runtime.MutableState state, boolean value) {
        ActionHandlerUi.setState(state, value);
    }

    public static void setVisible(androidx.compose.runtime.MutableState state, boolean value) {
        ActionHandlerUi.setState(state, value);
    }

    /**
     * These pass-throughs hand the caller's composer and changed flags on unchanged, so the target
     * draws inside the caller's composition.
     */
    public static void EventActionDialog(app.sync.EventInfo event, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        ActionHandlerUi.EventActionDialog(event, onConfirm, onDismiss, composer, changed);
    }

    public static void SelectionList(java.util.List options, String selected, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.Composer composer, int changed) {
        ActionHandlerUi.SelectionList(options, selected, onSelect, composer, changed);
    }

    public static void TitledMessage(String title, String message, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        ActionHandlerUi.TitledMessage(title, message, onDismiss, composer, changed);
    }

    public static void TimePickerDialog(java.time.LocalTime time, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onPick, androidx.compose.runtime.Composer composer, int changed) {
        ActionHandlerUi.TimePickerDialog(time, onDismiss, onPick, composer, changed);
    }

    public static void DatePickerDialog(java.time.LocalDate date, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onPick, androidx.compose.runtime.Composer composer, int changed) {
        ActionHandlerUi.DatePickerDialog(date, onDismiss, onPick, composer, changed);
    }

    public static void EventCountRow(app.sync.EventInfo event, Integer helperCount, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        ActionHandlerUi.EventCountRow(event, helperCount, onClick, composer, changed);
    }

    public static void LabeledEventItem(String label, app.sync.EventInfo event, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        ActionHandlerUi.LabeledEventItem(label, event, onClick, composer, changed);
    }

    /** A label/value row of a form (ReservationCardContent); a tap runs onClick. */
    public static void settingRow(String label, String value, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, androidx.compose.runtime.Composer composer, int changed) {
        // Unlike its neighbours, this passes 0 as the change flags instead of the caller's changed
        // value.
        app.ui.GroupSheetPartsKt.SettingValueRow(label, value, onClick, composer, 0);
    }

    /** One participant row (avatar, name, helper/maybe pills) in the packed colour. */
    public static void ParticipationItem(de.torrofen.garvelor.data.Participation item, long color, androidx.compose.runtime.Composer composer, int changed) {
        // This is ParticipationRow of the other class with the same simple name, in package
        // garvelor.actions. The packed colour is passed on as a long.
        garvelor.actions.ActionHandler.ParticipationRow(item, color, composer, changed);
    }

    /** An icon in the packed colour (the app's TintedIcon, default size). */
    public static void TintedIcon(androidx.compose.ui.graphics.vector.ImageVector icon, long color, androidx.compose.runtime.Composer composer, int changed) {
        // The size is fixed at 38f and both flag arguments are 0, so changed is dropped. The
        // Kotlin TintedIcon in TileParts uses 30f.
        app.ui.ComposeComponentsCalls.tintedIcon(icon, color, 38f, composer, 0, 0);
    }

    /** An icon and a text in the packed colour. */
    public static void IconWithLabel(androidx.compose.ui.graphics.vector.ImageVector icon, String text, long color, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.GroupSheetPartsKt.IconWithLabel(icon, text, color, composer, changed);
    }

    public static void CommunityProjectCard(de.torrofen.garvelor.data.CommunityProject project, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        // content is the composable ColumnScope body of the card, passed as a raw Function3 so
        // Java can hand it on.
        ActionHandlerUi.CommunityProjectCard(project, onClick, content, composer, changed);
    }
}
