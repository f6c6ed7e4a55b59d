/*
 * Turns one of several sources into an Iterable: kind 0 iterates a Sequence, 1 an array, 2 calls a
 * function for its iterator, and any other kind hands an EnumDescriptorImpl to ChannelIterator.
 */
package app.functional

import app.base.ChannelIterator
import app.serialization.descriptors.EnumDescriptorImpl

/** Iterable over [source]; [kind] selects how the iterator is obtained. */
class IterableWrapper(
    @JvmField val kind: Int,
    @JvmField val source: Any,
) : Iterable<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> = when (kind) {
        0 -> (source as Sequence<Any?>).iterator()
        1 -> (source as Array<Any?>).iterator()
        2 -> DelegatingIterator((source as () -> Any?).invoke() as Iterator<Any?>)
        else -> ChannelIterator(source as EnumDescriptorImpl)
    }
}
