package app.state

/**
 * A screen on the back stack above the tabs. [Category] and [CommunityDetail] carry their
 * arguments; the others are single screens.
 */
sealed class Selection

/** Settings, opened from the top bar and after a municipality switch. */
data object Settings : Selection()

/** The signed-in user's profile (display name, avatar). */
data object Profile : Selection()

/** Information about the app. */
data object About : Selection()

/** Sign-in, or the account with calendar subscription and sign-out. */
data object Account : Selection()

/** All groups of the municipality. */
data object CommunityList : Selection()

/** The signed-in user's open tasks of all groups ("Meine Aufgaben"). */
data object MyTasks : Selection()
