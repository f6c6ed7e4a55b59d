/*
 * Hands the nullable flag state to BaseEncoder.refreshTasks each time the action runs.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.serialization.BaseEncoder

internal class FlagSaveAction(
    private val flagState: MutableState<Boolean?>
) : Action0 {
    override suspend fun run() {
        BaseEncoder.refreshTasks(flagState)
    }
}
