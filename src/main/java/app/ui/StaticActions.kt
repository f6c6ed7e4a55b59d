package app.ui

/** Shared click actions that capture nothing. */
object StaticActions {
    /** "Übernehmen" in "Meine Aufgaben": the tasks there are already the user's, so it does nothing. */
    val taskAction: () -> Unit = {}
}
