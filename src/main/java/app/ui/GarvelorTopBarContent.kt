/*
 * Composable row content for the top bar that shows at most one action button, picked from the
 * selected tab and the two feature flags. Each button only sets its dialog's shared MutableState
 * to true. Reading selectedTab.value during composition makes the row recompose when the tab
 * changes. The object is built once and passed where a raw (RowScope, Composer, Int) function is
 * expected. It routes into the composable overload.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/** Aktions-Buttons der Top-Bar, abhängig vom gewählten Tab. */
class GarvelorTopBarContent(private val hasEvents: Boolean, private val hasPolls: Boolean, private val selectedTab: MutableState<ScreenState>, private val showEventDialog: MutableState<Boolean>, private val showPollDialog: MutableState<Boolean>, private val showTaskDialog: MutableState<Boolean>) : (RowScope, Composer, Int) -> Unit {
    /**
     * Bridges the raw three-argument signature to the composable overload below by way of
     * runWithComposer.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        runWithComposer(scope, composer, changed) { invoke(this) }

    /**
     * The JvmName keeps this overload's JVM method name apart from the three-argument invoke
     * above.
     */
    @Composable
    @JvmName("content")
    fun invoke(scope: RowScope) {
        // remember keeps the same click lambda across recompositions. The button appears only when
        // events are enabled and the Events tab is selected.
        if (hasEvents && selectedTab.value == ScreenState.Events) IconButton(remember { { showEventDialog.value = true } }, content = DefaultSlots.eventsActionIcon)
        if (hasPolls && selectedTab.value == ScreenState.Polls) IconButton(remember { { showPollDialog.value = true } }, content = DefaultSlots.pollsActionIcon)
        if (hasPolls && selectedTab.value == ScreenState.Tasks) IconButton(remember { { showTaskDialog.value = true } }, content = DefaultSlots.tasksActionIcon)
    }
}
