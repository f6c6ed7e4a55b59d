package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.sync.Direction
import de.torrofen.garvelor.data.TenantConfig
import de.torrofen.garvelor.data.TenantStation

/** Text colour of the settings rows. */
@Composable
fun contentColor(): Color = primaryTextColor()

/** Tint of the settings icons. */
@Composable
fun iconColor(): Color = primaryColor()

/** Colour of hints. */
@Composable
fun hintColor(): Color = mutedTextColor()

/** Colour of titles. */
@Composable
fun headlineColor(): Color = primaryTextColor()

/** The label of a train direction at [station] (kind 0). */
class StationLambda(private val station: TenantStation?, private val kind: Int) : (Direction) -> String {
    override fun invoke(direction: Direction): String =
        if (station != null) direction.label(station) else direction.name
}

/**
 * The entries of the station menu: every station of the municipality; a tap keeps it
 * (`train.station`, [selection]) and closes the menu ([menuOpen]).
 */
fun StationMenuContent(
    config: TenantConfig,
    current: TenantStation?,
    selection: MutableState<*>,
    menuOpen: MutableState<Boolean>,
    kind: Int,
): @Composable ColumnScope.() -> Unit = {
    for (station in config.stations) {
        DropdownMenuItem(
            text = { Text(if (station == current) "\u2713 " + station.name else station.name) },
            onClick = UiActionCallback(station, selection, menuOpen, 6),
        )
    }
}

/** The options as a row of chips; a tap selects one. */
@Composable
fun <T> OptionPicker(options: List<T>, selected: T, label: (T) -> String, onSelect: (T) -> Unit) {
    Row {
        DirectionSelector(options, selected, label, onSelect)
    }
}
