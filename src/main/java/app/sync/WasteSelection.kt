package app.sync

/**
 * key() treats null and 0 alike: (5, null, 0) gives "5-0-0".
 */
data class WasteSelection(val street: Int, val section: Int?, val branch: Int?) {
    // Missing section or branch count as 0.
    fun key(): String = "$street-${section ?: 0}-${branch ?: 0}"
}
