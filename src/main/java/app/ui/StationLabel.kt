/*
 * Maps a Direction to the station's name via stationName. A nonzero labelInfo prefixes "Richtung
 * ", and zero returns the name alone.
 */
package app.ui

import app.sync.Direction
import de.torrofen.garvelor.data.TenantStation

class StationLabel(
    private val station: TenantStation,
    private val labelInfo: Int
    ) : Function1<Direction, String> {

    override fun invoke(context: Direction): String {
        return when {
            this.labelInfo != 0 -> "Richtung " + context.stationName(this.station)
            else -> {
                context.stationName(this.station)
            }
        }
    }
}
