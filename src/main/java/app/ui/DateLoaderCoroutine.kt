/*
 * loadDates passes its three states, in the same order, to N2.E_2.L; DateLoaderCoroutine stores
 * those three states and makes that same call from its suspending run.
 */
package app.ui

import kotlin.coroutines.Continuation

/** Runs the date loading for the three given states. */
suspend fun loadDates(
    fromDate: N.a0_2<Any?>,
    toDate: N.a0_2<Any?>,
    selectedDate: N.a0_2<Any?>,
) {
    N2.E_2.L(fromDate, toDate, selectedDate)
}

class DateLoaderCoroutine(
    private val fromDate: N.a0_2<Any?>,
    private val toDate: N.a0_2<Any?>,
    private val selectedDate: N.a0_2<Any?>,
    completion: Continuation<*>?,
) : Action0 {
    override suspend fun run() = loadDates(fromDate, toDate, selectedDate)
}
