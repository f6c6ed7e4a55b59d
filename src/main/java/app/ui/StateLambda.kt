package app.ui

import androidx.compose.runtime.MutableState

/**
 * The onValueChange of the invite code field ([kind] 1): it takes the typed code and clears the
 * notice of the last lookup.
 */
class StateLambda(
    private val codeState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (codeState as MutableState<Any?>).value = value
        (errorState as MutableState<Any?>).value = null
        return Unit
    }
}
