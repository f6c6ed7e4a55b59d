/*
 * Signs Anna in and loads one group's polls through the view model. It then votes twice for the
 * same option of a known poll; afterwards that option must have no voters and the view model must
 * hold no error.
 */
package de.torrofen.garvelor.polls

import app.ui.CommunityPollViewModel
import app.ui.SessionStore
import de.torrofen.garvelor.AppDriver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The poll rule against the stand-in: a second tap takes the vote back. */
@RunWith(RobolectricTestRunner::class)
class PollRulesTest {
    @Test
    fun aSecondTapTakesTheVoteBack() = runBlocking {
        AppDriver.startProviders()
        assertTrue(SessionStore.signInWithEmail("anna@example.org", "passwort1"))
        val anna = "b0000000-0000-4000-8000-00000000000a"
        val polls = CommunityPollViewModel("c0000000-0000-4000-8000-000000000001")
        polls.loadPolls()
        val poll = polls.polls.value!!.single { it.question == "Welcher Kuchen zum Backtag?" }
        val apple = poll.rawOptions.single { it.label == "Apfelkuchen" }
        // Takes the votes the view model holds for this poll, keeps those on the apple option and
        // returns their user ids. A poll with no entry yields an empty list.
        fun voters() = polls.votesByPoll.value[poll.id].orEmpty().filter { it.optionId == apple.id }.map { it.userId }

        polls.toggleVote(apple, poll, anna)
        polls.toggleVote(apple, poll, anna)
        assertEquals(emptyList<String>(), voters())
        assertEquals(null, polls.error.value)
    }
}
