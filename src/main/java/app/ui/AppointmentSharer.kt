package app.ui

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.sync.EventInfo
import app.sync.FileStore
import app.sync.TimeUtils
import de.torrofen.garvelor.data.TenantRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/** Switches the current tenant and shares appointments out of the app. */
internal object AppointmentSharer {
    /**
     * Makes [slug] the current tenant. When the slug changes, the cached layer keys are removed;
     * the current-tenant pointer keeps the rest of the app in step with it.
     */
    suspend fun setTenantSlug(slug: String) {
        TenantRepository.refreshTenants()
        // coroutineScope waits for the switch job and any children it launches before the slug is
        // stored.
        coroutineScope(TenantSwitchJob(slug, null))

        // Read before the edit is applied, so this compares with the previously stored slug; a
        // missing stored slug also counts as a change.
        val clearedCache = FileStore.prefs.getString("tenant.slug", null) != slug
        val edit = FileStore.prefs.edit().putString("tenant.slug", slug)
        if (clearedCache) {
            for (cachedLayer in TenantRepository.layerKeys) {
                edit.remove(cachedLayer)
            }
        }
        edit.apply()
        TenantRepository.currentSlugState.value = slug
    }
    /**
     * Shares an appointment as text, plus its image when one can be loaded.
     */
    suspend fun shareAppointment(context: Context, event: EventInfo) {
        val zone = TimeUtils.zone
        val starts = event.starts.withZoneSameInstant(zone)
        val ends = event.ends?.withZoneSameInstant(zone)
        val day = starts.format(TimeUtils.formatter("EEEE, dd.MM.yyyy"))
        val time = starts.format(TimeUtils.timeOnlyFormat)
        // A range is shown only when the end is later on the same local day, e.g. "18:00–20:00";
        // otherwise only the start time.
        val timing =
            if (ends != null && ends.toLocalDate() == starts.toLocalDate() && ends.isAfter(starts)) {
                "$day, $time\u2013${ends.format(TimeUtils.timeOnlyFormat)}"
            } else {
                "$day, $time"
            }

        val body = buildList {
            add(event.title)
            add("Wann: $timing Uhr")
            event.location?.takeUnless { it.isBlank() }?.let { add("Ort: $it") }
            val text = event.description.trim()
            // Descriptions longer than 450 characters are cut to 450 and get an ellipsis; 500
            // characters become 450 plus "…".
            if (text.isNotEmpty()) add(if (text.length > 450) "${text.take(450)}…" else text)
            add("${event.community} · geteilt aus der garvelor-App")
        }.joinToString(separator = "\n\n")

        val intent = Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_SUBJECT, event.title)
            .putExtra(Intent.EXTRA_TEXT, body)
        // The image is optional: if it cannot be loaded, only the text is shared.
        val image = event.imageUrl?.let {
            runCatching {
                withContext(Dispatchers.IO) { saveImageToCache(context, it) }
            }.getOrNull()
        }
        if (image != null) {
            // The authority must match a FileProvider declared for this app with the ".share"
            // suffix.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".share", image)
            // The read grant lets the chosen app open the content URI.
            intent.setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            intent.setType("text/plain")
        }
        context.startActivity(Intent.createChooser(intent, "Termin teilen"))
    }
}
