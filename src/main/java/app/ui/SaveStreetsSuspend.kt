/*
 * Suspending helper that hands four mutable list states, in this fixed order, to one saveAll call.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.ui.ScrollToValueCoroutine

suspend fun saveStreets(
    firstList: MutableState<Any?>,
    secondList: MutableState<Any?>,
    thirdList: MutableState<Any?>,
    fourthList: MutableState<Any?>
) {
    ScrollToValueCoroutine.saveAll(firstList, secondList, thirdList, fourthList)
}
