package app.sync

/** Direction of a train from the tenant's station; stored lowercased in `train.direction`. */
enum class Direction {
    Oldenburg,
    Leer,
}
