package app.sync

import de.torrofen.garvelor.data.TenantStation

/** Direction of a train from the tenant's station; stored lowercased in `train.direction`. */
enum class Direction {
    Oldenburg,
    Leer;

    /** The place the trains of this direction head for. */
    fun stationName(station: TenantStation): String = when (this) {
        Oldenburg -> "Oldenburg"
        Leer -> "Leer"
    }

    /** The direction as the departure lines show it. */
    fun label(station: TenantStation): String = "Richtung " + stationName(station)
}
