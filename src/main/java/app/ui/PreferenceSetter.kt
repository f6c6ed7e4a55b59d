/*
 * Packs many one-shot state updates into a single no-argument callback: the index fixed at
 * construction picks what invoke writes to the shared state. Most indices just set false, true or
 * null. A few also write to FileStore.prefs so the value persists.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.serialization.BaseEncoder
import app.sync.FileStore

class PreferenceSetter internal constructor(
    private val state: MutableState<Any?>,
    private val index: Int,
) : () -> Unit {
    override fun invoke(): Unit {
        when (this.index) {
            0 -> state.value = null
            1 -> state.value = false
            2 -> {
                // This flips the current value, then saves the result under island.showsMap, so a
                // true state becomes false and false is stored.
                state.value = !(state.value as Boolean)
                val booleanValue = state.value as Boolean
                FileStore.prefs.edit().putBoolean("island.showsMap", booleanValue).apply()
            }
            3 -> {
                // Cases 3 and 4 keep the state and volunteer.infoHidden equal: case 3 writes true
                // to both, case 4 writes false to both.
                state.value = true
                FileStore.prefs.edit().putBoolean("volunteer.infoHidden", true).apply()
            }
            4 -> {
                state.value = false
                FileStore.prefs.edit().putBoolean("volunteer.infoHidden", false).apply()
            }
            5, 6, 7, 8, 9, 10, 11 -> state.value = false
            12 -> state.value = null
            13, 14 -> state.value = false
            15, 16 -> state.value = null
            // Indices 17 and 27 go through BaseEncoder.setBooleanValue instead of assigning the
            // state directly.
            17 -> BaseEncoder.setBooleanValue(state, false)
            18 -> state.value = false
            19 -> state.value = null
            20 -> state.value = false
            21 -> state.value = true
            22, 23 -> state.value = false
            24, 25, 26 -> state.value = true
            27 -> BaseEncoder.setBooleanValue(state, true)
            28 -> state.value = true
            else -> state.value = true
        }
    }
}
