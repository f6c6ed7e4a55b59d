package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable

/**
 * stations must be non-empty, or findStation throws.
 */
@Serializable
data class TenantConfig(
    val slug: String,
    val municipality: String,
    val center: List<Double>,
    val bbox: List<Double>,
    val stations: List<TenantStation>,
    val defaultStation: String,
    val wasteTownID: Int,
    val busDefaultStop: String,
    val tenantID: String? = null,
) {
    /**
     * Only the slug "garvelor" is titled Stadt; every other tenant reads as Gemeinde.
     */
    val displayName: String get() = if (slug == "garvelor") "Stadt $municipality" else "Gemeinde $municipality"

    /** Falls back to the default station, then to the first one. */
    fun findStation(stationId: String): TenantStation =
        stations.find { it.id == stationId }
            ?: stations.find { it.id == defaultStation }
            ?: stations.first()
}
