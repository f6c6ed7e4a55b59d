package app.ui

import app.sync.FileStore

/**
 * Visibility and ordering of the home screen tiles.
 *
 * Storage: comma-separated pref keys holding `rawValue`s. [PREF_HIDDEN_TILES]
 * lists the tiles hidden from the home screen (the volunteer tile by default),
 * [PREF_TILE_ORDER] the order of the sections and [PREF_TILES] the order of the
 * tiles. Entries missing from a saved order are appended in declaration order.
 */
object HomeTileStore {

    val defaultTile: String = HomeTile.Volunteer.rawValue

    /** The hidden tiles of a fresh install, as `home.hidden` stores them. */
    @JvmField
    val defaultHidden: String = defaultTile

    private const val PREF_HIDDEN_TILES = "home.hidden"
    private const val PREF_TILE_ORDER = "home.order"
    private const val PREF_TILES = "home.tiles"

    // MARK: Visibility

    /** The set of tiles the user has hidden on the home screen. */
    val hiddenTiles: Set<HomeTile>
        @JvmStatic get() {
            // Unknown or stale raw values are dropped by mapNotNull. If the key was never written,
            // the volunteer tile counts as hidden.
            val rawValues = (FileStore.prefs.getString(PREF_HIDDEN_TILES, defaultTile)
                ?: defaultTile)
                .split(",")
            return rawValues
                .mapNotNull { raw -> HomeTile.entries.firstOrNull { it.rawValue == raw } }
                .toSet()
        }

    // MARK: Ordering

    /** Saved section order, completed with any sections not yet in
     *  the saved storage. */
    val tileOrder: List<StopEntry>
        get() {
            val saved = (FileStore.prefs.getString(PREF_TILE_ORDER, "") ?: "")
                .split(",")
                .mapNotNull { raw -> StopEntry.entries.firstOrNull { it.rawValue == raw } }
            // Saved sections come first, then missing ones in declaration order, e.g. saved "b,a"
            // with entries a, b, c gives [b, a, c].
            return saved + StopEntry.entries.filter { it !in saved }
        }

    fun saveTileOrder(order: List<StopEntry>) {
        val encoded = order.joinToString(",") { it.rawValue }
        FileStore.prefs.edit().putString(PREF_TILE_ORDER, encoded).apply()
    }

    @JvmStatic
    fun moveTile(tile: HomeTile, direction: Int) {
        val group = tile.section
        val ordered = tilesInSection(group).toMutableList()
        val idx = ordered.indexOf(tile)
        val newIdx = idx + direction
        // Moving the first tile up or the last tile down does nothing and saves nothing.
        if (newIdx !in ordered.indices) return
        // Swap
        ordered[idx] = ordered[newIdx]
        ordered[newIdx] = tile
        // Tiles of the other sections keep their order; the reordered
        // section's tiles are appended after them.
        val all = getTiles().toMutableList()
        // Example: tiles A1, B1, A2, with A2 moved by -1 in section A, are saved as B1, A2, A1.
        all.removeAll { it.section == group }
        all.addAll(ordered)
        // Save via rawValues
        val encoded = all.joinToString(",") { it.rawValue }
        FileStore.prefs.edit().putString(PREF_TILES, encoded).apply()
    }

    @JvmStatic
    fun getTiles(): List<HomeTile> {
        val saved = (FileStore.prefs.getString(PREF_TILES, "") ?: "")
            .split(",")
            .mapNotNull { raw -> HomeTile.entries.firstOrNull { it.rawValue == raw } }
        // Same completion as tileOrder, so newly declared tiles show up at the end without a
        // migration.
        return saved + HomeTile.entries.filter { it !in saved }
    }

    /** The section order (tileOrder), as the restore of the defaults reloads it. */
    @JvmStatic
    fun getreminderTime(): List<StopEntry> = tileOrder

    /** Keeps [hidden] as the tiles hidden from the home screen. */
    fun saveHiddenTiles(hidden: Set<HomeTile>) {
        FileStore.prefs.edit().putString(PREF_HIDDEN_TILES, hidden.joinToString(",") { it.rawValue }).apply()
    }

    fun tilesInSection(section: StopEntry): List<HomeTile> =
        getTiles().filter { it.section == section }
}
