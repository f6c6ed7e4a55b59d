package app.serialization

import androidx.compose.runtime.MutableState

/**
 * The app's members of the R8-merged holder `BaseEncoder` (BaseEncoder.kt is the library copy and
 * stays out of the build).
 */
object BaseEncoder {
    /** `state.value = value` (an R8 outline of the Boolean state writes). */
    @JvmStatic
    fun setBooleanValue(state: MutableState<*>, value: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = value
    }

    @JvmStatic
    fun setBooleanState(state: MutableState<*>, value: Boolean) = setBooleanValue(state, value)

    /** The German label of a member role. */
    @JvmStatic
    fun roleLabel(role: String?): String = when (role) {
        "owner" -> "Inhaber"
        "admin" -> "Admin"
        else -> "Mitglied"
    }
}
