package app.ui

/** The session under the name the municipality picker uses. */
typealias AuthViewModel = SessionStore
