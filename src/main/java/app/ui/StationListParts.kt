package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.serialization.UiHelpers
import app.sync.BusStop
import de.torrofen.garvelor.data.TenantStation
import java.time.ZonedDateTime

/** No departures at the stop: the load error, or that none are left. */
@Composable
fun LazyItemScope.NoDepartures(errorState: MutableState<String?>, selectionState: MutableState<Long?>) {
    Text(errorState.value ?: "Keine Abfahrten mehr an diesem Tag.", color = secondaryTextColor())
}

/** A bus departure of the stop's list. */
@Composable
fun LazyItemScope.DepartureRow(departure: BusDeparture, header: String) {
    UiHelpers.departureCard(departure, true, currentComposer, 0)
}

/** The data source under the stop's list. */
@Composable
fun LazyItemScope.DepartureFooter(source: BusStop) {
    Text("${source.displayName()} · VBN-Fahrplaner, fahrplaner.vbn.de", color = secondaryTextColor(), fontSize = 12.sp)
}

/** No departures at the station: loading, the load error, or that none are left. */
@Composable
fun LazyItemScope.NoStationDepartures(listState: MutableState<List<BusDeparture>?>, errorState: MutableState<String?>) {
    when {
        errorState.value != null -> Text(errorState.value!!, color = secondaryTextColor())
        listState.value == null -> CircularProgressIndicator()
        else -> Text("Keine Abfahrten.", color = secondaryTextColor())
    }
}

/** A departure of the station's list; past ones are dimmed. */
@Composable
fun LazyItemScope.StationDepartureRow(departure: BusDeparture, header: String, dateTime: ZonedDateTime) {
    UiHelpers.departureCard(departure, !departure.actualTime().isBefore(dateTime), currentComposer, 0)
}

/** The data source under the station's list. */
@Composable
fun LazyItemScope.StationFooter(station: TenantStation) {
    Text("${station.name} · dbf.finalrewind.org", color = secondaryTextColor(), fontSize = 12.sp)
}

/**
 * A stop of the stop picker (UiCallback case 6): "✓ " marks [active]; a tap hands the stop's id to
 * [onStation], then [onMap] closes the sheet. [allStops] is the list the rows come from.
 */
fun StopItem(allStops: List<BusStop>, onStation: (Any?) -> Any?, onMap: () -> Any?, active: String): @Composable LazyItemScope.(BusStop) -> Unit = { stop ->
    Text(
        (if (stop.id == active) "✓ " else "") + stop.displayName(),
        Modifier.fillMaxWidth().clickable {
            onStation(stop.id)
            onMap()
        }.padding(horizontal = 16.dp, vertical = 12.dp),
    )
}
