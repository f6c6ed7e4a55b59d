package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.serialization.UiHelpers
import app.serialization.Widgets
import app.state.Category
import app.state.HomeTileData
import app.state.MyTasks
import app.state.Selection
import app.state.TransitData
import app.sync.Bus
import app.sync.BusStopRepository
import app.sync.DepartureRepository
import app.sync.DepartureRepository2
import app.sync.FileStore
import app.sync.TimeUtils
import app.sync.Train
import app.sync.WasteType
import de.torrofen.garvelor.data.AssignedTask
import de.torrofen.garvelor.data.TaskApi
import de.torrofen.garvelor.data.TenantRepository
import de.torrofen.garvelor.data.TenantStation
import de.torrofen.garvelor.data.WasteCalendar
import de.torrofen.garvelor.data.WasteCollection
import de.torrofen.garvelor.data.WeatherDay
import de.torrofen.garvelor.data.WeatherHour
import de.torrofen.garvelor.data.WeatherRepository
import java.time.ZonedDateTime

/** Space between the cards and tiles of the home screen. */
val CardSpacing: Dp = 12.dp

/** Colour of the train tile. */
@Composable
fun trainColor(): Color = primaryColor()

/** Colour of the bus tile. */
@Composable
fun busColor(): Color = accentColor()

/** Colour of a waste type: the one of the waste calendar. */
@Composable
fun wasteColor(type: WasteType): Color = Color(UiHelpers.getCategoryColor(type, currentComposer).toULong())

/** Icon of a waste type: the one of the waste calendar. */
fun wasteIcon(type: WasteType): ImageVector =
    runCatching { UiHelpers.getCategoryIconOrThrow(type) as ImageVector }.getOrDefault(Icons.Filled.Delete)

/** The icon of a waste type in a tinted circle. */
@Composable
fun WasteTypeIcon(icon: ImageVector, tint: Color) {
    Widgets.IconBadge(icon, tint)
}

/** "Heute", "Morgen" or "in N Tagen" on a tinted chip. */
@Composable
fun CountdownChip(text: String, tint: Color) {
    Box(
        Modifier
            .padding(start = 4.dp)
            .then(Modifier),
    ) {
        Card(
            shape = RoundedCornerShape(50),
            colors = CardDefaults.cardColors(containerColor = tint.copy(alpha = 0.15f)),
        ) {
            Text(text, color = tint, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp))
        }
    }
}

/** A tile of the home screen: a card that opens what it shows. */
@Composable
fun HomeTileCard(modifier: Modifier, onClick: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Card(
        onClick = onClick,
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = cardBackgroundColor()),
    ) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp), content = content)
    }
}

/** A transit tile: title with icon, then the next departures in two lines. */
@Composable
fun DepartureRow(
    title: String,
    icon: ImageVector,
    color: Color,
    modifier: Modifier,
    top: String,
    bottom: String?,
    onClick: () -> Unit,
) {
    HomeTileCard(modifier, onClick) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(20.dp))
            Text(title, color = color, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        }
        Text(top, color = primaryTextColor(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold, maxLines = 2)
        if (bottom != null) Text(bottom, color = secondaryTextColor(), fontSize = 13.sp, maxLines = 2)
    }
}

/**
 * The transit tiles as an item of the home list: the visible train and bus tiles, each opening
 * its departure screen.
 */
fun DepartureBoard(
    visible: List<HomeTile>,
    onOpen: (Any?) -> Any?,
    busStop: TransitData,
    trainDepartures: MutableState<*>,
    now: ZonedDateTime,
    station: TenantStation,
    busDepartures: MutableState<*>,
): @Composable LazyItemScope.() -> Unit = {
    val trips = ArrayList(visible.mapNotNull {
        when (it) {
            HomeTile.Train -> TransportMode.Train
            HomeTile.Bus -> TransportMode.Bus
            else -> null
        }
    })
    @Suppress("UNCHECKED_CAST")
    DepartureBoard(
        trips, busStop, { onOpen(it) }, trainDepartures as MutableState<List<Train>>, now, station,
        busDepartures as MutableState<List<Bus>?>,
    )
}

/** The tiles of each home section, in the order the settings keep. */
object HomeScreenMetrics {
    fun tilesOf(section: StopEntry): List<HomeTile> = HomeTileStore.tilesInSection(section)
}

/** What a tap on the weather header opens. */
object WeatherTile

/**
 * The weather header of the home list: the greeting with the town and the current weather
 * (WeatherCardContent2 kind 2); a tap opens the weather screen.
 */
