package app.ui

import androidx.compose.runtime.MutableState
import app.sync.TaskStatus
import de.torrofen.garvelor.data.CommunityPoll
import de.torrofen.garvelor.data.CommunityTask
import de.torrofen.garvelor.data.PollOption
import de.torrofen.garvelor.data.TaskApi
import kotlinx.coroutines.CoroutineScope

/** The task list whose reload and message follow a tracked job ([tasks.launchTracked]). */
typealias TaskProgress = TaskListState

/** PollActionFunction 0: toggles [userId]'s vote for [option] of [poll]. */
fun pollVoteCoroutine(viewModel: PollViewModel, option: PollOption, poll: CommunityPoll, userId: String): suspend CoroutineScope.() -> Unit =
    { viewModel.toggleVote(option, poll, userId) }

/** Sets the status of [task] to [status]. */
fun taskStatusUpdate(task: CommunityTask, status: TaskStatus): suspend () -> Unit =
    { TaskApi.updateTaskStatus(task.id, status) }

/** PollActionFunction 1: the status change of [task], run by [resultCoroutine]. */
fun taskStatusRequest(task: CommunityTask, status: TaskStatus): suspend () -> Unit = taskStatusUpdate(task, status)

/** Runs [request]; [resultState] gets the error message, or null once it succeeded. */
fun resultCoroutine(request: suspend () -> Unit, resultState: MutableState<Any?>): suspend CoroutineScope.() -> Unit =
    { resultState.value = runCatching { request() }.exceptionOrNull()?.message }
