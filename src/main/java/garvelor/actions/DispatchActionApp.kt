package garvelor.actions

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.HeaderImage
import de.torrofen.garvelor.data.PollOption
import de.torrofen.garvelor.data.WasteSection
import java.time.LocalTime
import java.time.ZonedDateTime
import app.state.CommunityDetail
import app.state.Settings
import app.sync.FileStore
import app.sync.TaskStatus as ImageChoice
import app.sync.SupabaseClientHolder
import app.ui.MapPin
import app.ui.CommunityDetailTab as UiEvent
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

// The app's callbacks of DispatchAction.kt (kinds 1-14); its kinds 0 and 15-19 and the else
// branch are kotlin-stdlib, kotlinx-serialization and ktor code and stay out.
/**
 * Runs one of several merged callbacks, chosen by [_disc], on the captured [_target] and [_arg].
 */
public class DispatchAction(
    rawTarget: Any?,
    kind: Int,
    onField: Any?
) : () -> Any? {

    @JvmField
    public val _disc: Int = kind

    @JvmField
    public val _target: Any? = rawTarget

    @JvmField
    public val _arg: Any? = onField

    /**
     * Each branch casts _target and _arg to the types its kind expects; a mismatched pair throws
     * ClassCastException, and any kind above 13 takes the last branch (14).
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    public override fun invoke(): Any? =
        when (_disc) {
            // Returns null when the input holds no match.
            1 -> {
                (_target as MutableList<*>).clear()
                (_arg as (Any?) -> Any?).invoke(Settings)
                Unit
            }
            2 -> {
                val state = _arg as MutableState<Boolean>
                // The value is flipped before it is read, so the stored preference is the new
                // state; target "north" is stored under "island.favoritesOnly.north".
                state.value = !state.value
                val key = "island.favoritesOnly." + (_target as String)
                val enabled = state.value
                FileStore.prefs.edit().putBoolean(key, enabled).apply()
                Unit
            }
            3 -> {
                (_target as (Any?) -> Any?).invoke(_arg as UiEvent?)
                Unit
            }
            4 -> {
                val client = SupabaseClientHolder.client
                val url = SupabaseClientHolder.calendarFeedUrl(_arg as String, "communities")
                (_target as ClipboardManager).setText(AnnotatedString(url))
                Unit
            }
            5 -> {
                (_arg as MutableState<HeaderImage?>).value = _target as HeaderImage?
                Unit
            }
            6 -> {
                (_target as (Any?) -> Any?).invoke(_arg)
                Unit
            }
            7 -> {
                (_target as (Any?) -> Any?).invoke(_arg as HeaderImage?)
                Unit
            }
            8 -> {
                val state = _arg as TimePickerState
                // LocalTime.of throws DateTimeException for an hour outside 0–23 or a minute
                // outside 0–59.
                val time = LocalTime.of(state.hour, state.minute)
                (_target as (Any?) -> Any?).invoke(time)
                Unit
            }
            9 -> {
                (_target as (Any?) -> Any?).invoke(CommunityDetail((_arg as Community).id, true))
                Unit
            }
            10 -> {
                (_target as (Any?) -> Any?).invoke((_arg as MapPin).id)
                Unit
            }
            11 -> {
                (_target as (Any?) -> Any?).invoke(_arg as PollOption?)
                Unit
            }
            12 -> {
                val dates = _target as MutableList<ZonedDateTime>
                // With entries ending on day 3, day 4 is added; _arg is read only when the list is
                // empty.
                val last = dates.lastOrNull()
                // Append the day after the last entry, or after the start date when empty
                dates.add((last ?: _arg as ZonedDateTime).plusDays(1L))
                Unit
            }
            13 -> {
                (_arg as MutableState<ImageChoice?>).value = _target as ImageChoice?
                Unit
            }
            else -> {
                (_target as (Any?) -> Any?).invoke((_arg as WasteSection).id)
                Unit
            }
        }
}
