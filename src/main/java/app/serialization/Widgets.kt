/*
 * Provides the Compose screens and small building blocks for the category list, the settings page
 * and the weather view, plus helpers that pick weather icons and format temperatures. Each screen
 * composable gathers its state with remember, seeded from AppPreferences or a repository, derives
 * what it shows, and hands the state holders to a content composable inside a Scaffold, which
 * reads and changes them. SettingsScreen also draws dialogs after its Scaffold, each shown while a
 * boolean state set by the content is true. WeatherScreen reloads its data whenever the selected
 * date changes. SettingsRow is built from IconBadge and ChevronIcon, and renderRow forwards to
 * SettingsRow.
 */
package app.serialization

import android.content.Context
import android.content.ContextWrapper
import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AcUnit
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.material.icons.filled.Grain
import androidx.compose.material.icons.filled.NightsStay
import androidx.compose.material.icons.filled.WbCloudy
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialogs.PrivacyDialog
import de.torrofen.garvelor.data.Place
import de.torrofen.garvelor.data.TenantRepository
import de.torrofen.garvelor.data.WasteCalendar
import de.torrofen.garvelor.data.WeatherDay
import de.torrofen.garvelor.data.WeatherHour
import app.sync.AppPreferences
import app.sync.PlaceRepository
import app.sync.TimeUtils
import app.sync.TransitMode
import app.ui.ActionCardContent
import app.ui.CategoryContent
import app.ui.CategoryTopBar
import app.ui.PlaceCardContent
import app.ui.SectionCard
import app.ui.SettingsContent
import app.ui.SettingsTopBar
import app.ui.InfoDialog
import app.ui.WasteStreetDialog
import app.ui.BusStopDialog
import app.ui.WeatherContent
import app.ui.loadWeather
import app.ui.accentColor
import app.ui.backgroundColor
import app.ui.categoryColor
import app.ui.drawWeatherChart
import app.ui.excludedGastroCategories
import app.ui.favoritePlaceIds
import app.ui.loadDisplayOption
import app.ui.loadStartOption
import app.ui.loadTextOption
import app.ui.primaryColor
import app.ui.primaryTextColor
import app.ui.rememberPlaceOpener
import app.ui.rememberRouteOpener
import app.ui.secondaryTextColor
import app.ui.subtleColor
import java.util.Locale
import kotlin.math.max

/**
 * The app's own composables and helpers that stood in the companion of [BaseDecoder] (the rest of
 * that file is kotlinx-serialization and kotlin-reflect code copied into the tree).
 */
