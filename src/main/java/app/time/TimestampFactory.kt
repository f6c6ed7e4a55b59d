/*
 * Builds a Timestamp from epoch seconds plus a nanosecond adjustment. Any input that Instant
 * cannot represent is clamped to Timestamp.min or Timestamp.max.
 */
package app.time

import app.time.serializers.TimestampSerializer
import java.time.DateTimeException
import java.time.Instant
import kotlinx.serialization.KSerializer

class TimestampFactory {

    fun serializer(): KSerializer<Timestamp> = TimestampSerializer

    companion object {
        @JvmStatic
        fun fromEpochSeconds(seconds: Long, nanoAdjustment: Long): Timestamp = try {
            Timestamp(Instant.ofEpochSecond(seconds, nanoAdjustment))
        } catch (e: ArithmeticException) {
            // Overflow while folding the adjustment into the seconds lands here, e.g. seconds =
            // Long.MAX_VALUE with nanoAdjustment = 1_000_000_000 gives max, while seconds of
            // exactly 0 go to min.
            if (seconds > 0L) {
                Timestamp.max
            } else {
                Timestamp.min
            }
        } catch (e: DateTimeException) {
            // Out-of-range values are clamped to the min/max by the sign of the seconds
            if (seconds > 0L) {
                Timestamp.max
            } else {
                Timestamp.min
            }
        }
    }
}
