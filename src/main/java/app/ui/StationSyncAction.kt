/*
 * Refreshes a tenant station's name, description and logo states by passing the station and the
 * three states to UiHelpers.loadTenantData.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.serialization.UiHelpers
import runtime.StateHolder
import de.torrofen.garvelor.data.TenantStation

// Action zum Aktualisieren eines Stationsobjekts.
internal class StationSyncAction(
    private val station: TenantStation,
    private val nameState: MutableState<String?>,
    private val descriptionState: MutableState<String?>,
    private val logoState: MutableState<String?>
) : Action0 {
    override suspend fun run() {
        // Each MutableState is cast to StateHolder, so a state that does not implement it throws
        // ClassCastException here.
        UiHelpers.loadTenantData(station, nameState as StateHolder, descriptionState as StateHolder, logoState as StateHolder, false)
    }
}
