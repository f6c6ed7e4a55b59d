/*
 * Turns a tap on a poll option or a task status into background work: invoke casts its input to
 * the type the mode expects, launches a coroutine and returns Unit. The three untyped fields mean
 * something different in each mode, so a caller must pass them in the places the chosen mode reads
 * them.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.sync.TaskStatus
import de.torrofen.garvelor.data.CommunityPoll
import de.torrofen.garvelor.data.CommunityTask
import de.torrofen.garvelor.data.PollOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tasks.launchTracked

// The UI callbacks of PollActionFunction (modes 0-2); its memoizing mode 3 is kotlin-reflect code and stays out.
class PollActionFunction :
    (Any?) -> Any? {

    /**
     * Selects the branch in invoke. Any value other than 0 or 1 takes the task-status branch (mode 2).
     */
    val mode: Int

    /**
     * Mode 0 reads storage as the CoroutineScope, cache as the PollViewModel and compute as the
     * CommunityPoll. Modes 1 and 2 read storage as the CommunityTask and cache as the scope, with
     * compute as a MutableState in mode 1 or a TaskProgress in mode 2.
     */
    val storage: Any?

    val cache: Any?

    val compute: Any?

    constructor(
        storage: Any?,
        cache: Any?,
        compute: Any?,
        mode: Int,
    ) : super() {
        this.mode = mode
        this.storage = storage
        this.cache = cache
        this.compute = compute
    }

    override fun invoke(input: Any?): Any? {
        when (this.mode) {
            0 -> {
                val option: PollOption = input as PollOption
                val userId: String? = SessionStore.userIdOrNull()
                // Without a signed-in user no vote is launched and the tap does nothing.
                if (userId != null) {
                    val poll: CommunityPoll = this.compute as CommunityPoll
                    val viewModel: PollViewModel = this.cache as PollViewModel
                    (this.storage as CoroutineScope).launch(
                        block = pollVoteCoroutine(viewModel, option, poll, userId),
                    )
                }
                return Unit
            }

            1 -> {
                val status: TaskStatus = input as TaskStatus
                val task: CommunityTask = this.storage as CommunityTask
                val request = taskStatusRequest(task, status)
                @Suppress("UNCHECKED_CAST")
                val resultState: MutableState<Any?> = this.compute as MutableState<Any?>
                (this.cache as CoroutineScope).launch(
                    block = resultCoroutine(request, resultState),
                )
                return Unit
            }

            else -> {
                // Unlike mode 1, no result state is passed; the update runs through launchTracked
                // with the TaskProgress.
                val status: TaskStatus = input as TaskStatus
                val task: CommunityTask = this.storage as CommunityTask
                launchTracked(
                    this.cache as CoroutineScope,
                    this.compute as TaskProgress,
                    taskStatusUpdate(task, status),
                )
                return Unit
            }
        }
        return Unit
    }
}
