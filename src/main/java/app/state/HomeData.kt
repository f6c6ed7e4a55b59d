package app.state

import app.sync.BusStop
import de.torrofen.garvelor.data.AssignedTask
import de.torrofen.garvelor.data.WasteCollection

/** The bus stop the home screen's transit tiles show the next departure of. */
typealias TransitData = BusStop

/**
 * What the personal tiles of the home screen show: the next pickups of the chosen street (null
 * while no street is chosen or nothing is loaded) and the user's open tasks (null while not
 * signed in or not loaded).
 */
data class HomeTileData(
    val pickups: List<WasteCollection>?,
    val tasks: List<AssignedTask>?,
)
