/*
 * Holds the poll screen state for one community as Compose state and keeps it in sync with
 * PollRepository. loadPolls fetches the polls, then their votes, then comment counts for the
 * active polls, and publishes them together. Each mutating method calls the repository first and
 * reloads only when that call succeeds; on a failure it stores the exception message in error and
 * leaves the state as it was. votesByPoll, which toggleVote reads, is the snapshot from the last
 * successful load.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import app.sync.PollDraft
import app.sync.PollRepository
import de.torrofen.garvelor.data.CommunityPoll
import de.torrofen.garvelor.data.PollOption
import de.torrofen.garvelor.data.PollVote

class CommunityPollViewModel(
    val communityId: String
) {
    /**
     * Stays null until the first load attempt ends, so a pending load can be told apart from a
     * community with no polls.
     */
    val polls = mutableStateOf<List<CommunityPoll>?>(null)

    val votesByPoll = mutableStateOf<Map<String, List<PollVote>>>(emptyMap())

    /** pollId → comments of the active polls. */
    val lastVotes = mutableStateOf<Map<String, Int>>(emptyMap())

    val error = mutableStateOf<String?>(null)

    fun setError(message: String?) {
        error.value = message
    }

    suspend fun loadPolls() {
        val loaded = runCatching {
            val fetchedPolls = PollRepository.getCommunityPolls(communityId)
            val votes = PollRepository.getVotesForPolls(fetchedPolls.map { it.id })
            fetchedPolls to votes
        }
        // A failed fetch keeps the previous polls and votes untouched; the return leaves loadPolls
        // from inside the inline lambda.
        loaded.onFailure { e ->
            if (polls.value == null) polls.value = emptyList()
            setError(e.message)
            return
        }
        val (fetchedPolls, votes) = loaded.getOrThrow()
        votesByPoll.value = votes.groupBy { it.pollId }
        // Comments only for active polls; on failure the previous ones are kept.
        lastVotes.value = runCatching {
            PollRepository.getCommentCountsForPolls(fetchedPolls.filter { it.isActive }.map { it.id })
        }.getOrDefault(lastVotes.value)
        polls.value = fetchedPolls
        setError(null)
    }

    /** Toggles the persona's vote for one option. */
    suspend fun toggleVote(option: PollOption, poll: CommunityPoll, personaId: String) {
        val votes = votesByPoll.value[poll.id] ?: emptyList()
        // Example: if the last load holds a vote by persona p on option o, toggling o for p
        // removes that vote; otherwise it adds one.
        val hasVoted = votes.any { it.optionId == option.id && it.userId == personaId }
        try {
            if (hasVoted) {
                PollRepository.removeVote(option.id, personaId)
            } else {
                PollRepository.addVote(poll.id, option.id, personaId)
            }
        } catch (e: Throwable) {
            setError(e.message)
            return
        }
        // The reload refreshes votesByPoll, so the next toggle decides from the updated votes.
        loadPolls()
    }

    suspend fun setPollActive(poll: CommunityPoll, active: Boolean) {
        try {
            PollRepository.setCommentsEnabled(poll.id, active)
        } catch (e: Throwable) {
            setError(e.message)
            return
        }
        loadPolls()
    }

    suspend fun closePoll(poll: CommunityPoll) {
        try {
            PollRepository.closePoll(poll.id)
        } catch (e: Throwable) {
            setError(e.message)
            return
        }
        loadPolls()
    }

    suspend fun deletePoll(poll: CommunityPoll) {
        try {
            PollRepository.deletePoll(poll.id)
        } catch (e: Throwable) {
            setError(e.message)
            return
        }
        loadPolls()
    }

    /** @return true on success; on error [error] is set. */
    suspend fun submitVote(draft: PollDraft, personaId: String): Boolean {
        try {
            PollRepository.createPoll(draft, communityId, personaId)
        } catch (e: Throwable) {
            setError(e.message)
            return false
        }
        loadPolls()
        return true
    }
}
