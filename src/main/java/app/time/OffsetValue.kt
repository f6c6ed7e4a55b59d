package app.time

import app.time.serializers.OffsetValueSerializer
import java.time.ZoneOffset
import kotlinx.serialization.Serializable

/** Wrapper for [ZoneOffset], serialized with [OffsetValueSerializer]. */
@Serializable(with = OffsetValueSerializer::class)
class OffsetValue(val zoneOffset: ZoneOffset) {

    /**
     * Equality uses only the wrapped offset, and hashCode below relies on it. This type is not
     * Comparable.
     */
    override fun equals(other: Any?): Boolean = (other is OffsetValue) && (zoneOffset == other.zoneOffset)

    override fun hashCode(): Int = zoneOffset.hashCode()

    override fun toString(): String = zoneOffset.toString()

    companion object {
        /** The [OffsetValue] representing the UTC offset of `00:00`. */
        val UTC: OffsetValue = OffsetValue(ZoneOffset.UTC)
    }
}
