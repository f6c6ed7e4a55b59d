package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sync.BusStop
import app.sync.WasteSelection
import de.torrofen.garvelor.data.TenantStation
import de.torrofen.garvelor.data.WeatherHour
import java.time.LocalDate
import java.time.ZonedDateTime

class WeatherCardContent(
    private val time: Long,
    private val dateState: MutableState<LocalDate>,
    private val listState: MutableState<List<BusDeparture>?>,
    private val errorState: MutableState<String?>,
    private val stationState: MutableState<BusStop?>,
    private val repository: BusStop,
    private val actions: WasteSelection,
    private val station: TenantStation,
    private val weather: WeatherHour,
    private val title: String,
    private val dateTime: ZonedDateTime,
    private val hours: List<WeatherHour>,
    private val expanded: Set<Long>,
    private val onClick: (Long) -> Unit,
) {
    @Composable
    fun invoke(pad: PaddingValues) {
        // The outer padding comes from the scaffold. The 16dp content padding on each side is
        // added inside it, and rows are spaced by iconPadding.
        LazyColumn(
            modifier = Modifier.padding(pad),
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.spacedBy(ComposeComponents.iconPadding),
            content = remember(weather, time, onClick, title, hours, expanded, dateTime, station, repository) {
                HomeLazyColumnLambda(time, dateState, listState, errorState, stationState, repository, actions, station, weather, title, dateTime, hours, expanded, onClick)
            },
        )
    }
}
