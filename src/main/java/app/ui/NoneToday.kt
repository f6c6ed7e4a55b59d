/*
 * Day-holding NamedBase whose name is "n" followed by the day's ISO text from LocalDate.toString.
 */
package app.ui

import java.time.LocalDate

data class NoneToday(val day: LocalDate) : NamedBase("n$day")
