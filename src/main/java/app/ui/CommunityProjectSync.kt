package app.ui

import app.sync.TaskDraft
import de.torrofen.garvelor.data.CommunityProject

/** Syncs [project] for [draft] through [state]; returns false while no user id is known. */
internal suspend fun communityProjectSync(
    permissions: TaskPermissions,
    state: TaskListState,
    project: CommunityProject,
    draft: TaskDraft,
): Any? {
    // Without a known user id no sync job is started and false is returned.
    val userId = permissions.userId ?: return false
    return state.runTask(CommunityProjectSyncJob(project, draft, userId))
}
