package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.state.HomeTileData
import app.ui.CardSpacing
import app.ui.HomeTile
import app.ui.HomeTileCard
import app.ui.TasksSectionContent
import app.ui.wasteCardContent
import app.ui.wasteColor
import app.ui.wasteTileLabel
import androidx.compose.ui.graphics.Color

/**
 * The personal tiles of the home screen side by side: the next pickup of the chosen street (a
 * tap opens the waste calendar) and the open tasks (a tap opens the group of the first one).
 * Tiles hidden in the settings are left out.
 */
fun TileGridLambda(
    data: HomeTileData,
    onOpen: (Any?) -> Any?,
    hiddenState: MutableState<*>,
): @Composable LazyItemScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    val hidden = hiddenState.value as Set<HomeTile>
    val itemScope = this
    Row(horizontalArrangement = Arrangement.spacedBy(CardSpacing)) {
        if (HomeTile.Waste !in hidden) {
            val next = data.pickups?.firstOrNull()
            HomeTileCard(Modifier.weight(1f), { onOpen(HomeTile.Waste) }) {
                if (next != null) {
                    wasteCardContent(next, wasteColor(next.wasteType), true)(this)
                } else {
                    val text = if (data.pickups == null) "Straße wählen" else "Keine Termine"
                    Box { wasteTileLabel(true, text, Color.Unspecified)(this) }
                }
            }
        }
        if (HomeTile.Tasks !in hidden) {
            Row(Modifier.weight(1f)) {
                TasksSectionContent(ArrayList(data.tasks ?: emptyList()), { onOpen(HomeTile.Tasks) }, 0)
                    .invoke(itemScope, currentComposer, 0)
            }
        }
    }
}

/** A row of up to four small city tiles; a tap opens the category of its label. */
fun TileGridLambda(
    labels: List<String>,
    all: List<String>,
    onOpen: (Any?) -> Any?,
    kind: Int,
): @Composable LazyItemScope.() -> Unit = {
    TasksSectionContent(ArrayList(labels), { onOpen(it) }, kind).invoke(this, currentComposer, 0)
}
