package app.sync

import de.torrofen.garvelor.data.TenantRepository

data class BusStop(
    val id: String,
    val name: String,
) {

    // Stop name without the leading town prefix
    fun displayName(): String {
        val town = TenantRepository.currentTenantConfig().municipality
        // Both separators are removed wherever the town name appears, not only at the start.
        return name.replace("$town-", "").replace("$town ", "")
    }
}
