/*
 * Turns train and bus departure lists into screen content. nextDeparture picks the earliest
 * remaining train in each direction, and formatDeparture renders it as text. The summary-card
 * DepartureBoard combines these with its own bus lookup. DepartureOverview and the station
 * DepartureBoard only lay out lazy lists and pass their state on to overviewItems and
 * stationItems. The MutableState values are read during composition, so the composables that read
 * them recompose when those values change.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sync.Bus
import app.sync.BusStop
import app.sync.Direction
import app.sync.TimeUtils
import app.sync.Train
import de.torrofen.garvelor.data.TenantStation
import kotlinx.coroutines.CoroutineScope
import java.time.ZonedDateTime

/**
 * A departure at 14:05 with delay 3 yields the time formatted by TimeUtils.timeOnlyFormat, then "
 * +3", then " · " and the direction label. A delay of zero or less adds no suffix, and a null
 * departure gives "kein Zug mehr" with the same label.
 */
fun formatDeparture(station: TenantStation, departure: Train?, direction: Direction): String =
    departure?.let {
        "${it.scheduled.format(TimeUtils.timeOnlyFormat)}${if (it.delay > 0) " +${it.delay}" else ""} · ${direction.label(station)}"
    } ?: "kein Zug mehr · ${direction.label(station)}"

/** Nächste noch ausstehende, nicht ausgefallene Abfahrt in die angegebene Richtung (inklusive Verspätung). */
fun nextDeparture(departures: MutableState<List<Train>>, time: ZonedDateTime, direction: Direction): Train? =
    departures.value
        .filter { it.direction == direction && !it.cancelled && it.scheduled.plusMinutes(it.delay.toLong()).isAfter(time) }
        .minByOrNull { it.scheduled.plusMinutes(it.delay.toLong()) }

/**
 * Holds no state of its own; every list item comes from overviewItems, which receives all
 * parameters unchanged.
 */
@Composable
fun DepartureOverview(
    pad: PaddingValues,
    trainDepartures: MutableState<List<Train>>,
    busDepartures: MutableState<List<Bus>?>,
    nowState: MutableState<ZonedDateTime>,
    stationState: MutableState<TenantStation>,
    scope: CoroutineScope,
    trips: ArrayList<TransportMode>,
    onOpen: (TransportMode) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.padding(pad),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(CardSpacing),
    ) {
        overviewItems(trainDepartures, busDepartures, nowState, stationState, scope, trips, onOpen)
    }
}

/**
 * Shows a direction selector above a list whose items come from stationItems. Choosing a direction
 * only writes selectedDirection, which is not passed to stationItems.
 */
@Composable
fun DepartureBoard(
    pad: PaddingValues,
    station: TenantStation,
    trips: ArrayList<TransportMode>,
    stopName: String,
    now: ZonedDateTime,
    selectedDirection: MutableState<Direction>,
    busDepartures: MutableState<List<Bus>?>,
    trainDepartures: MutableState<List<Train>>,
) {
    Column(modifier = Modifier.padding(pad)) {
        Spacer(Modifier.height(16.dp))
        DirectionSelector(
            Direction.entries,
            selectedDirection.value,
            StationLabel(station, 1),
            { selectedDirection.value = it },
        )
        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(CardSpacing),
        ) {
            stationItems(trips, busDepartures, trainDepartures, stopName, now, station)
        }
    }
}

/**
 * Puts one card per entry in trips, each weighted 1f so the cards share the width equally; a mode
 * listed twice gives two identical cards.
 */
@Composable
fun DepartureBoard(
    trips: ArrayList<TransportMode>,
    busStop: BusStop,
    onOpen: (TransportMode) -> Unit,
    trainDepartures: MutableState<List<Train>>,
    scheduledTime: ZonedDateTime,
    station: TenantStation,
    busDepartures: MutableState<List<Bus>?>,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(CardSpacing)) {
        for (dir in trips) {
            when (dir) {
                TransportMode.Train -> {
                    // Both lookups compare against scheduledTime, not the current clock, and add
                    // each train's delay. last holds the Oldenburg train and rend the Leer train.
                    val last = nextDeparture(trainDepartures, scheduledTime, Direction.Oldenburg)
                    val rend = nextDeparture(trainDepartures, scheduledTime, Direction.Leer)
                    DepartureRow(
                        title = "Bahn",
                        icon = v2.H.C(),
                        color = trainColor(),
                        modifier = Modifier.weight(1f),
                        top = when {
                            // An empty list shows a dash. If trains exist but none in either
                            // direction is still ahead of scheduledTime, the card reads
                            // "Feierabend". If only one direction has run out, formatDeparture
                            // prints "kein Zug mehr" for that line.
                            trainDepartures.value.isEmpty() -> "–"
                            last == null && rend == null -> "Feierabend"
                            else -> formatDeparture(station, last, Direction.Oldenburg)
                        },
                        bottom = when {
                            trainDepartures.value.isEmpty() -> null
                            last == null && rend == null -> "Heute keine Abfahrt mehr"
                            else -> formatDeparture(station, rend, Direction.Leer)
                        },
                        onClick = { onOpen(TransportMode.Train) },
                    )
                }
                TransportMode.Bus -> {
                    // This is null when the bus list is null, and also when every non-cancelled
                    // bus leaves at or before scheduledTime by actualTime().
                    val next = busDepartures.value
                        ?.filter { !it.cancelled && it.actualTime().isAfter(scheduledTime) }
                        ?.minByOrNull { it.actualTime() }
                    DepartureRow(
                        title = "Bus",
                        icon = p0.c_2.l(),
                        color = busColor(),
                        modifier = Modifier.weight(1f),
                        top = if (next != null) {
                            "${next.scheduled.format(TimeUtils.timeOnlyFormat)}${if ((next.delay ?: 0) > 0) " +${next.delay ?: 0}" else ""}${next.platform?.let { " · $it" } ?: ""}"
                        } else {
                            // A null list shows a dash, while an empty or used-up list shows
                            // "Feierabend"; above, a null delay counts as zero in the time text.
                            if (busDepartures.value == null) "–" else "Feierabend"
                        },
                        bottom = if (next != null) {
                            "${next.destination} ab ${busStop.displayName()}"
                        } else {
                            "Heute kein Bus mehr ab ${busStop.displayName()}"
                        },
                        onClick = { onOpen(TransportMode.Bus) },
                    )
                }
            }
        }
    }
}
