package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.serialization.UiHelpers
import app.serialization.Widgets

/** Tab 1: the calendar of city and group events. */
@Composable
fun ScheduleTab() {
    UiHelpers.calendarScreen(0, currentComposer)
}

/** The places screen of the category [name] (Selection Category). */
@Composable
fun CategoryScreen(name: String, onBack: () -> Unit) {
    Widgets.CategoryScreen(name, onBack)
}
