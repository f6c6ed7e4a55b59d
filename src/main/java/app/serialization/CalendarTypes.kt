package app.serialization

import app.sync.EventInfo

/** A group event of the agenda: the event as the group screens show it. */
typealias CommunityEventItem = EventInfo

/** The app's time helpers under the name the screens use. */
typealias Times = app.sync.TimeUtils

/** The app's preferences and files under the name the screens use. */
typealias Preferences = app.sync.FileStore
