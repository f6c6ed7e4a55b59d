/*
 * Supplies the composables of the weather screen and of the waste calendar list. WeatherContent
 * places a day switcher above a LazyColumn whose content comes from ScheduleListContent. The
 * LazyItemScope functions are list items for such content, and most of them delegate to a themed
 * lambda, to WeatherContent(day, n) or to WeatherDetailsContent(hour, n). The hourly row goes
 * through UiCallback case 7 into LazyListRows, where a tap writes the hour's timestamp into a
 * shared MutableState<String?>. The waste items cover loading, errors, month headers and pickups.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.serialization.UiHelpers
import app.serialization.Widgets
import app.sync.TimeUtils
import de.torrofen.garvelor.data.WasteCollection
import de.torrofen.garvelor.data.WeatherDay
import de.torrofen.garvelor.data.WeatherHour
import java.time.LocalDate

// --- Weather screen ---

/** The temperature line over the precipitation bars of one day (SparklineDrawer). */
fun DrawScope.drawWeatherChart(
    temperatures: List<Double?>,
    precipitation: List<Double>,
    lineColor: Color,
    maxPrecipitation: Double,
    barColor: Color,
    minTemperature: Double,
    maxTemperature: Double,
) {
    // Both lists are copied into ArrayLists, and the drawer is invoked at once on this DrawScope.
    // Null temperatures pass through unchanged.
    SparklineDrawer(ArrayList(temperatures), ArrayList<Number>(precipitation), lineColor, maxPrecipitation, barColor, minTemperature, maxTemperature)(this)
}

/**
 * The weather of the selected day: previous/next day, then the list of ScheduleListContent kind
 * 1 (current conditions, hours, the day's course, the selected hour's details, the source).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun WeatherContent(
    padding: PaddingValues,
    day: WeatherDay?,
    currentHour: WeatherHour?,
    shownHour: WeatherHour?,
    errorState: MutableState<String?>,
    selectedHourTime: MutableState<String?>,
    selectedDate: MutableState<LocalDate>,
) {
    Column(Modifier.padding(padding)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Each day button captures the current date and the step 1 at composition time and
            // writes its new date through the same setter lambda.
            TextButton(onClick = DayOffsetAction({ selectedDate.value = it }, selectedDate.value, 1)) { Text("Vorheriger Tag") }
            // Weight 1f lets the centred date label take all the width left between the two
            // buttons.
            Text(
                selectedDate.value.format(TimeUtils.shortDateFormatter),
                Modifier.weight(1f),
                color = primaryTextColor(),
                fontWeight = FontWeight.SemiBold,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            )
            TextButton(onClick = DateShiftAction(true, { selectedDate.value = it }, selectedDate.value, 1)) { Text("Nächster Tag") }
        }
        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(CardSpacing),
            content = remember(day, shownHour, currentHour) {
                // The content is rebuilt only when day, shownHour or currentHour changes. The
                // state holders are passed as objects, so later changes to their values need no
                // rebuild.
                ScheduleListContent(day, shownHour, errorState, currentHour, selectedHourTime)
            } as LazyListScope.() -> Unit,
        )
    }
}

/** No weather for the day: loading, or the error of the load. */
@Composable
fun LazyItemScope.WeatherUnavailableItem(loadState: MutableState<*>) {
    // A null message means the load is still running and shows the tertiary loading style. Any
    // string is shown as the error.
    val error = loadState.value as String?
    if (error == null) {
        ThemeTokensTertiary.tertiaryLambda1Style.invoke(this, currentComposer, 0)
    } else {
        Text(error, color = secondaryTextColor())
    }
}

@Composable
fun LazyItemScope.CurrentWeatherItem(hour: WeatherHour?, day: WeatherDay) {
    WeatherDayItem(hour, day)
}

@Composable
fun LazyItemScope.HourlySectionTitle() {
    ThemeTokensOutline.outlineLambda4Style.invoke(this, currentComposer, 0)
}

/** The hours of the day side by side (UiCallback case 7); a tap selects the hour for its details. */
@Suppress("UNCHECKED_CAST")
@Composable
fun LazyItemScope.HourlyForecastItem(day: WeatherDay, selectedHour: WeatherHour?, selectedHourState: MutableState<*>) {
    // UiCallback case 7 supplies the row's items, with day as source, selectedHourState as the tap
    // target and selectedHour as the highlighted hour.
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = UiCallback(7, day, selectedHourState, selectedHour) as LazyListScope.() -> Unit)
}

