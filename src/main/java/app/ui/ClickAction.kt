package app.ui

/** A tap that hands [kind] on to [action] (the home tasks tile: kind 1). */
class ClickAction(private val kind: Int, private val action: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        action(kind)
    }
}
