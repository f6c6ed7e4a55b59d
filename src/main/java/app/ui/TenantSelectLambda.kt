package app.ui

import androidx.compose.runtime.MutableState
import de.torrofen.garvelor.data.TenantConfig
import kotlinx.coroutines.CoroutineScope

/**
 * Tap on a municipality row. With selectable set (the onboarding list) the switch is forced even
 * for the current municipality; otherwise tapping the current one only calls onSelected.
 */
class TenantSelectLambda(
    private val config: TenantConfig,
    private val selectable: Boolean,
    private val onSelected: () -> Any?,
    private val scope: CoroutineScope,
    private val pendingState: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        TenantLaunchAction(config, selectable, { onSelected() }, scope, pendingState as MutableState<String?>)()
    }
}
