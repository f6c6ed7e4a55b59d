package app.list

/**
 * The content type of row [index] of a lazy list built from [items] (the `contentType` of
 * `items(...)`): the rows of one list are all of one type, so it is null, as in Compose's default.
 */
class ListContentTypeLambda(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