fun WeatherHourItem(
    hour: WeatherHour?,
    tint: Long,
    onOpen: (Any?) -> Any?,
    place: String,
    forecastState: MutableState<*>,
): @Composable LazyItemScope.() -> Unit = {
    HomeTileCard(Modifier.fillMaxWidth(), { onOpen(WeatherTile) }) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.foundation.layout.Box {
            WeatherCardContent2(tint, place, hour, forecastState as N.a0_2<Any?>).invoke(this, currentComposer, 0)
        }
    }
}

/** The first two visible city tiles, shown large side by side. */
fun LargeTilesLambda(
    labels: List<String>,
    onOpen: (Any?) -> Any?,
    kind: Int,
): @Composable LazyItemScope.() -> Unit = {
    Row(horizontalArrangement = Arrangement.spacedBy(CardSpacing)) {
        for (label in labels) {
            HomeTileCard(Modifier.weight(1f), { onOpen(Category(label)) }) {
                Text(label, color = primaryTextColor(), fontSize = 17.sp, fontWeight = FontWeight.Bold, maxLines = 2)
            }
        }
    }
}

/**
 * Tab 0, the home screen: the greeting with the weather, the next train and bus, the next
 * pickup and the open tasks, and the city tiles. A transit tile opens its departure screen, the
 * weather header the weather screen and the waste tile the waste calendar, each above the home
 * list until Back; a city tile opens its category and the tasks tile the group of the first
 * task on the back stack.
 */
@Composable
fun OverviewTab(onNavigate: (Selection) -> Unit) {
    var open by remember { mutableStateOf<Any?>(null) }
    val close: () -> Unit = { open = null }
    when (open) {
        TransportMode.Train -> {
            androidx.activity.compose.BackHandler(onBack = close)
            UiHelpers.stationScreen(close, currentComposer, 0)
            return
        }
        TransportMode.Bus -> {
            androidx.activity.compose.BackHandler(onBack = close)
            UiHelpers.busScreen(close, currentComposer, 0)
            return
        }
        WeatherTile -> {
            androidx.activity.compose.BackHandler(onBack = close)
            Widgets.WeatherScreen(close)
            return
        }
        HomeTile.Waste -> {
            androidx.activity.compose.BackHandler(onBack = close)
            UiHelpers.wasteScreen(close, { onNavigate(app.state.Settings) }, currentComposer, 0)
            return
        }
    }
    val slug = TenantRepository.currentSlugState.value
    val station = remember(slug) { DepartureRepository2.currentStation() }
    val busStop = remember(slug) { BusStopRepository.findStop(FileStore.prefs.getString("bus.stop", "") ?: "") }
    val forecast = remember(slug) { mutableStateOf<WeatherDay?>(WeatherRepository.loadWeather(TimeUtils.today())) }
    val trains = remember(slug) { mutableStateOf<List<Train>>(emptyList()) }
    val buses = remember(slug) { mutableStateOf<List<Bus>?>(DepartureRepository.cached(busStop, TimeUtils.today())) }
    val hidden = remember { mutableStateOf(HomeTileStore.hiddenTiles) }
    val selection = remember(slug) { WasteCalendar.loadSelection() }
    var tiles by remember(slug) {
        mutableStateOf(HomeTileData(selection?.let { WasteCalendar.loadUpcoming(it) }, null))
    }
    LaunchedEffect(slug) {
        loadWeatherDay(TimeUtils.today(), forecast)
        loadStationList(station, trains as N.a0_2<List<Any>>)
        LoadScheduleCoroutine(busStop, TimeUtils.today(), buses as MutableState<List<Bus>>)
        val pickups = selection?.let { runCatching { WasteCalendar.fetchUpcoming(it) }.getOrNull() } ?: tiles.pickups
        val userId = SessionStore.userIdOrNull()
        val tasks: List<AssignedTask>? = userId?.let { runCatching { TaskApi.listAssignedTasks(it) }.getOrNull() }
        tiles = HomeTileData(pickups, tasks?.filter { !it.projectArchived })
    }
    val onOpen: (Any?) -> Any? = { target ->
        when (target) {
            is Category -> onNavigate(target)
            HomeTile.Tasks -> onNavigate(MyTasks)
            else -> open = target
        }
        Unit
    }
    val day = forecast.value
    WeatherCardContent(
        primaryColor().value.toLong(),
        forecast,
        trains,
        buses,
        hidden,
        busStop,
        tiles,
        station,
        day?.findCurrentHour(),
        TenantRepository.currentTenantConfig().municipality,
        TimeUtils.now(),
        HomeTileStore.tileOrder,
        hidden.value,
        onOpen,
    ).invoke(androidx.compose.foundation.layout.PaddingValues(0.dp))
}
