package app.community

import androidx.compose.runtime.MutableState

/** Opens a sheet for [value] (kind 14: the comments of a poll) by setting [target] to it. */
class CommunityLambda(
    private val value: Any?,
    private val kind: Int,
    private val target: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (target as MutableState<Any?>).value = value
    }
}
