/*
 * Sealed base of day entries, each giving a date and label.
 */
package app.ui

import java.time.LocalDate

sealed class DayInfo {
    abstract val date: LocalDate
    abstract val label: String
}
