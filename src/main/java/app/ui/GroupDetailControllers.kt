package app.ui

// The loaders of a group's polls and tasks under the names that CommunityLoader uses.

/** The tasks of the group shown; loaded once its tab was opened. */
typealias MemberListController = TaskListState

val MemberListController.groupRaw get() = projects.value

suspend fun MemberListController.syncGroups() = load()

/** The polls of the group shown; loaded once its tab was opened. */
typealias EventListController = CommunityPollViewModel

val EventListController.pollsRaw get() = polls.value

suspend fun EventListController.refreshPolls() = refreshPolls(this)
