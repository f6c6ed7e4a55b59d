/*
 * Suspends while passing the four states, unchanged and in order, to M1.d_2.j.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal suspend fun appStateRefresher(first: MutableState<Any?>, second: MutableState<Any?>, third: MutableState<Any?>, fourth: MutableState<Any?>) {
    M1.d_2.j(first, second, third, fourth)
}