object Widgets {
    /**
     * Picks the places of one category, filters them by favourites and kinds on every composition,
     * and passes both the full and the filtered list to CategoryContent so the content can offer
     * and change the filters.
     */
    @Composable
    @JvmStatic
    fun CategoryScreen(category: String, onBack: () -> Unit) {
        // Keyed on category, so the list is rebuilt only when the category string changes; any
        // string not matched below yields an empty list and so an empty screen.
        val places: List<Place> = remember(category) {
            when (category) {
                "Gesundheit" -> PlaceRepository.group("health").places
                "Spielpl\u00e4tze" -> PlaceRepository.group("playgrounds").places
                "Einkaufen" -> {
                    // The result keeps a fixed order: shops, then drugstores, then bakeries, then
                    // every bike place; gastro places of any other category are left out here.
                    val shops = PlaceRepository.group("gastro").places.filter { it.category == "Einkaufen" }
                    val drugstores = PlaceRepository.group("gastro").places.filter { it.category == "Drogerie" }
                    val bakeries = PlaceRepository.group("gastro").places.filter { it.category == "B\u00e4ckerei" }
                    shops + drugstores + bakeries + PlaceRepository.group("bikes").places
                }
                "Ehrenamtskarte" -> PlaceRepository.group("volunteer").places
                "Entdecken" -> {
                    // Sights and leisure places whose lowercased name equals a trip name are
                    // dropped and the trips appended at the end, so "Burg" in sights and "burg" in
                    // trips shows once, as the trip; duplicates between sights and leisure
                    // themselves stay.
                    val trips = PlaceRepository.group("trips").places
                    val tripNames = trips.map { it.name.lowercase() }.toSet()
                    (PlaceRepository.group("sights").places + PlaceRepository.group("leisure").places)
                        .filter { it.name.lowercase() !in tripNames } + trips
                }
                "Ausfl\u00fcge" -> PlaceRepository.group("trips").places
                "Gastro" -> PlaceRepository.group("gastro").places.filter { it.category !in excludedGastroCategories }
                else -> emptyList()
            }
        }
        // Distinct categories in first-seen order, plus a "Lieferdienst" kind if any place carries
        // that tag; categories [Café, Bar, Café] with one tagged place give [Café, Bar,
        // Lieferdienst].
        val kinds = remember(places) {
            val deliveryKinds = if (places.any { it.tags.contains("Lieferdienst") }) listOf("Lieferdienst") else emptyList()
            places.map { it.category }.distinct() + deliveryKinds
        }
        // The preference key includes the category, so each category keeps its own favourites-only
        // flag, false by default; it is read only when this state is first remembered.
        val favoritesOnly = remember {
            mutableStateOf(AppPreferences.prefs.getBoolean("island.favoritesOnly.$category", false))
        }
        // An empty set means no kind filter; a null from the preferences is treated the same way.
        val selectedKinds = remember {
            mutableStateOf(AppPreferences.prefs.getStringSet("island.selectedKinds.$category", emptySet()) ?: emptySet())
        }
        // No category in this key, so the map-or-list choice is shared by all categories and
        // defaults to true.
        val showsMap = remember { mutableStateOf(AppPreferences.prefs.getBoolean("island.showsMap", true)) }
        val selectedPlace = remember { mutableStateOf<String?>(null) }
        val favorites = favoritePlaceIds.value
        // A place must pass both filters. The kind filter passes when no kind is selected, when
        // the place's category is selected, or when the place is tagged "Lieferdienst" and that
        // kind is selected; with only "Lieferdienst" selected, a tagged place of category
        // "Restaurant" is shown.
        val visiblePlaces = places.filter { place ->
            (!favoritesOnly.value || favorites.contains(place.id)) &&
                (selectedKinds.value.isEmpty() || selectedKinds.value.contains(place.category) ||
                    (place.tags.contains("Lieferdienst") && selectedKinds.value.contains("Lieferdienst")))
        }
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        val openPlace = rememberPlaceOpener()
        val openRoute = rememberRouteOpener()
        val volunteerInfoHidden = remember {
            mutableStateOf(AppPreferences.prefs.getBoolean("volunteer.infoHidden", false))
        }
        Scaffold(
            topBar = { CategoryTopBar(category, onBack, showsMap) },
            containerColor = backgroundColor(),
            content = { padding ->
                CategoryContent(
                    padding, visiblePlaces, scope, listState, category, openPlace, favorites, openRoute,
                    showsMap, selectedPlace, places, kinds, favoritesOnly, selectedKinds, volunteerInfoHidden
                )
            }
        )
    }

    @Composable
    @JvmStatic
    fun ChevronIcon() {
        Icon(v4.l_2.w(), contentDescription = null, tint = subtleColor())
    }

    /**
     * A null value gives an en dash; any other value gives the formatted number followed by a
     * degree sign.
     */
    @JvmStatic
    fun formatTemperature(value: Double?): String =
        value?.let { "${q2.a_2.C(it)}\u00b0" } ?: "\u2013"

    @JvmStatic
    fun weatherIcon(icon: String?, precipitationType: String?): ImageVector {
        // The precipitation type wins over the icon name: icon "clear-day" with type "snow" gives
        // AcUnit. Unknown or null types fall through to the icon check below.
        when (precipitationType) {
            "thunderstorm" -> return Icons.Filled.FlashOn
            "hail" -> return Icons.Filled.Grain
            "rain" -> return v4.d_2.r()
            "snow", "sleet" -> return Icons.Filled.AcUnit
        }
        // A null icon and any unrecognised icon name give the same fallback.
        return when (icon) {
            null -> q2.a_2.o()
            "partly-cloudy-night", "clear-night" -> Icons.Filled.NightsStay
            "clear-day" -> a.a_2.k()
            "rain" -> v4.d_2.r()
            "wind" -> v4.l_2.p()
            "partly-cloudy-day" -> Icons.Filled.WbCloudy
            else -> q2.a_2.o()
        }
    }

