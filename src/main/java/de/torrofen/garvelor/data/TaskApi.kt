/*
 * Reads and writes community tasks, projects, task assignees and task comments through the shared
 * Supabase client's Postgrest tables. Each function sends its own requests and keeps no state
 * between calls. Creating a task inserts the row, reads back only the generated id, and then
 * passes that id to syncAssignees. Updating a task changes its assignees only when the caller asks
 * for it. listAssignedTasks decodes raw JSON rows so it can read each task's project title and
 * archive state along with the task.
 */
package de.torrofen.garvelor.data

import app.sync.SupabaseClientHolder
import app.sync.ProxiedFetcher
import app.sync.TaskDraft
import app.sync.TaskStatus
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.put

/**
 * Direct Postgrest CRUD for community tasks, their assignees and their comments.
 */
object TaskApi {
    /**
     * Receives the result of an insert that selects only the "id" column.
     */
    @Serializable
    data class Created(val id: String)

    // Column-projected comment row — only the task pointer.
    @Serializable
    data class CommentRow(@SerialName("task_id") val taskId: String)

    /**
     * Returns every task of one community, oldest first, with each assignee and that assignee's
     * profile embedded through the nested select.
     */
    suspend fun listCommunityTasks(communityId: String): List<CommunityTask> =
        SupabaseClientHolder.client.from("community_tasks").select(
            columns = Columns.raw(
                "id,project_id,community_id,title,description,status,due_date," +
                    "created_by,created_at,done_at," +
                    "community_task_assignees(user_id,profiles(user_id,display_name,avatar_url))"
            ),
        ) {
            filter { eq("community_id", communityId) }
            order("created_at", Order.ASCENDING)
        }.decodeList()

    /**
     * Returns the community's projects newest first, including archived ones, because archived_at
     * is selected but not filtered.
     */
    suspend fun listCommunityProjects(communityId: String): List<CommunityProject> =
        SupabaseClientHolder.client.from("community_projects").select(
            columns = Columns.raw(
                "id,community_id,title,description,created_by,created_at,archived_at"
            ),
        ) {
            filter { eq("community_id", communityId) }
            order("created_at", Order.DESCENDING)
        }.decodeList()

    /**
     * The given user's open (not done) tasks across communities and
     * projects. The project embed exposes archived_at, and the inner
     * `mine:community_task_assignees!inner(...)` join restricts results to
     * tasks assigned to userId.
     */
    suspend fun listAssignedTasks(userId: String): List<AssignedTask> {
        // Rows are kept as plain JsonObject so the community_projects embed can be read before
        // each row is decoded as a task.
        val rows: List<kotlinx.serialization.json.JsonObject> =
            SupabaseClientHolder.client.from("community_tasks").select(
                columns = Columns.raw(
                    "id,project_id,community_id,title,description,status,due_date,created_by,created_at,done_at," +
                        "community_task_assignees(user_id,profiles(user_id,display_name,avatar_url))," +
                        "community_projects(title,archived_at)," +
                        "mine:community_task_assignees!inner(user_id)"
                ),
            ) {
                filter {
                    // Filtering on the aliased inner join drops any task that has no assignee row
                    // for userId, instead of keeping it with an empty embed.
                    eq("mine.user_id", userId)
                    neq("status", "done")
                }
                // Due date is the primary sort and creation time breaks ties. With PostgreSQL's
                // default ascending order, tasks without a due date come last.
                order("due_date", Order.ASCENDING)
                order("created_at", Order.ASCENDING)
            }.decodeList()
        return rows.map { row ->
            val project = row["community_projects"] as? kotlinx.serialization.json.JsonObject
            val task = ProxiedFetcher.json.decodeFromJsonElement(
                CommunityTask.serializer(),
                row,
            )
            // projectTitle becomes "" when the project embed or its title is missing.
            // projectArchived is true only when archived_at is present and not JSON null: an
            // archived_at value gives true, while null or an absent key gives false.
            AssignedTask(
                task = task,
                projectTitle = (project?.get("title") as? kotlinx.serialization.json.JsonPrimitive)
                    ?.content.orEmpty(),
                projectArchived = project?.get("archived_at").let { it != null && it !is kotlinx.serialization.json.JsonNull },
            )
        }
    }

    suspend fun createCommunityTask(
        projectId: String,
        communityId: String,
        draft: TaskDraft,
        createdBy: String,
    ) {
        // The insert asks for the id back. first() throws if the response holds no row.
        val row = SupabaseClientHolder.client.from("community_tasks").insert(
            kotlinx.serialization.json.buildJsonObject {
                put("project_id", projectId)
                put("community_id", communityId)
                put("title", draft.title)
                put("description", draft.description)
                put("status", draft.status.value)
                // A null due date is written as JSON null, which clears the column.
                put("due_date", draft.due?.toString())
                put("created_by", createdBy)
            }
        ) {
            select(Columns.raw("id"))
        }.decodeList<Created>().first()
        // An empty current list makes every draft assignee an addition, with the creator recorded
        // as assigned_by.
        syncAssignees(row.id, emptyList(), draft.assignees, createdBy)
    }

