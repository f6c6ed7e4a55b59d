/*
 * Presents Sequence.iterator as a function reference that carries reflection metadata; iteratorRef
 * is the shared instance, and calling it just asks the given sequence for its iterator.
 */
package app.functional

import kotlin.jvm.internal.FunctionReferenceImpl

/** Reference to [Sequence.iterator]. */
class IteratorFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Sequence<Any?>) -> Iterator<Any?> {
    override fun invoke(p0: Sequence<Any?>): Iterator<Any?> = p0.iterator()

    companion object {
        @JvmField
        val iteratorRef = IteratorFunction(1, Sequence::class.java, "iterator", "iterator()Ljava/util/Iterator;", 0)
    }
}
