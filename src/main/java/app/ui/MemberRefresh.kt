package app.ui

// After a change to a group's members, the member lists load again: the screens that show them
// key their loading on SessionCounter.

fun refreshMembers() {
    SessionCounter.increment()
}

fun reloadMembers() = refreshMembers()

fun triggerRefresh() = refreshMembers()
