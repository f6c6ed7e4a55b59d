package app.data

/** The task data API under the name some callers use. */
typealias TaskApi = de.torrofen.garvelor.data.TaskApi

/** The task status enum under the name some callers use. */
typealias TaskStatus = app.sync.TaskStatus
