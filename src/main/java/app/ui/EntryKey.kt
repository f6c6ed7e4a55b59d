/*
 * Wraps a DayInfo as a key, naming it "c" plus external id and day for city events or "m" plus id
 * for Community2; equality and hashing use only the entry.
 */
package app.ui

data class EntryKey(val entry: DayInfo) : NamedBase(
    when (entry) {
        is CityEventItem -> "c${entry.event.externalId}${entry.event.day}"
        is Community2 -> "m${entry.event.id}"
    }
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryKey) return false
        if (entry != other.entry) return false
        return true
    }

    override fun hashCode(): Int {
        return entry.hashCode()
    }

    override fun toString(): String {
        return "Entry(entry=$entry)"
    }
}
