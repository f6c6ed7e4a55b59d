package app.sync

/** The app's preferences (prefs, getInt, putInt ...) under the name the screens use. */
typealias AppPreferences = FileStore
