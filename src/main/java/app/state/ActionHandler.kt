package app.state

import androidx.compose.runtime.MutableState

object ActionHandler {
    /** Stores [value] in the flag state (shows or hides what the flag controls). */
    @JvmStatic
    fun setFlag(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }
}
