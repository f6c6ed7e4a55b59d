/*
 * Adapts the platform date picker callback to a plain LocalDate consumer.
 */
package app.ui

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.time.LocalDate

/** DatePickerDialog-Callback: Monats-Index (0-basiert!) → LocalDate. */
class DatePickedListener(private val onSelect: (LocalDate) -> Unit) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(picker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // For example, picker month 11 with day 31 gives the last day of December; LocalDate.of
        // throws for a day the month lacks.
        onSelect(LocalDate.of(year, month + 1, dayOfMonth))
    }
}
