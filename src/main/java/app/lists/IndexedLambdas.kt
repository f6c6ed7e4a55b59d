package app.lists

/** The content type of a list row (kind 7): one type for all rows. */
class IndexedLambdas(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
