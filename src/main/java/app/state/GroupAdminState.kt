package app.state

/** The tab enum stands in app.ui beside its colour members; the router names it from here. */
typealias GroupAdminState = app.ui.GroupAdminState
