package app.ui

/** Creating a task in a project under the name the project screen uses. */
typealias CommunityProjectSyncJob = CommunityProjectSaveJob
