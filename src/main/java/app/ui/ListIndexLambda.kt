package app.ui

import kotlin.jvm.internal.Lambda

class ListIndexLambda(
    val items: List<*>,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    // Reads the element at the given index; every kind returns no value.
    override fun invoke(p1: Any?): Any? {
        // Throws IndexOutOfBoundsException unless the index is within 0 until items.size.
        items[(p1 as Number).toInt()]
        return null
    }
}
