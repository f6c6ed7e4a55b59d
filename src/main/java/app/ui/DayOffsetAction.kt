/*
 * Reports the date lying daysBack days before base to onDate.
 */
package app.ui

import java.time.LocalDate

class DayOffsetAction(
    private val onDate: (LocalDate) -> Unit,
    private val base: LocalDate,
    private val daysBack: Long,
) : () -> Unit {
    override fun invoke() {
        onDate(base.minusDays(daysBack))
    }
}
