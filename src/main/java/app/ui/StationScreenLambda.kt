/*
 * Renders a transport settings body with three parts separated by dividers: a bus stop row that
 * opens a stop picker, a station row with a dropdown of stations, and a train direction picker.
 * The rows read and write the MutableState objects passed in, so changes made by the actions here
 * recompose this view. Any mode other than 0 hands off to a mode-0 instance inside GarvelorCard.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.InfoRow
import app.components.TintedIcon
import app.icons.busStopIcon
import app.shared.StateUpdateLambda
import app.sync.TrainDirection
import app.sync.findStop
import app.vectors.trainStationIcon
import de.torrofen.garvelor.data.TenantConfig
import de.torrofen.garvelor.data.TenantStation

// Mode 0 draws the card body (bus stop, station menu, train direction); any other mode wraps it in a GarvelorCard.
class StationScreenLambda(
  private val station: TenantStation?,
  private val stopId: MutableState<String>,
  private val stopPickerState: MutableState<*>,
  private val stationMenuOpen: MutableState<Boolean>,
  private val config: TenantConfig,
  private val stationSelection: MutableState<*>,
  private val direction: MutableState<TrainDirection>,
  private val mode: Int,
) {
  @Composable
  operator fun invoke(scope: Any) {
    // Other modes recurse once with mode 0 inside GarvelorCard, so the body is never wrapped twice.
    when (mode) {
      0 -> {
        val stopIcon = busStopIcon()
        val stopTint = accentColor()
        // Reading stopId.value during composition subscribes to it, so choosing a new stop
        // refreshes the name shown.
        val stopName = findStop(stopId.value).displayName()
        // Calling remember without keys keeps the first action for this position. That action
        // keeps pointing at the stopPickerState captured then, even if a later recomposition
        // passes another state object.
        val onStopClick = remember { StateAction(stopPickerState, 12) }
        InfoRow(stopIcon, stopTint, "Bushaltestelle", stopName, onStopClick)
        HorizontalDivider(
          Modifier.padding(vertical = 10.dp),
          color = contentColor().copy(alpha = 0.12f),
        )
        // The Box makes the station row the anchor, so the DropdownMenu opens positioned at that
        // row.
        Box {
          val stationIcon = trainStationIcon()
          val stationTint = iconColor()
          // When no station is selected, an en dash is shown as a placeholder.
          val stationName = station?.name ?: "\u2013"
          val onStationClick = remember { StateAction(stationMenuOpen, 13) }
          InfoRow(stationIcon, stationTint, "Bahnhof", stationName, onStationClick)
          // Reading the value here ties the menu's visibility to the state that both StateAction
          // instances change.
          val expanded = stationMenuOpen.value
          // Opening and dismissing use separate StateAction instances on the same state; kind 7
          // hides the menu.
          val onDismiss = remember { StateAction(stationMenuOpen, 7) }
          DropdownMenu(expanded, onDismiss) {
            // The menu content receives stationSelection together with the same stationMenuOpen
            // state that this row reads.
            StationMenuContent(config, station, stationSelection, stationMenuOpen, 4)(this)
          }
        }
        HorizontalDivider(
          Modifier.padding(vertical = 10.dp),
          color = contentColor().copy(alpha = 0.12f),
        )
        Row(
          horizontalArrangement = Arrangement.spacedBy(12.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          TintedIcon(Icons.Filled.SwapHoriz, iconColor())
          Text(
            "Bahn-Richtung",
            Modifier.weight(1f),
            color = contentColor(),
            fontSize = 16.sp,
          )
        }
        Spacer(Modifier.height(8.dp))
        // All TrainDirection values are offered, in declaration order.
        val directions = TrainDirection.entries
        val selectedDirection = direction.value
        // Keyed on station, so the label function is rebuilt when another station is passed in,
        // whereas the select action below is built only once.
        val labelFor = remember(station) { StationLambda(station, 0) }
        val onSelect = remember { StateUpdateLambda(direction, 27) }
        OptionPicker(directions, selectedDirection, labelFor, onSelect)
      }
      else -> {
        GarvelorCard {
          StationScreenLambda(
            station,
            stopId,
            stopPickerState,
            stationMenuOpen,
            config,
            stationSelection,
            direction,
            0,
          )(this)
        }
      }
    }
  }
}
