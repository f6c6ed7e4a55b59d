/*
 * Dispatches several UI callbacks through one Function1 class: caseIndex picks the behaviour, and
 * source, target and holder are untyped slots that each case casts to the types it needs. Cases 0
 * and 1 take a picked image Uri, cases 3 to 5 update Compose state from a picked value, and cases
 * 2, 6 and 7 fill a LazyListScope with rows. A caller must pair each caseIndex with slot values of
 * the matching types, or the casts throw ClassCastException.
 */
package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.components.ActionHandler
import app.sync.BusStopRepository
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.HeaderImage
import de.torrofen.garvelor.data.WeatherDay
import de.torrofen.garvelor.data.WeatherHour
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalTime

// The app's callbacks of UiCallback.kt (cases 0-7); its case 8 and else branch are supabase-kt
// and ktor lambdas and stay out.
class UiCallback(
    private val caseIndex: Int,
    private val source: Any?,
    private val target: Any?,
    private val holder: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? =
        when (caseIndex) {
            0 -> {
                // A null Uri leaves all state untouched and the case just returns Unit.
                val uri = p as Uri?
                if (uri != null) {
                    // Bytes are read with 512 passed as the limit. If reading yields null, no
                    // upload is launched. The upload runs in the holder's scope and gets target as
                    // its Boolean state.
                    ActionHandler
                        .readImageBytes(source as Context, uri, 512)
                        ?.let { bytes ->
                            @Suppress("UNCHECKED_CAST")
                            (holder as CoroutineScope).launch { uploadCommunityImage(bytes, target as MutableState<Boolean>) }
                        }
                }
                Unit
            }
            1 -> {
                val uri = p as Uri?
                if (uri != null) {
                    @Suppress("UNCHECKED_CAST")
                    val pending = target as MutableState<ByteArray?>
                    // This read passes 1600 and stores the result, which may be null, into target.
                    // Holder's string is then reset to empty.
                    pending.value = ActionHandler.readImageBytes(source as Context, uri, 1600)
                    (holder as MutableState<String>).value = ""
                }
                Unit
            }
            2 -> {
                // Adds one lazy item per entry of source. Each item renders through
                // HeaderImageItem, which gets holder as its tap callback and target as the
                // nullable string it needs.
                @Suppress("UNCHECKED_CAST")
                (p as LazyListScope).items(
                    count = (source as List<*>).size,
                    itemContent = { index ->
                        with(HeaderImageItem(source as List<HeaderImage>, holder as (HeaderImage) -> Unit, target as String?)) { Item(index) }
                    },
                )
            }
            3 -> {
                val picked = p as java.time.LocalTime
                (target as MutableState<LocalTime?>).value = picked
                // Keeps source strictly after the picked time. With source at 09:00 and a pick of
                // 09:30, source becomes 10:30, and an equal time moves too. With source at 11:00
                // it stays as it is.
                if ((source as MutableState<LocalTime>).value <= picked) source.value = picked.plusHours(1)
                (holder as MutableState<LocalTime?>).value = null
                Unit
            }
            4 -> {
                val granted = p as Boolean
                (target as MutableState<Boolean>).value = granted
                // A refusal with an empty holder set seeds the set with the community's tenant id
                // in lower case. A non-empty set is kept, and a grant never touches it.
                if (!granted && (holder as MutableState<Set<String>>).value.isEmpty()) {
                    holder.value = setOf((source as Community).tenantId.lowercase())
                }
                Unit
            }
            5 -> {
                val next = p as Int
                val current = source as MutableIntState
                // Only a real change resets the other two counters to 0. Selecting the current
                // value again keeps them.
                if (next != current.intValue) {
                    current.intValue = next
                    (holder as MutableIntState).intValue = 0
                    (target as MutableIntState).intValue = 0
                }
                Unit
            }
            6 -> {
                // Stops are loaded each time this content lambda runs, and the same list is also
                // handed to StopItem.
                @Suppress("UNCHECKED_CAST")
                val allStops = BusStopRepository.loadStops()
                (p as LazyListScope).items(
                    items = allStops,
                    itemContent = StopItem(
                        allStops = allStops,
                        onStation = source as (Any?) -> Any?,
                        onMap = holder as () -> Any?,
                        active = target as String,
                    ),
                )
            }
            // Case 7.
            else -> {
                // One row per hour of the day goes through LazyListRows. Holder is the highlighted
                // hour and target receives the tapped hour's timestamp.
                @Suppress("UNCHECKED_CAST")
                (p as LazyListScope).items(
                    items = (source as WeatherDay).hours,
                    itemContent = LazyListRows(hours = source.hours, expandedKey = holder as WeatherHour, onToggle = target as MutableState<String?>, caseIndex = 2),
                )
            }
        }
}
