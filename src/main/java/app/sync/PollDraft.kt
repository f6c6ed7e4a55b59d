/*
 * Groups a poll's fields; each option pairs its text with an optional date-time.
 */
package app.sync

import java.time.ZonedDateTime

data class PollDraft(
    val question: String,
    val description: String,
    val kind: String,
    val multiple: Boolean,
    val closesAt: ZonedDateTime?,
    val options: ArrayList<Pair<String, ZonedDateTime?>>,
    val commentsEnabled: Boolean,
)
