/*
 * Groups a task's title, description, status, optional due day and assignees.
 */
package app.sync

import java.time.LocalDate

data class TaskDraft(
    val title: String,
    val description: String,
    val status: TaskStatus,
    val due: LocalDate?,
    val assignees: List<String>,
)
