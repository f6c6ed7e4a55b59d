/*
 * Wraps a LocalTime so TimeValueSerializer can serialize it. Order, equality and hash all follow
 * the wrapped time, so instances holding equal times can stand in for each other as keys.
 */
package app.time

import app.time.serializers.TimeValueSerializer
import java.time.LocalTime
import kotlinx.serialization.Serializable

/** Wrapper for [LocalTime], serialized with [TimeValueSerializer]. */
@Serializable(with = TimeValueSerializer::class)
class TimeValue(val value: LocalTime): Comparable<TimeValue> {

    override fun compareTo(other: TimeValue): Int = value.compareTo(other.value)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeValue) return false
        return (value == other.value)
    }

    override fun hashCode(): Int = value.hashCode()

    /**
     * Uses LocalTime's ISO text, which drops zero seconds, so half past nine prints as 09:30, not
     * 09:30:00.
     */
    override fun toString(): String = value.toString()

    companion object {
        /** The [TimeValue] wrapping [LocalTime.MIN]. */
        val MIN = TimeValue(LocalTime.MIN)

        /** The [TimeValue] wrapping [LocalTime.MAX]. */
        val MAX = TimeValue(LocalTime.MAX)
    }
}
