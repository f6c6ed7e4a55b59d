package app.ui

/** The tab a group's detail screen opens on (a home tile opens the tasks of a group). */
enum class CommunityDetailTab {
    Events,
    Polls,
    Tasks,
}