/**
 * An hour of that row: time, icon and temperature; [expandedKey], the selected hour, is tinted and
 * a tap puts the hour's time into [onToggle]. [hours] and [caseIndex] (2) are what the first
 * commit's row holder kept beside them; the row needs neither.
 */
fun LazyListRows(hours: List<WeatherHour>, expandedKey: WeatherHour, onToggle: MutableState<String?>, caseIndex: Int): @Composable LazyItemScope.(WeatherHour) -> Unit = { hour ->
    val selected = hour == expandedKey
    Card(
        modifier = Modifier.clickable { onToggle.value = hour.timestamp },
        colors = CardDefaults.cardColors(containerColor = if (selected) accentColor().copy(alpha = 0.2f) else cardBackgroundColor()),
    ) {
        Column(Modifier.padding(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // A timestamp that TimeUtils cannot parse gives an empty time label instead of
            // failing.
            Text(TimeUtils.parse(hour.timestamp)?.format(TimeUtils.timeFormatter) ?: "", color = secondaryTextColor(), fontSize = 12.sp)
            // The icon is chosen from both the hour's icon code and its condition.
            Icon(Widgets.weatherIcon(hour.icon, hour.condition), contentDescription = null, tint = accentColor(), modifier = Modifier.size(24.dp))
            Text(Widgets.formatTemperature(hour.temperature), color = primaryTextColor(), fontWeight = FontWeight.SemiBold)
        }
    }
}

@Composable
fun LazyItemScope.DetailsSectionTitle() {
    ThemeTokensOutline.outlineLambda5Style.invoke(this, currentComposer, 0)
}

@Composable
fun LazyItemScope.DaySummaryItem(day: WeatherDay) {
    // This WeatherContent(day, n) returns a composable lambda, which is invoked here with this
    // scope and the current composer. The int picks its variant, 1 here and 2 in DayDetailsItem.
    WeatherContent(day, 1).invoke(this, currentComposer, 0)
}

@Composable
fun LazyItemScope.HourSummaryItem(hour: WeatherHour) {
    // WeatherDetailsContent works the same way, with 0 for the summary and 1 for the details of
    // the hour.
    WeatherDetailsContent(hour, 0).invoke(this, currentComposer, 0)
}

@Composable
fun LazyItemScope.HourDetailsItem(hour: WeatherHour) {
    WeatherDetailsContent(hour, 1).invoke(this, currentComposer, 0)
}

@Composable
fun LazyItemScope.DayDetailsItem(day: WeatherDay) {
    WeatherContent(day, 2).invoke(this, currentComposer, 0)
}

// --- Waste calendar list ---

@Composable
fun LazyItemScope.WasteLoadingItem() {
    ThemeTokensTertiary.tertiaryLambda2Style.invoke(this, currentComposer, 0)
}

@Composable
fun LazyItemScope.WasteErrorItem(errorState: MutableState<String?>) {
    // A null error renders an empty text rather than skipping the item.
    Text(errorState.value ?: "", color = secondaryTextColor())
}

@Composable
fun LazyItemScope.MonthHeaderItem(month: LocalDate) {
    // The pattern gives the full month name and a four-digit year for the header of each month
    // group.
    Text(
        month.format(TimeUtils.formatter("MMMM yyyy")),
        color = primaryTextColor(),
        fontSize = 17.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(top = 8.dp),
    )
}

/** A pickup; the next one of the list is shown enabled, later ones too, past ones dimmed. */
@Composable
fun LazyItemScope.WasteCollectionItem(collection: WasteCollection, all: List<WasteCollection>) {
    // The row is enabled when the pickup date is not before today, so a pickup due today still
    // counts as upcoming. Only earlier dates are dimmed.
    UiHelpers.wasteCollectionRow(collection, !collection.parsedDate.isBefore(TimeUtils.today()), currentComposer, 0)
}

@Composable
fun LazyItemScope.WasteListFooter() {
    ThemeTokensTertiary.tertiaryLambda3Style.invoke(this, currentComposer, 0)
}

/** The data source line under the weather, with a caller's composer. */
fun SourceNote(text: String, composer: androidx.compose.runtime.Composer, changed: Int) {
    // composeWith runs the Text under the composer that the caller passed in.
    composeWith(composer) { Text(text, color = secondaryTextColor(), fontSize = 12.sp) }
}
