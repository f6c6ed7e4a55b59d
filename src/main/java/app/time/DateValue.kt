/*
 * Wraps a LocalDate so DateValueSerializer can serialize it. Ordering, equality, hashing and text
 * all come from the wrapped date, so two instances holding the same date compare as 0, are equal
 * and hash alike.
 */
package app.time

import app.time.serializers.DateValueSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable

/** Wrapper for [LocalDate], serialized with [DateValueSerializer]. */
@Serializable(with = DateValueSerializer::class)
class DateValue(val value: LocalDate) : Comparable<DateValue> {

    /**
     * This is consistent with equals, so sorted sets and maps treat equal dates as one key.
     */
    override fun compareTo(other: DateValue): Int = value.compareTo(other.value)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateValue) return false
        return (value == other.value)
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    companion object {
        /** The [DateValue] wrapping [LocalDate.MIN]. */
        val MIN = DateValue(LocalDate.MIN)

        /** The [DateValue] wrapping [LocalDate.MAX]. */
        val MAX = DateValue(LocalDate.MAX)
    }
}
