/*
 * Builds a SemaphoreSegment from an id and previous segment with 0 as third argument; b is the
 * shared instance.
 */
package kotlinx.coroutines.sync

class g_2 : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment =
        SemaphoreSegment(id, prev, 0)

    companion object {
        @JvmField
        val b = g_2()
    }
}
