/*
 * Fills a lazy list with one of two screens, chosen by caseIndex when invoke receives the
 * LazyListScope: the waste collection schedule or the weather forecast. The five captured values
 * are untyped, and each case casts them to what it needs. In case 0, hour and hourOfDay hold a
 * WasteStreet and a callback. The secondary constructor always builds case 1.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import de.torrofen.garvelor.data.WasteCollection
import de.torrofen.garvelor.data.WasteStreet
import de.torrofen.garvelor.data.WeatherDay
import de.torrofen.garvelor.data.WeatherHour

// --- Schedule ---
// The captured values are shared by the builders selected through caseIndex:
// 0 builds the waste schedule list, 1 the weather list. (R8 merged an upload request of
// supabase-storage in as a third case; it stays in ScheduleListContent.kt, out of the build.)
class ScheduleListContent(
    private val day: Any?,
    private val hour: Any?,
    private val hourOfDay: Any?,
    private val dayState: Any?,
    private val hourState: Any?,
    private val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * Takes dayState before hourOfDay and passes them on in the primary order.
     */
    constructor(
        day: WeatherDay?,
        hour: WeatherHour?,
        dayState: MutableState<*>,
        hourOfDay: WeatherHour?,
        hourState: MutableState<*>
    ) : this(day, hour, hourOfDay, dayState, hourState, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val lazyListScope = arg as LazyListScope
                // A null day adds only the street card, with hour as the street (which may be
                // null) and hourOfDay as its callback. Otherwise the waste state and the error
                // state decide which rows appear.
                if (day == null) {
                    val street = hour as WasteStreet?
                    val onSelectStreet = hourOfDay as () -> Unit
                    lazyListScope.WasteStreetCard(street, onSelectStreet)
                } else {
                    val wasteState = dayState as MutableState<List<WasteCollection>?>
                    val errorState = hourState as MutableState<String?>
                    val weekWaste = wasteState.value
                    // An error wins over loaded data: if both are set, only the error row is
                    // added. The loading row appears only while both are null.
                    if (weekWaste == null && errorState.value == null) {
                        lazyListScope.item { WasteLoadingItem() }
                    } else if (errorState.value != null) {
                        lazyListScope.item { WasteErrorItem(errorState) }
                    } else {
                        // Reaching this branch means the error is null and the first test failed,
                        // so the list is non-null.
                        val allWaste = wasteState.value!!
                        // One section per month, in the order the collections arrive
                        val clusters = allWaste.groupBy { it.parsedDate.withDayOfMonth(1) }
                        // groupBy keeps first-seen order. For example, collections on the 3rd and
                        // the 20th of one month and the 2nd of the next give two sections, each
                        // keyed by the first day of its month. Rows are keyed by the toString of
                        // the month and of each collection, and a lazy list needs these keys to be
                        // distinct.
                        clusters.forEach { (month, collectionOnDay) ->
                            lazyListScope.item(key = month.toString()) { MonthHeaderItem(month) }
                            lazyListScope.items(collectionOnDay, key = { it.toString() }) { collection ->
                                WasteCollectionItem(collection, allWaste)
                            }
                        }
                        lazyListScope.item { WasteListFooter() }
                    }
                }
                return Unit
            }

            1 -> {
                val lazyListScope = arg as LazyListScope
                val weatherDay = day as WeatherDay?
                if (weatherDay == null) {
                    val loadState = dayState as MutableState<*>
                    lazyListScope.item { WeatherUnavailableItem(loadState) }
                } else {
                    val currentHour = hourOfDay as WeatherHour?
                    lazyListScope.item { CurrentWeatherItem(currentHour, weatherDay) }
                    lazyListScope.item { HourlySectionTitle() }
                    val selectedHourState = hourState as MutableState<*>
                    val selectedHour = hour as WeatherHour?
                    lazyListScope.item { HourlyForecastItem(weatherDay, selectedHour, selectedHourState) }
                    lazyListScope.item { DetailsSectionTitle() }
                    lazyListScope.item { DaySummaryItem(weatherDay) }
                    // With no selected hour the two hour rows are left out, so five rows are added
                    // instead of seven.
                    if (selectedHour != null) {
                        lazyListScope.item { HourSummaryItem(selectedHour) }
                        lazyListScope.item { HourDetailsItem(selectedHour) }
                    }
                    lazyListScope.item { DayDetailsItem(weatherDay) }
                }
                return Unit
            }

        }
        // Any caseIndex other than 0 or 1 adds no rows.
        return Unit
    }
}
