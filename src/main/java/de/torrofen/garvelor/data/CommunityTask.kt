/*
 * Maps a snake_case task record onto a data class that keeps status and dates as raw strings. Its
 * getters reinterpret those strings on every access instead of storing parsed values.
 */
package de.torrofen.garvelor.data

import app.sync.TaskStatus
import java.time.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityTask(
    val id: String,
    @SerialName("project_id") val projectId: String,
    @SerialName("community_id") val communityId: String,
    val title: String,
    @SerialName("description") val rawDescription: String? = null,
    @SerialName("status") val rawStatus: String? = null,
    @SerialName("due_date") val dueDate: String? = null,
    @SerialName("created_by") val createdBy: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("done_at") val doneAt: String? = null,
    @SerialName("community_task_assignees") val assignees: List<TaskAssignee> = emptyList(),
) {
    // Only the leading date part (yyyy-MM-dd) of the value is parsed.
    val dueLocalDate: LocalDate?
        get() = dueDate?.let {
            // A value that is too short or malformed yields null instead of throwing.
            runCatching { LocalDate.parse(it.take(10)) }.getOrNull()
        }

    /**
     * Keys are matched case-sensitively, and a null or unknown raw status falls back to Open.
     */
    val status: TaskStatus
        get() = TaskStatus.all.find { it.key == rawStatus } ?: TaskStatus.Open

    /**
     * Returns false for a null user or an empty assignee list, and compares ids ignoring case.
     */
    fun isAssignedTo(userId: String?): Boolean =
        userId != null && assignees.any { it.userId.equals(userId, ignoreCase = true) }
}
