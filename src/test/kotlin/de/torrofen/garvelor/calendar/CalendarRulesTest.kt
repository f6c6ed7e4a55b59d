/*
 * Checks three calendar rules by calling the app's functions directly rather than through the
 * screens: the groups' feed link, the stop of "load later" and the favourite star. Each rule is
 * read back from what the call leaves behind: the URL handed to an opener, a state flag, or the
 * favourites set in memory and in SharedPreferences.
 */
package de.torrofen.garvelor.calendar

import androidx.compose.runtime.mutableStateOf
import app.ui.FavoritesStore
import app.ui.IntentAction
import app.ui.RecentDateCheckCoroutine
import app.ui.toggleFavorite
import de.torrofen.garvelor.AppDriver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

/** The rules under the calendar, the groups' feed link and the favourites. */
@RunWith(RobolectricTestRunner::class)
class CalendarRulesTest {
    /**
     * Builds an IntentAction whose opener only records the URL it is given, runs it and returns
     * that URL, or "" if the opener was never called.
     */
    private fun action(kind: Int, text: String): String {
        var opened = ""
        IntentAction(kind, text) { url: Any? -> opened = url as String }.invoke()
        return opened
    }

    @Test
    fun theGroupsFeedLinkIsBuiltForItsOpener() {
        AppDriver.startProviders()
        // The text "a b" comes back as "a%20b", so the text is percent-encoded into the token
        // parameter.
        assertTrue(action(4, "a b").endsWith("/functions/v1/calendar-feed?token=a%20b&scope=communities"))
    }

    /** "Load later" pages on until the window's end reaches a year after today. */
    @Test
    fun loadingLaterStopsAYearAhead() {
        val today = LocalDate.now()
        // The scope's job is cancelled before use, so anything the check launches in it is
        // cancelled from the start; only the flag the check sets directly counts.
        val idle = CoroutineScope(Job().apply { cancel() })
        fun loads(end: LocalDate): Boolean {
            val flag = mutableStateOf<Any?>(false)
            val any = mutableStateOf<Any?>(null)
            // The constructed object is cast to a suspend block on CoroutineScope and run to
            // completion; the flag starts false and is true afterwards only if the check asked for
            // another page.
            @Suppress("UNCHECKED_CAST")
            val check = RecentDateCheckCoroutine(today, idle, flag, mutableStateOf<Any?>(end), ArrayList<String>(), any, any, any, any, null)
                as suspend CoroutineScope.() -> Unit
            runBlocking { check() }
            return flag.value == true
        }
        // An end 364 days ahead still loads more; an end 365 days ahead does not.
        assertTrue(loads(today.plusDays(364)))
        assertEquals(false, loads(today.plusDays(365)))
    }

    @Test
    fun theStarAddsAndRemovesAFavouriteOnThisDevice() {
        // Mode 0 is MODE_PRIVATE, and this is the file that holds the set under
        // "island.favorites".
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("garvelor", 0)
        toggleFavorite("p-1")
        toggleFavorite("p-2")
        // Toggling "p-1" a second time removes it again, so only "p-2" is left, both in memory and
        // in the stored set.
        toggleFavorite("p-1")
        assertEquals(setOf("p-2"), FavoritesStore.favorites.value)
        assertEquals(setOf("p-2"), prefs.getStringSet("island.favorites", null))
    }
}
