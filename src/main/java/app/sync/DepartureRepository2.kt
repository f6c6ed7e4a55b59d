/*
 * Downloads a departure board as JSON for a station through ProxiedFetcher, turns each departure
 * into a Train with a dated scheduled time, onward stops and a direction, then merges paired
 * entries and caches the result sorted by time. The three private fields hold that cache between
 * calls and are only written after a fetch and parse succeed, and the two public getters expose
 * them. currentStation looks up the station id kept in FileStore prefs in the tenant config.
 */
package app.sync

import de.torrofen.garvelor.data.DbfBoard
import de.torrofen.garvelor.data.TenantRepository
import de.torrofen.garvelor.data.TenantStation
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import java.net.URLEncoder

object DepartureRepository2 {

    // Resolves the station stored in the preferences against the current tenant's config.
    fun currentStation(): TenantStation =
        TenantRepository.currentTenantConfig().findStation(FileStore.prefs.getString("train.station", "") ?: "")

    /**
     * Cache state shared by every caller of this object, written only at the end of
     * fetchDepartures.
     */
    private var cachedDepartures: List<Train> = emptyList()
    private var lastFetchTime: Long = 0L
    private var lastStation: String? = null

    /** The station id of the cached departures. */
    val cachedStationId: String? get() = lastStation

    /** The departures of the last fetch. */
    val cachedTrains: List<Train> get() = cachedDepartures

    suspend fun fetchDepartures(station: TenantStation, force: Boolean = false): List<Train> {
        // A cached list is reused only when not forced, for the same station id, less than 60
        // seconds old and non-empty, so an empty board is always fetched again.
        if (!force && station.id == lastStation && System.currentTimeMillis() - lastFetchTime < 60_000 && cachedDepartures.isNotEmpty()) {
            return cachedDepartures
        }

        // The station name is URL-encoded with spaces as %20 instead of "+".
        val urlEscapedName = URLEncoder.encode(station.dbf, "UTF-8").replace("+", "%20")
        val url = "https://dbf.finalrewind.org/$urlEscapedName.json?version=3"

        // Nothing here catches exceptions, so a failed fetch or decode leaves the previous cache
        // untouched.
        val responseString = ProxiedFetcher.fetchText(url)

        val parsed = ProxiedFetcher.json.decodeFromString(DbfBoard.serializer(), responseString)

        val now = TimeUtils.now()

        val tempTrains = parsed.departures.mapNotNull { dep ->
            if (dep.scheduledDeparture == null) return@mapNotNull null
            val parts = dep.scheduledDeparture.split(":")
            // Only "HH:mm" times are used; any entry without a scheduled time or in another shape
            // is dropped.
            if (parts.size != 2) return@mapNotNull null

            val scheduledTime = now.toLocalDate().atTime(parts[0].toInt(), parts[1].toInt()).atZone(TimeUtils.zone)
            // A time more than six hours in the past is taken as tomorrow: at 23:30 a departure
            // "00:15" is before 17:30 today and becomes 00:15 the next day.
            val scheduled = if (scheduledTime.isBefore(now.minusHours(6))) scheduledTime.plusDays(1) else scheduledTime

            val routeNames = dep.route.map { it.name }
            val stationIndex = routeNames.indexOf(station.name)
            // When this station is found in the route, only the stops after it count as via;
            // otherwise the feed's own via list is used.
            val via = if (stationIndex >= 0) {
                routeNames.drop(stationIndex + 1)
            } else {
                dep.via
            }

            val vzTracedDirection = (via + dep.destination).joinToString(" ").lowercase()

            val oldenburgDirections = listOf("oldenburg", "bremen", "hannover", "osnabrück", "osnabrueck")
            val leerDirections = listOf("leer", "emden", "norddeich", "augustfehn", "wilhelmshaven", "varel", "sande", "jever", "esens")

            // The Oldenburg list is tested first, so text matching both lists yields Oldenburg; a
            // departure matching neither is dropped.
            val direction = when {
                oldenburgDirections.any { vzTracedDirection.contains(it) } -> Direction.Oldenburg
                leerDirections.any { vzTracedDirection.contains(it) } -> Direction.Leer
                else -> null
            } ?: return@mapNotNull null

            // Cancellation may arrive as a boolean or as the number 1; anything else counts as not
            // cancelled.
            val isCancelled = when (val b = dep.isCancelled) {
                    is JsonPrimitive -> b.booleanOrNull ?: (b.intOrNull == 1)
                    else -> false
                }

            // A two-word name whose second word starts with the first collapses to that word, as
            // "RE RE1" becomes "RE1"; "RB 58" stays unchanged.
            val trainNameCorrected = dep.train.split(" ").let {
                if (it.size == 2 && it[1].startsWith(it[0])) it[1] else dep.train
            }

            val msgDelay = dep.messages?.delay ?: emptyList()
            val msgQos = dep.messages?.qos ?: emptyList()
            // Keeps at most two non-blank texts, delay messages before quality notes.
            val allMessages = (msgDelay + msgQos).mapNotNull { it.text?.trim()?.takeIf(String::isNotEmpty) }.take(2)

            Train(
                id = "${dep.trainNumber ?: dep.train}-${dep.scheduledDeparture}",
                scheduled = scheduled,
                delay = dep.delayDeparture ?: 0,
                platform = dep.platform,
                scheduledPlatform = dep.scheduledPlatform,
                line = trainNameCorrected,
                destination = dep.destination,
                via = via.take(3),
                direction = direction,
                cancelled = isCancelled,
                notes = allMessages
            )
        }

        // Departures sharing time and destination are grouped; an RE paired with a non-RE line
        // becomes one Train with both line names and the larger delay, otherwise only the first of
        // the group is kept.
        val merged = tempTrains.groupBy { "${it.scheduled}|${it.destination}" }.map { (_, trains) ->
            val re = trains.find { it.line.startsWith("RE") }
            val other = trains.find { !it.line.startsWith("RE") }
            if (trains.size > 1 && re != null && other != null) {
                Train(
                    id = re.id,
                    scheduled = re.scheduled,
                    destination = re.destination,
                    via = re.via,
                    direction = re.direction,
                    cancelled = re.cancelled,
                    delay = maxOf(re.delay, other.delay),
                    platform = re.platform,
                    scheduledPlatform = re.scheduledPlatform,
                    line = re.line + " · " + other.line,
                    notes = re.notes.ifEmpty { other.notes }
                )
            } else {
                trains.first()
            }
        }

        cachedDepartures = merged.sortedBy { it.scheduled }
        lastStation = station.id
        lastFetchTime = System.currentTimeMillis()
        return cachedDepartures
    }

}
