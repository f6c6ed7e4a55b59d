package app.functional

/** Sequence that applies [transformer] to each element of [source]. */
class TransformingSequence(
    @JvmField val source: Sequence<Any?>,
    @JvmField val transformer: (Any?) -> Any?,
) : Sequence<Any?> {
    /**
     * Every call creates a new iterator, so the sequence can be iterated more than once.
     */
    override fun iterator(): Iterator<Any?> = TransformingIterator(this)
}
