package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import de.torrofen.garvelor.data.WasteCollection
import de.torrofen.garvelor.data.WasteStreet
import de.torrofen.garvelor.data.WeatherDay
import de.torrofen.garvelor.data.WeatherHour
import io.github.jan.supabase.storage.BucketApiImpl
import io.github.jan.supabase.storage.UploadData
import io.github.jan.supabase.storage.UploadOptionBuilder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod

// --- Schedule ---
// The captured values are shared by the builders selected through caseIndex:
// 0 builds the waste schedule list, 1 the weather list, any other value an upload request.
class ScheduleListContent(
    private val day: Any?,
    private val hour: Any?,
    private val hourOfDay: Any?,
    private val dayState: Any?,
    private val hourState: Any?,
    private val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * Fixes caseIndex to 1. Note that hourOfDay and dayState swap positions when forwarded to the
     * primary constructor.
     */
    constructor(
        day: WeatherDay?,
        hour: WeatherHour?,
        dayState: MutableState<*>,
        hourOfDay: WeatherHour?,
        hourState: MutableState<*>
    ) : this(day, hour, hourOfDay, dayState, hourState, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            // Cases 0 and 1 are app code; they moved to ScheduleListContentApp.kt.
            else -> {
                // Every argument is cast to the type the call expects. A mismatched caseIndex or
                // argument type throws ClassCastException.
                val builder = arg as HttpRequestBuilder
                return BucketApiImpl.b(
                    day as HttpMethod,
                    hour as BucketApiImpl,
                    hourOfDay as String,
                    dayState as UploadData,
                    hourState as UploadOptionBuilder,
                    builder
                )
            }
        }
    }
}
