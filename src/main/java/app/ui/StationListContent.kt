/*
 * Builds lazy-column rows for a departure list in one of two layouts, chosen by which public
 * constructor is used. The private constructor keeps layout-specific values in the untyped fields
 * extra and target, and invoke casts them back according to mode. Both layouts emit the departure
 * rows keyed by id, followed by a footer for the stop or station.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.sync.BusStop
import de.torrofen.garvelor.data.TenantStation
import java.time.ZonedDateTime

// mode 0 is built for a bus stop, mode 1 for a tenant station
class StationListContent private constructor(
    private val mode: Int,
    private val items: ArrayList<BusDeparture>,
    private val listState: MutableState<List<BusDeparture>?>,
    private val errorState: MutableState<String?>,
    private val extra: Any,
    private val header: String,
    private val target: Any,
) : (LazyListScope) -> Unit {
    /**
     * Bus-stop layout: extra holds the selection state and target holds the stop.
     */
    constructor(
        items: ArrayList<BusDeparture>,
        listState: MutableState<List<BusDeparture>?>,
        errorState: MutableState<String?>,
        selectionState: MutableState<Long?>,
        header: String,
        source: BusStop,
    ) : this(0, items, listState, errorState, selectionState, header, source)

    /**
     * Station layout: extra holds the date-time and target holds the station.
     */
    constructor(
        items: ArrayList<BusDeparture>,
        listState: MutableState<List<BusDeparture>?>,
        errorState: MutableState<String?>,
        header: String,
        dateTime: ZonedDateTime,
        station: TenantStation,
    ) : this(1, items, listState, errorState, dateTime, header, station)

    override fun invoke(lazyColumn: LazyListScope) {
        when (mode) {
            0 -> {
                // When there is neither a list nor an error yet, the load counts as running, and
                // the no-departures row is skipped even though items are empty.
                if (listState.value == null && errorState.value == null) {
                    lazyColumn.item { LoadingIndicator() }
                } else if (items.isEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    val selectionState = extra as MutableState<Long?>
                    lazyColumn.item { NoDepartures(errorState = errorState, selectionState = selectionState) }
                }
                // Each departure id must be unique, because lazy lists reject duplicate keys.
                lazyColumn.items(items, key = { departure -> departure.id }) { departure ->
                    DepartureRow(departure = departure, header = header)
                }
                val source = target as BusStop
                lazyColumn.item { DepartureFooter(source = source) }
            }
            else -> {
                // Unlike the bus-stop layout, this layout has no loading row, and its empty row
                // receives both states instead.
                if (items.isEmpty()) {
                    lazyColumn.item { NoStationDepartures(listState = listState, errorState = errorState) }
                }
                val dateTime = extra as ZonedDateTime
                lazyColumn.items(items, key = { departure -> departure.id }) { departure ->
                    StationDepartureRow(departure = departure, header = header, dateTime = dateTime)
                }
                val station = target as TenantStation
                lazyColumn.item { StationFooter(station = station) }
            }
        }
    }
}
