/*
 * Picks an element out of a captured list by index and hands it to a stored handler, returning the
 * handler's result. The eventId decides how handlerId and capture are cast. Every branch then does
 * the same lookup, so the cases differ only in the types they expect.
 */
package app.ui

// The app's ids 0-10 of DispatchLambda.kt (ids 11-29 there are Compose library code: popup
// positioning, placement and drawing lambdas).
// Several merged one-argument lambdas; [eventId] selects which body runs.
class DispatchLambda(val handlerId: Any?, val eventId: Int, val capture: Any?) : Function1<Any?, Any?> {
    /**
     * rawArg is an index into the capture list.
     */
    override fun invoke(rawArg: Any?): Any? {
        var result: Any? = Unit
        // An eventId outside 0 to 10 matches no branch, and the call returns Unit without reading
        // rawArg.
        when (eventId) {
            0 -> {
                val handler = handlerId as (Any?) -> Any?
                val arg = capture as List<*>
                // A non-Number rawArg fails this cast. toInt truncates, so 1.9 selects element 1.
                // An index outside the list makes get throw IndexOutOfBoundsException.
                val idx = rawArg as Number
                val eventInfo = arg.get(idx.toInt())
                result = handler.invoke(eventInfo)
            }
            1 -> {
                val handler = handlerId as (Any?) -> Any?
                val arg = capture as List<*>
                val idx = rawArg as Number
                val eventInfo = arg.get(idx.toInt())
                result = handler.invoke(eventInfo)
            }
            2, 3 -> {
                val handler = handlerId as (Any?) -> Any?
                val arg = capture as ArrayList<*>
                val idx = rawArg as Number
                val eventInfo = arg.get(idx.toInt())
                result = handler.invoke(eventInfo)
            }
            // These ids expect an ItemMapper handler: with a capture of ["a", "b"] and rawArg 1,
            // the mapper receives "b".
            4, 6, 10 -> {
                val handler = handlerId as ItemMapper
                val arg = capture as List<*>
                val idx = rawArg as Number
                val eventInfo = arg.get(idx.toInt())
                result = handler.invoke(eventInfo)
            }
            5, 7, 8, 9 -> {
                val handler = handlerId as ItemMapper
                val arg = capture as ArrayList<*>
                val position = rawArg as Number
                val eventInfo = arg.get(position.toInt())
                result = handler.invoke(eventInfo)
            }
        }
        return result
    }
}
