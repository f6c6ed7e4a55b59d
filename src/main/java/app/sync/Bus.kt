package app.sync

import java.time.ZonedDateTime

/**
 * delay is in minutes. Null means no delay was reported, and actualTime treats it as zero.
 */
data class Bus(
    val id: String,
    val scheduled: ZonedDateTime,
    val delay: Int?,
    val line: String,
    val destination: String,
    val platform: String?,
    val cancelled: Boolean,
) {

    // Scheduled time shifted by the reported delay, if any
    fun actualTime(): ZonedDateTime = scheduled.plusMinutes((delay ?: 0).toLong())
}
