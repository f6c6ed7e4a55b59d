/*
 * Fetches one stop's departure board for a day as XML, parses each Journey element into a Bus and
 * caches the sorted result. departures builds a "stopId|day" key and returns a cached list younger
 * than a minute. Otherwise it fetches up to four pages through ProxiedFetcher, merges them by Bus
 * id, and drops journeys outside the requested day. cached reads the same map without an age
 * check, so it may return an old list, or null if that day was never fetched.
 */
package app.sync

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object DepartureRepository {

    // "stopId|day" -> (fetch time in millis, departures)
    val cache = LinkedHashMap<String, Pair<Long, List<Bus>>>()

    /**
     * Captures the attribute text of each self-closing Journey element; the lazy match ends at the
     * first "/>".
     */
    val journeyRegex = Regex("<Journey\\s([^>]*?)/>", RegexOption.DOT_MATCHES_ALL)

    /**
     * Matches name="value" pairs; a value containing a double quote is not matched.
     */
    val attributeRegex = Regex("(\\w+)=\"([^\"]*)\"")

    val journeyTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yy HH:mm")

    fun cached(stop: BusStop, day: LocalDate): List<Bus>? =
        cache["${stop.id}|$day"]?.second

    suspend fun departures(stop: BusStop, day: LocalDate): List<Bus> {
        val key = "${stop.id}|$day"
        val cached = cache[key]
        // Cached results stay valid for one minute
        if (cached != null && System.currentTimeMillis() - cached.first < 60000L) {
            return cached.second
        }
        // putIfAbsent keeps the first copy of a journey that two pages both return, and the map
        // keeps first-seen order.
        val departuresById = LinkedHashMap<String, Bus>()
        var cursor = day.atStartOfDay(TimeUtils.zone)
        // The board returns at most 120 journeys; further pages start after the last one received
        for (page in 0 until 4) {
            val date = cursor.format(DateTimeFormatter.ofPattern("dd.MM.yy"))
            val time = cursor.format(TimeUtils.timeFormatter)
            val url = "https://fahrplaner.vbn.de/bin/stboard.exe/dn?input=${stop.id}&boardType=dep&date=$date&time=$time&maxJourneys=120&start=yes&L=vs_java3"
            val pageDepartures = parseDepartures(ProxiedFetcher.fetchText(url))
            for (bus in pageDepartures) {
                departuresById.putIfAbsent(bus.id, bus)
            }
            val lastTime = pageDepartures.lastOrNull()?.scheduled
            // A further page is requested only when this one was full, its last journey is still
            // on the day and is later than the cursor; e.g. last at 14:32 gives a next page from
            // 14:33.
            if (pageDepartures.size >= 120 && lastTime != null && lastTime.toLocalDate() == day && lastTime.isAfter(cursor)) {
                cursor = lastTime.plusMinutes(1L)
            } else {
                break
            }
        }
        // Removes journeys of the following day, which a full page near midnight can include.
        val result = departuresById.values
            .filter { it.scheduled.toLocalDate() == day }
            .sortedBy { it.scheduled }
        cache[key] = Pair(System.currentTimeMillis(), result)
        return result
    }

    /**
     * Journeys without fpDate or fpTime, or whose time does not parse, are skipped rather than
     * failing the whole page.
     */
    fun parseDepartures(xml: String): List<Bus> =
        journeyRegex.findAll(xml).mapNotNull { match ->
            val attributes = attributeRegex.findAll(match.groupValues[1])
                .associate { it.groupValues[1] to it.groupValues[2] }
            val date = attributes["fpDate"] ?: return@mapNotNull null
            val time = attributes["fpTime"] ?: return@mapNotNull null
            val scheduled = runCatching {
                LocalDateTime.parse("$date $time", journeyTimeFormatter).atZone(TimeUtils.zone)
            }.getOrNull() ?: return@mapNotNull null
            // Keeps the part of prod before '#', trimmed; a missing prod gives an empty line.
            val line = attributes["prod"]?.substringBefore('#')?.trim().orEmpty()
            val destination = attributes["targetLoc"].orEmpty()
            // The id joins date, time, line and destination, which is the key that merges repeated
            // journeys across pages.
            Bus(
                id = "$date $time|$line|$destination",
                scheduled = scheduled,
                delay = attributes["e_delay"]?.trim()?.toIntOrNull(),
                line = line,
                destination = destination,
                platform = attributes["platform"]?.takeIf { it.isNotBlank() },
                cancelled = attributes["delay"] == "cancel",
            )
        }.toList()
}
