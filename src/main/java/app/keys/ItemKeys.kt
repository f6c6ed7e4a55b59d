package app.keys

/** Keys of lazy-list items that mix several kinds of rows: the kind's prefix and the row's id. */
object ItemKeys {
    fun of(kind: String, id: Any?): String = "$kind:$id"
}
