/*
 * List item marking a later range ending on endDate; it passes a later-prefixed key to NamedBase
 * and compares only by endDate.
 */
package app.ui

import java.time.LocalDate

class LaterItem(
    val endDate: LocalDate,
) : NamedBase("later$endDate") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LaterItem) return false
        if (endDate != other.endDate) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = endDate.hashCode()

    override fun toString(): String = "Later(end=$endDate)"
}
