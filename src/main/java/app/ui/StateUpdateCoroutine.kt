/*
 * Returns a coroutine body that loads the island map and stores it in the state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

fun stateUpdateCoroutine(state: MutableState<IslandMapData?>): suspend CoroutineScope.() -> Unit = {
    state.value = IslandMap.loadMap()
}
