/*
 * Click action that hands a date shifted by a fixed number of days to a callback.
 */
package app.ui

import java.time.LocalDate

class DateShiftAction(private val enabled: Boolean, private val onDate: (LocalDate) -> Unit, private val date: LocalDate, private val days: Long) : () -> Unit {
    /**
     * When disabled, invoking does nothing. A negative days value moves backwards.
     */
    override fun invoke() { if (enabled) onDate(date.plusDays(days)) }
}
