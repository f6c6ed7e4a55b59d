/*
 * Implements three dialog confirm actions as one () -> Unit. The private constructor stores a kind
 * plus untyped slots, and each public constructor fixes the kind and what first, second and
 * listState mean. Kind 0 clears the dialog state, deletes a header image and refetches the group's
 * list. Kind 1 sets a sending flag, runs a suspend send with the trimmed message and calls the
 * done callback on success. Kind 2 clears the dialog, deletes a comment through the API matching
 * its source and drops it from the shown list. Every failure puts the exception message into
 * errorState.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.sync.PollRepository
import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.data.EventComment
import de.torrofen.garvelor.data.HeaderImage
import de.torrofen.garvelor.data.TaskApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The confirm buttons of ScreenContent3: kind 0 deletes a header image of a group, kind 1 sends a
 * join request, kind 2 deletes a comment. Each closes its dialog, runs in [scope] and shows a
 * failure in its error state.
 */
@Suppress("UNCHECKED_CAST")
class LambdaContent private constructor(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val dialogState: MutableState<*>,
    private val first: Any?,
    private val second: Any?,
    private val listState: MutableState<*>,
    private val errorState: MutableState<*>,
) : () -> Unit {
    /** Deletes [image]; [images] is reloaded for the group [communityId]. */
    constructor(
        scope: CoroutineScope,
        dialogState: MutableState<*>,
        image: HeaderImage,
        images: MutableState<*>,
        communityId: String,
        errorState: MutableState<*>,
    ) : this(0, scope, dialogState, image, communityId, images, errorState)

    /** Sends the join request with the text in [message] through [send]; [onDone] follows on success. */
    constructor(
        scope: CoroutineScope,
        sending: MutableState<*>,
        message: MutableState<*>,
        send: Function2<*, *, *>,
        onDone: () -> Unit,
        errorState: MutableState<*>,
    ) : this(1, scope, sending, send, onDone, message, errorState)

    /** Deletes [comment] of [source]; it is taken out of [comments]. */
    constructor(
        scope: CoroutineScope,
        dialogState: MutableState<*>,
        source: AnswerSource,
        comment: EventComment,
        comments: MutableState<*>,
        errorState: MutableState<*>,
    ) : this(2, scope, dialogState, source, comment, comments, errorState)

    /**
     * Any kind other than 0 or 1 takes the comment branch.
     */
    override fun invoke() {
        val error = errorState as MutableState<Any?>
        when (kind) {
            0 -> {
                (dialogState as MutableState<Any?>).value = null
                val image = first as HeaderImage
                scope.launch {
                    // The refetch sits in the same runCatching as the delete, so a failed delete
                    // skips it and the list keeps its old value.
                    runCatching {
                        CommunityApi.deleteHeaderImage(image)
                        (listState as MutableState<Any?>).value = CommunityApi.fetchHeaderImages(second as String)
                    }.onFailure { error.value = it.message }
                }
            }
            1 -> {
                val sending = dialogState as MutableState<Any?>
                // sending turns true before the launch and false after the attempt, whether it
                // succeeded or failed.
                sending.value = true
                // A suspend (String) -> Unit is a Function2 whose second argument is a
                // Continuation, which is why the constructor can accept it as Function2.
                val send = first as suspend (String) -> Unit
                scope.launch {
                    // A null message is sent as an empty string, and surrounding spaces are
                    // dropped, e.g. "  Hallo " is sent as "Hallo".
                    runCatching { send((listState.value as String?).orEmpty().trim()) }
                        .onSuccess { (second as () -> Unit).invoke() }
                        .onFailure { error.value = it.message }
                    sending.value = false
                }
            }
            else -> {
                (dialogState as MutableState<Any?>).value = null
                // The dialog state was already cleared above, so the dialog closes before the
                // delete finishes.
                val comment = second as EventComment
                scope.launch {
                    runCatching {
                        // The source picks the API: events go through CommunityApi, polls through
                        // PollRepository and tasks through TaskApi, each deleting by comment id.
                        when (first as AnswerSource) {
                            is EventId -> CommunityApi.deleteComment(comment.id)
                            is PollId -> PollRepository.deleteComment(comment.id)
                            is TaskId -> TaskApi.deleteComment(comment.id)
                        }
                        val comments = listState as MutableState<Any?>
                        // Runs only after the delete returns; every entry with that id is removed,
                        // and a null list stays null.
                        comments.value = (comments.value as List<EventComment>?)?.filter { it.id != comment.id }
                    }.onFailure { error.value = it.message }
                }
            }
        }
    }
}
