/*
 * Provides a one-argument setter that writes into a single MutableState. The id chooses between
 * plain assignment, a cast to a field, a length cap, or assignment followed by saving to the
 * preferences. The state is always set before anything is saved.
 */
package app.state

import androidx.compose.runtime.MutableState
import app.sync.FileStore as AppPreferences
import app.sync.Direction
import app.ui.CalendarFilter
import de.torrofen.garvelor.data.CommunityProject

/**
 * Sets a [MutableState] value; [id] selects extra handling such as truncating
 * text or saving the choice to the preferences.
 */
internal class ValueSetter(private val state: MutableState<Any?>, private val id: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (id) {
            0 -> state.value = value
            1 -> {
                val filter = value as CalendarFilter
                state.value = filter
                // The enum constant's name is what gets saved, so renaming a CalendarFilter
                // constant changes the stored value.
                AppPreferences.prefs.edit().putString("calendar.filter", filter.name).apply()
            }
            2 -> state.value = value
            3 -> state.value = value
            4 -> state.value = value
            // Stores the project's id rather than the CommunityProject itself.
            5 -> state.value = (value as CommunityProject).id
            6 -> state.value = value
            7 -> state.value = value
            8 -> state.value = value
            9 -> state.value = value
            10 -> state.value = value
            11 -> state.value = value
            // take caps the length without throwing: a 600-character string keeps its first 500
            // characters, and a shorter string is kept whole.
            12 -> state.value = (value as String).take(500)
            13 -> state.value = (value as String).take(1000)
            14 -> state.value = value
            15 -> state.value = value
            16 -> state.value = value
            17 -> state.value = value
            18 -> state.value = value
            19 -> state.value = value
            20 -> state.value = value
            21 -> state.value = (value as String).take(300)
            22 -> state.value = value
            23 -> state.value = value
            24 -> state.value = value
            25 -> state.value = value
            26 -> {
                val stop = value as String
                state.value = stop
                // Unlike the calendar filter, the stop string is saved exactly as given.
                AppPreferences.prefs.edit().putString("bus.stop", stop).apply()
            }
            27 -> {
                val direction = value as Direction
                state.value = direction
                // Saved in lowercase, so a constant named ABC would be stored as "abc".
                val name = direction.name.lowercase()
                AppPreferences.prefs.edit().putString("train.direction", name).apply()
            }
            // Ids outside 0 to 28 fall back to plain assignment in the else branch.
            28 -> state.value = (value as String).take(200)
            else -> state.value = value
        }
    }
}
