package app.ui

/** The region tabs of the municipality picker (LoginScreenContent); the app knows one region. */
enum class ViewMode(val label: String) {
    Ammerland("Ammerland"),
}
