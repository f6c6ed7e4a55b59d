package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sync.Bus
import app.sync.BusStopRepository
import app.sync.FileStore
import app.sync.TimeUtils
import app.sync.Train
import de.torrofen.garvelor.data.TenantStation
import kotlinx.coroutines.CoroutineScope
import java.time.ZonedDateTime

/** A row of chips, one per option; the selected one is marked, a tap selects another. */
@Composable
fun <T> DirectionSelector(options: List<T>, selected: T, label: (T) -> String, onSelect: (T) -> Unit) {
    Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (option in options) {
            FilterChip(selected = option == selected, onClick = { onSelect(option) }, label = { Text(label(option)) })
        }
    }
}

/**
 * The home transit tiles as the only item of a list, for the bus stop kept in `bus.stop` and the
 * time in [nowState].
 */
fun LazyListScope.overviewItems(
    trainDepartures: MutableState<List<Train>>,
    busDepartures: MutableState<List<Bus>?>,
    nowState: MutableState<ZonedDateTime>,
    stationState: MutableState<TenantStation>,
    scope: CoroutineScope,
    trips: ArrayList<TransportMode>,
    onOpen: (TransportMode) -> Unit,
) {
    item("transit") {
        val stop = BusStopRepository.findStop(FileStore.prefs.getString("bus.stop", "") ?: "")
        DepartureBoard(trips, stop, onOpen, trainDepartures, nowState.value, stationState.value, busDepartures)
    }
}

/**
 * The departures of each transport mode in [trips]: trains of the station (past ones dimmed,
 * the next one marked) and buses of [stopName].
 */
fun LazyListScope.stationItems(
    trips: ArrayList<TransportMode>,
    busDepartures: MutableState<List<Bus>?>,
    trainDepartures: MutableState<List<Train>>,
    stopName: String,
    now: ZonedDateTime,
    station: TenantStation,
) {
    for (mode in trips) {
        when (mode) {
            TransportMode.Train -> {
                val trains = trainDepartures.value
                val next = trains.firstOrNull { !it.cancelled && it.scheduled.plusMinutes(it.delay.toLong()).isAfter(now) }
                item("train-header") { Text("Bahn ab ${station.name}", Modifier.padding(vertical = 4.dp)) }
                items(trains, key = { "train-" + it.id }) { train ->
                    Card { Row(Modifier.padding(12.dp)) { TaskItemCard(train.scheduled.plusMinutes(train.delay.toLong()).isBefore(now), train, train == next).Content() } }
                }
            }
            TransportMode.Bus -> {
                val buses = busDepartures.value ?: emptyList()
                item("bus-header") { Text("Bus ab $stopName", Modifier.padding(vertical = 4.dp)) }
                items(buses) { bus ->
                    Card {
                        Text(
                            "${bus.scheduled.format(TimeUtils.timeOnlyFormat)} ${bus.line} → ${bus.destination}",
                            Modifier.padding(12.dp),
                        )
                    }
                }
            }
        }
    }
}

/** The palette of the train rows (TaskItemCard names it ThemeColors), as Compose colours. */
object TrainRowColors {
    @Composable
    fun onSurfaceColor(): androidx.compose.ui.graphics.Color = paletteColor(ThemeColors.onSurfaceColor(androidx.compose.runtime.currentComposer))

    @Composable
    fun onSurfaceHighColor(): androidx.compose.ui.graphics.Color = paletteColor(ThemeColors.onSurfaceHighColor(androidx.compose.runtime.currentComposer))

    /** Delays, cancellations, changed platforms and notes. */
    @Composable
    fun successColor(): androidx.compose.ui.graphics.Color = paletteColor(ThemeColors.successColor(androidx.compose.runtime.currentComposer))

    @Composable
    fun surfaceColor(): androidx.compose.ui.graphics.Color = paletteColor(ThemeColors.surfaceColor(androidx.compose.runtime.currentComposer))

    /** Background of the line badge. */
    val lineBackground: androidx.compose.ui.graphics.Color get() = paletteColor(ThemeColors.PRIMARY)
}