    @Composable
    @JvmStatic
    fun WeatherDayChart(day: WeatherDay) {
        // Temperatures keep their nulls so each entry stays at its hour's position, while missing
        // precipitation counts as 0.0.
        val temperatures = day.hours.map { it.temperature }
        val precipitation = day.hours.map { it.precipitation ?: 0.0 }
        // The temperature range is widened by one degree on each side: hours from 4 to 9 give 3 to
        // 10, and a day with no temperatures gives -1 to 2.
        val minTemperature = (temperatures.filterNotNull().minOrNull() ?: 0.0) - 1
        val maxTemperature = (temperatures.filterNotNull().maxOrNull() ?: 1.0) + 1
        // The precipitation scale never drops below 2.0: a wettest hour of 0.5 still scales to
        // 2.0, while 3.4 scales to 3.4.
        val maxPrecipitation = max(precipitation.maxOrNull() ?: 0.0, 2.0)
        // Theme colours are read here, in composition, because the onDraw lambda below cannot call
        // composables.
        val primary = primaryColor()
        val accent = accentColor()
        Canvas(
            modifier = Modifier.fillMaxWidth().height(140.dp),
            onDraw = {
                drawWeatherChart(temperatures, precipitation, primary, maxPrecipitation, accent, minTemperature, maxTemperature)
            }
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Five fixed labels spread evenly under the chart, whatever hours the day actually
            // contains.
            for (label in listOf("0", "6", "12", "18", "24")) {
                Text(label, color = secondaryTextColor(), fontSize = 11.sp)
            }
        }
    }