    suspend fun updateCommunityTask(
        task: CommunityTask,
        draft: TaskDraft,
        createdBy: String,
        syncAssigneeList: Boolean,
    ) {
        // Only title, description, status and due date change. Project, community and creator stay
        // as inserted.
        SupabaseClientHolder.client.from("community_tasks").update(
            kotlinx.serialization.json.buildJsonObject {
                put("title", draft.title)
                put("description", draft.description)
                put("status", draft.status.value)
                put("due_date", draft.due?.toString())
            }
        ) {
            filter { eq("id", task.id) }
        }
        // Assignees are only synced when the caller asks for it.
        if (syncAssigneeList) {
            // The current list comes from the task as the caller loaded it, so the diff is made
            // against that snapshot.
            syncAssignees(
                task.id,
                task.assignees.map { it.userId },
                draft.assignees,
                createdBy,
            )
        }
    }

    suspend fun syncAssignees(
        taskId: String,
        current: List<String>,
        wanted: List<String>,
        assignedBy: String,
    ) {
        // The lists become sets, so duplicates collapse. For example, current [a,b] and wanted
        // [b,c] give add {c} and remove {a}, and b is left untouched.
        val add = wanted.toSet() - current.toSet()
        val remove = current.toSet() - wanted.toSet()
        if (add.isNotEmpty()) {
            // All additions go in as one bulk insert of a JSON array.
            SupabaseClientHolder.client.from("community_task_assignees").insert(
                kotlinx.serialization.json.JsonArray(
                    add.map {
                        kotlinx.serialization.json.buildJsonObject {
                            put("task_id", taskId)
                            put("user_id", it)
                            put("assigned_by", assignedBy)
                        }
                    }
                )
            )
        }
        if (remove.isNotEmpty()) {
            // One delete covers every removed user, restricted to this task.
            SupabaseClientHolder.client.from("community_task_assignees").delete {
                filter {
                    eq("task_id", taskId)
                    isIn("user_id", remove.toList())
                }
            }
        }
    }

    /** Removes a single user from a task's assignees. */
    suspend fun removeAssignee(taskId: String, userId: String) {
        // Deletes only the row that matches both task and user. If no such row exists, nothing is
        // deleted.
        SupabaseClientHolder.client.from("community_task_assignees").delete {
            filter {
                eq("task_id", taskId)
                eq("user_id", userId)
            }
        }
    }

    /**
     * Writes only the status column. No other column is set here.
     */
    suspend fun updateTaskStatus(id: String, status: TaskStatus) {
        SupabaseClientHolder.client.from("community_tasks").update(
            kotlinx.serialization.json.buildJsonObject { put("status", status.value) }
        ) {
            filter { eq("id", id) }
        }
    }

    suspend fun deleteCommunityTask(id: String) {
        // Deletes only the community_tasks row matched by id.
        SupabaseClientHolder.client.from("community_tasks").delete {
            filter { eq("id", id) }
        }
    }

    /**
     * Comment counts for a batch of tasks in one query, keyed by task id so
     * each tile can read its own count.
     */
    suspend fun fetchCommentRows(taskIds: ArrayList<String>): Map<String, Int> {
        // Returning early skips sending a query with an empty id list.
        if (taskIds.isEmpty()) return emptyMap()
        val rows: List<CommentRow> = SupabaseClientHolder.client.from("task_comments").select(
            columns = Columns.raw("task_id"),
        ) {
            filter { isIn("task_id", taskIds) }
        }.decodeList()
        // Tasks without comments are absent from the map, not mapped to zero. For example, rows
        // t1,t1,t2 give {t1=2, t2=1}.
        return rows.groupingBy { it.taskId }.eachCount()
    }

    /** Reuses the EventComment type; task_id is aliased to event_id. */
    suspend fun listTaskComments(taskId: String): List<EventComment> =
        SupabaseClientHolder.client.from("task_comments").select(
            columns = Columns.raw(
                "id," + "event_id:task_id," + "user_id,body,created_at," +
                    "profiles(user_id,display_name,avatar_url)"
            ),
        ) {
            // Comments come back oldest first, under the event_id alias that EventComment expects.
            filter { eq("task_id", taskId) }
            order("created_at", Order.ASCENDING)
        }.decodeList()

    /**
     * Only task_id, user_id and body are sent. No other column is set here.
     */
    suspend fun addComment(taskId: String, userId: String, body: String) {
        SupabaseClientHolder.client.from("task_comments").insert(
            kotlinx.serialization.json.buildJsonObject {
                put("task_id", taskId)
                put("user_id", userId)
                put("body", body)
            }
        )
    }

    suspend fun deleteComment(id: String) {
        // Deletes by comment id alone, without checking which task the comment belongs to.
        SupabaseClientHolder.client.from("task_comments").delete { filter { eq("id", id) } }
    }
}
