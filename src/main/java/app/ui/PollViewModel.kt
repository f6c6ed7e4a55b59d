package app.ui

/** The poll state of a group under the name some callers use. */
typealias PollViewModel = CommunityPollViewModel