    @Composable
    @JvmStatic
    fun IconLabel(icon: ImageVector, message: String) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The row is top-aligned, so with a multi-line message the 16 dp icon stays beside the
            // first line, nudged down by 1 dp.
            Icon(icon, null, Modifier.size(16.dp).padding(top = 1.dp), tint = secondaryTextColor())
            Text(message, color = secondaryTextColor(), fontSize = 13.sp)
        }
    }

    @Composable
    @JvmStatic
    fun PlaceCard(
        place: Place,
        selected: Boolean,
        favorite: Boolean,
        onFavoriteClick: () -> Unit,
        onShare: (String) -> Unit,
        onRoute: (String) -> Unit,
        onClick: () -> Unit
    ) {
            // The category colour is worked out once here and passed to the card content along
            // with all callbacks.
            val color = categoryColor(place.category)
            SectionCard(selected = selected, onClick = onClick) {
                PlaceCardContent(place, color, onFavoriteClick, favorite, onClick, onRoute, onShare)
            }
        }

    @Composable
    @JvmStatic
    fun SettingsScreen() {
        // The waste street and its two section indices are kept as int states read from the
        // preferences on first composition.
        val wasteStreet = remember { mutableIntStateOf(AppPreferences.getInt("waste.street")) }
        val wasteSection = remember { mutableIntStateOf(AppPreferences.getInt("waste.section")) }
        val wasteBranchSection = remember { mutableIntStateOf(AppPreferences.getInt("waste.branchSection")) }
        // A missing string preference is turned into an empty string rather than null.
        val busStop = remember { mutableStateOf(AppPreferences.prefs.getString("bus.stop", "") ?: "") }
        val transitMode = remember { mutableStateOf(TransitMode.initial()) }
        val trainStation = remember { mutableStateOf(AppPreferences.prefs.getString("train.station", "") ?: "") }
        val showStationPicker = remember { mutableStateOf(false) }
        val showPrivacyDialog = remember { mutableStateOf(false) }
        // The tenant config and the station lookup run on every composition, so a change to
        // trainStation updates station on the next recomposition.
        val config = TenantRepository.currentConfig()
        val station = config.findStation(trainStation.value)
        val displayOption = remember { mutableStateOf(loadDisplayOption()) }
        val textOption = remember { mutableStateOf(loadTextOption()) }
        val startOption = remember { mutableStateOf(loadStartOption()) }
        val showInfoDialog = remember { mutableStateOf(false) }
        val showStreetPicker = remember { mutableStateOf(false) }
        val showBusStopPicker = remember { mutableStateOf(false) }
        // Looked up again on each recomposition from the current street id, so the content always
        // sees the street matching wasteStreet.
        val street = WasteCalendar.findStreet(wasteStreet.intValue)
        val context = LocalContext.current
        // Computed once per composition lifetime; the label reads as "name (code)", and if
        // getPackageInfo throws, runCatching turns that into an en dash.
        val versionLabel = remember {
            val info = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
            if (info != null) "${info.versionName} (${info.longVersionCode})" else "\u2013"
        }
        Scaffold(
            topBar = { SettingsTopBar() },
            containerColor = backgroundColor(),
            content = { padding ->
                SettingsContent(
                    padding, showInfoDialog, showPrivacyDialog, displayOption, startOption, textOption,
                    showStreetPicker, busStop, showBusStopPicker, showStationPicker, trainStation, transitMode,
                    wasteSection, wasteBranchSection, config, station, street, versionLabel
                )
            }
        )
        // Each dialog is drawn after the Scaffold only while its flag is true, and its dismiss
        // callback sets that flag back to false.
        if (showInfoDialog.value) {
            InfoDialog(onDismiss = { showInfoDialog.value = false })
        }
        if (showPrivacyDialog.value) {
            PrivacyDialog(onDismiss = { showPrivacyDialog.value = false })
        }
        if (showStreetPicker.value) {
            // Picking a street resets both section values to 0, even when the same street is
            // picked again; only onDismiss closes the dialog, not onSelect.
            WasteStreetDialog(
                wasteStreet.intValue,
                onSelect = { streetId ->
                    wasteStreet.intValue = streetId
                    wasteSection.intValue = 0
                    wasteBranchSection.intValue = 0
                },
                onDismiss = { showStreetPicker.value = false }
            )
        }
        if (showBusStopPicker.value) {
            BusStopDialog(
                busStop.value,
                onSelect = app.state.ValueSetter(busStop as androidx.compose.runtime.MutableState<Any?>, 26),
                onDismiss = { showBusStopPicker.value = false }
            )
        }
    }

    @Composable
    @JvmStatic
    fun IconBadge(icon: ImageVector, tint: Color) {
        // A 30 dp box with the tint at 16 % alpha as its rounded background and a 17 dp icon in
        // the full tint.
        Box(
            modifier = Modifier.size(30.dp).background(tint.copy(alpha = 0.16f), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, null, Modifier.size(17.dp), tint = tint)
        }
    }

    @Composable
    @JvmStatic
    fun SettingsRow(icon: ImageVector, tint: Color, title: String, value: String, onClick: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconBadge(icon, tint)
            Text(title, color = primaryTextColor(), fontSize = 16.sp)
            // The weight takes all space left after the title, so a long value is cut to one line
            // with an ellipsis and the chevron stays visible at the end.
            Text(
                value,
                Modifier.weight(1f),
                color = secondaryTextColor(),
                fontSize = 15.sp,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            ChevronIcon()
        }
    }

    /** SettingsRow with the tint as a packed colour, as the Java callers (ContentRow) hold it. */
    @Composable
    @JvmStatic
    fun renderRow(icon: ImageVector, tint: Long, title: String, value: String, onClick: () -> Unit) =
        SettingsRow(icon, Color(tint.toULong()), title, value, onClick)

    @Composable
    @JvmStatic
    fun ActionCard(onAction: (Any?) -> Unit, onDismiss: () -> Unit) {
        // The action content is wrapped in a SectionCard without a selected state or click
        // handler.
        SectionCard {
            ActionCardContent(onAction, onDismiss)
        }
    }

    @Composable
    @JvmStatic
    fun WeatherScreen(onBack: () -> Unit) {
        val selectedDate = remember { mutableStateOf(TimeUtils.today()) }
        val weatherDay = remember { mutableStateOf<WeatherDay?>(null) }
        val weatherError = remember { mutableStateOf<String?>(null) }
        val selectedHourTime = remember { mutableStateOf<String?>(null) }
        // Keyed on the selected date, so a new date cancels any load still running and starts
        // another, and loadWeather fills the day, error and hour states it is given.
        LaunchedEffect(selectedDate.value) {
            loadWeather(selectedDate, weatherDay, weatherError, selectedHourTime)
        }
        val day = weatherDay.value
        // For a day other than today the default is the hour whose timestamp parses to 12 o'clock,
        // else the first hour; for today it is whatever findCurrentHour returns.
        val defaultHour: WeatherHour? = if (day != null) {
            if (selectedDate.value != TimeUtils.today()) {
                day.hours.firstOrNull { TimeUtils.parse(it.timestamp)!!.hour == 12 } ?: day.hours.first()
            } else {
                day.findCurrentHour()
            }
        } else {
            null
        }
        // A picked timestamp is used only if it exists in the loaded day; a pick left over from
        // another date falls back to the default hour.
        val shownHour = day?.hours?.firstOrNull { it.timestamp == selectedHourTime.value } ?: defaultHour
        // The header is built by HeaderSection and invoked directly with the current composer; the
        // content gets both the default and the shown hour and the date state to change.
        Scaffold(
            topBar = { app.ui.HeaderSection(6, onBack).invoke(androidx.compose.runtime.currentComposer, 0) },
            containerColor = backgroundColor(),
            content = { padding ->
                WeatherContent(padding, day, defaultHour, shownHour, weatherError, selectedHourTime, selectedDate)
            }
        )
    }

}
