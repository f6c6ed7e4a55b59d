package app.ui

/** The tab shown in a group's detail screen. */
enum class ScreenState {
    Events,
    Polls,
    Tasks,
    Admin,
    Settings,
}
