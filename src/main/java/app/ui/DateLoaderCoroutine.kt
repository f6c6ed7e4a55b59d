package app.ui

/** Runs the date loading for the three given states. */
suspend fun loadDates(
    fromDate: N.a0_2,
    toDate: N.a0_2,
    selectedDate: N.a0_2,
) {
    // Suspends while N2.E_2.L runs, passing the states in the order given.
    N2.E_2.L(fromDate, toDate, selectedDate)
}
