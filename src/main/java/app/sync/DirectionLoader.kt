package app.sync

/**
 * Reads the persisted [Direction] from [FileStore], falling back to
 * [Direction.Oldenburg] when the stored value is not a known entry.
 */
internal object DirectionLoader {
    fun loadDirection(): Direction = runCatching {
        // Capitalises the stored name to match the entry name; unknown names make valueOf throw,
        // which falls back.
        Direction.valueOf((FileStore.prefs.getString("train.direction", "oldenburg") ?: "oldenburg")
            .replaceFirstChar { it.uppercase() })
    }.getOrDefault(Direction.Oldenburg)
}
