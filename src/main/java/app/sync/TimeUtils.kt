package app.sync

import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

object TimeUtils {

    /**
     * All parsing and "now" use Berlin time, including daylight saving shifts.
     */
    val zone: ZoneId = ZoneId.of("Europe/Berlin")

    /**
     * Weekday and month names in the formatters come out in German.
     */
    val locale: Locale = Locale.GERMAN

    val timeFormatter: DateTimeFormatter = formatter("HH:mm")

    /** The clock time alone, as the departure rows call it. */
    val timeOnlyFormat: DateTimeFormatter get() = timeFormatter

    val shortDateFormatter: DateTimeFormatter = formatter("EE d. MMM")

    private val weekdayFormatter: DateTimeFormatter = formatter("EEEE, d. MMM")

    val longDateFormatter: DateTimeFormatter = formatter("EEEE, d. MMMM yyyy")

    fun formatter(pattern: String): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern, locale)

    fun now(): ZonedDateTime = ZonedDateTime.now(zone)

    // Accepts ISO offset date-times as well as plain instants
    fun parse(text: String?): ZonedDateTime? {
        if (text == null) return null
        // The offset form is tried first. Both forms are converted to the same instant in Berlin,
        // and null is returned if neither parses.
        return runCatching { OffsetDateTime.parse(text).atZoneSameInstant(zone) }.getOrNull()
            ?: runCatching { Instant.parse(text).atZone(zone) }.getOrNull()
    }

    /** [parse] under the name the poll card calls. */
    fun parseTime(text: String?): ZonedDateTime? = parse(text)

    /** The short date of a task's due day ("Mo 3. Jun"). */
    val dateFormat: DateTimeFormatter get() = shortDateFormatter

    /** The full day of the event and poll forms ("Montag, 3. Juni 2024"). */
    val fullDateFormat: DateTimeFormatter get() = longDateFormatter

    fun today(): LocalDate = LocalDate.now(zone)
}
