package app.ui

import app.sync.EventInfo
import app.sync.TimeUtils
import java.time.LocalDate

/** Day entry for a community event, dated by its start in the app's time zone. */
internal class Community2(@JvmField val event: EventInfo) : DayInfo() {
    /**
     * The start is converted to TimeUtils.zone before the date is taken, so an event near midnight
     * can land on a different day than in its own offset.
     */
    override val date: LocalDate =
        event.starts.withZoneSameInstant(TimeUtils.zone).toLocalDate()
    /**
     * Instant.toString gives an ISO-8601 timestamp in UTC, not local time.
     */
    override val label: String = event.starts.toInstant().toString()

    /**
     * Equality and hash both use only event, which keeps them consistent.
     */
    override fun equals(other: Any?) = other is Community2 && event == other.event
    override fun hashCode() = event.hashCode()
    override fun toString() = "Community(e=$event)"
}
