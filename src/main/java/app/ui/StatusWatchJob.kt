/*
 * Starts loading polls or tasks only when the screen shows that tab, active is true and that list
 * has not been loaded yet (still null).
 */
package app.ui

import androidx.compose.runtime.MutableState

internal suspend fun statusWatchJob(active: Boolean, pollLoader: CommunityPollViewModel, taskLoader: TaskListState, statusFlow: MutableState<ScreenState>) {
    if (statusFlow.value === ScreenState.Polls && active && pollLoader.polls.value == null) {
        pollLoader.loadPolls()
    }
    if (statusFlow.value === ScreenState.Tasks && active && taskLoader.projects.value == null) {
        taskLoader.load()
    }
}
