package app.ui

import de.torrofen.garvelor.data.CommunityTask

// Admins match every task; other users only tasks whose createdBy equals their userId, ignoring case.
// A null [userId] matches nothing for non-admins.
data class TaskPermissions(val userId: String?, val isAdmin: Boolean) {
    /**
     * The admin check comes first, so admins match even when userId is null.
     */
    fun matchesTask(task: CommunityTask): Boolean =
        isAdmin || (userId != null && task.createdBy.equals(userId, ignoreCase = true))
}
