/*
 * List item for a day heading; it passes an h-prefixed key to NamedBase, and equality and hash use
 * only the date.
 */
package app.ui

import java.time.LocalDate

class HeaderItem(
    val day: LocalDate,
) : NamedBase("h$day") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderItem) return false
        if (day != other.day) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = day.hashCode()

    override fun toString(): String = "Header(day=$day)"
}
