/*
 * Adapts a CityEvent into a DayInfo entry whose date is parsed from the event's day text, compared
 * and hashed by the event alone.
 */
package app.ui

import de.torrofen.garvelor.data.CityEvent
import java.time.LocalDate

class CityEventItem(val event: CityEvent) : DayInfo() {
    override val date: LocalDate =
        LocalDate.parse(event.day)
    /**
     * Uses startsAt, or the day text when startsAt is null.
     */
    override val label: String =
        event.startsAt ?: event.day
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CityEventItem) return false
        if (event != other.event) return false
        return true
    }

    override fun hashCode(): Int = event.hashCode()

    override fun toString(): String = "City(e=$event)"
}
