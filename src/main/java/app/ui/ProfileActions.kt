package app.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The profile card's actions: [kind] 0 removes the photo ([state] is the uploading flag), kind 1
 * saves the display name typed into [state].
 */
class ProfileUpdateLambda(
    private val scope: CoroutineScope,
    private val state: MutableState<*>,
    private val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> scope.launch { refreshWithLoading(state as MutableState<Boolean>) }
            else -> scope.launch { SearchQueryCoroutine(state as MutableState<String>) }
        }
        return Unit
    }
}
