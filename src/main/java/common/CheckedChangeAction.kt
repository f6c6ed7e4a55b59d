package common

import androidx.compose.runtime.MutableState
import app.ui.HomeTile
import app.ui.HomeTileStore

/**
 * The switch of a home tile in the settings (kind 4): on shows the tile, off hides it; the hidden
 * set is kept in `home.hidden`.
 */
class CheckedChangeAction(
    private val tile: HomeTile,
    private val kind: Int,
    private val hiddenState: MutableState<Set<HomeTile>>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        hiddenState.value = if (checked) hiddenState.value - tile else hiddenState.value + tile
        HomeTileStore.saveHiddenTiles(hiddenState.value)
    }
}
