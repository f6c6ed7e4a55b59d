/*
 * Shows a padded lazy column for the home screen whose rows come from HomeLazyColumnLambda, built
 * from the card's fields. The row builder is remembered, so it is rebuilt only when one of the
 * listed keys changes.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.HomeTileData
import app.state.TransitData
import de.torrofen.garvelor.data.TenantStation
import de.torrofen.garvelor.data.WeatherHour
import java.time.ZonedDateTime

class WeatherCardContent(
    private val time: Long,
    private val dateState: MutableState<*>,
    private val listState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val stationState: MutableState<*>,
    private val repository: TransitData,
    private val actions: HomeTileData,
    private val station: TenantStation,
    private val weather: WeatherHour?,
    private val title: String,
    private val dateTime: ZonedDateTime,
    private val hours: List<StopEntry>,
    private val expanded: Set<HomeTile>,
    private val onClick: (Any?) -> Any?,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun invoke(pad: PaddingValues) {
        LazyColumn(
            modifier = Modifier.padding(pad),
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.spacedBy(ComposeComponents.iconPadding),
            content = remember(weather, time, onClick, title, hours, expanded, dateTime, station, repository) {
                // The result is cast to a LazyListScope receiver lambda, and the unchecked-cast
                // suppression on invoke covers that cast.
                HomeLazyColumnLambda(time, dateState, listState, errorState, stationState, repository, actions, station, weather, title, dateTime, hours, expanded, onClick)
            } as LazyListScope.() -> Unit,
        )
    }
}
