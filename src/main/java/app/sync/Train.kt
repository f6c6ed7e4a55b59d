/*
 * Holds one train's data; unlike Bus its delay is a non-null Int, and platform sits beside
 * scheduledPlatform.
 */
package app.sync

import java.time.ZonedDateTime

data class Train(
    val id: String,
    val scheduled: ZonedDateTime,
    val delay: Int,
    val platform: String?,
    val scheduledPlatform: String?,
    val line: String,
    val destination: String,
    val via: List<String>,
    val direction: Direction,
    val cancelled: Boolean,
    val notes: List<String>,
)
