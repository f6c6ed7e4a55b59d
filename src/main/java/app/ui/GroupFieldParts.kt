package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sync.EventInfo
import kotlinx.coroutines.CoroutineScope

// The parts of GroupScreenLambda's kinds 1 and else.

/** The value held in [state], as a label ([id] 0). */
class StateLabelContent(private val state: MutableState<*>, private val id: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runWithComposer(composer) {
        Text(state.value?.toString() ?: "", color = paletteColor(ThemeColors.onSurfaceLowColor(currentComposer)))
    }
}

/** A row with [title] and, at its end, [label]; a tap runs [onClick] (kind 1). */
@Suppress("UNCHECKED_CAST")
fun GroupTextField(title: String, onClick: () -> Unit, label: Any?, composer: Composer, changed: Int, defaults: Int) =
    runWithComposer(composer) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, Modifier.weight(1f))
            (label as? (Composer, Int) -> Unit)?.invoke(currentComposer, 0)
        }
    }

/** "Fertig" of an event's dialog: closes it by clearing the selected event in [state] (kind 0). */
class EventAction(
    private val scope: CoroutineScope,
    private val state: MutableState<*>,
    private val event: EventInfo,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = null
    }
}
