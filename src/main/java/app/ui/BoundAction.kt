package app.ui

/**
 * A callback bound to a value, by kind: kind 1 hands the account screen's choice on to the root
 * (the back stack is the key it was built for); kind 5 hands the long-pressed header image on to
 * the delete request.
 */
class BoundAction(
    private val value: Any?,
    private val kind: Int,
    private val callback: Any,
) : () -> Unit, (Any?) -> Unit, kotlin.jvm.internal.FunctionBase<Unit> {
    // Kotlin's cast to a function type checks this arity: kind 1 is taken as a Function1.
    override val arity: Int get() = if (kind == 1) 1 else 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        (callback as (Any?) -> Any?).invoke(if (kind == 1) p1 else value)
    }
}

/** A click that does nothing, by kind: kind 7 is the plain click of a header image tile. */
class SimpleAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/** The text button at the end of a section header, e.g. "Fertig" closing the admin sheet. */
class HeaderAction(val title: String, val onClick: () -> Unit)
