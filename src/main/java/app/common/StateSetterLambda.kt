package app.common

import androidx.compose.runtime.MutableState

/** The onValueChange of a text field: it writes the typed text into [state]. */
class StateSetterLambda(
    private val state: MutableState<*>,
    private val id: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (state as MutableState<Any?>).value = value
        return Unit
    }
}
