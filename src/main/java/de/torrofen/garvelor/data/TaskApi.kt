package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

class TaskApi {
  /**
   * Only the new row's id is mapped; other returned fields go unread.
   */
  @Serializable
  data class Created(val id: String)

  // Column-projected comment row — only the task pointer.
  @Serializable
  data class CommentRow(@SerialName("task_id") val taskId: String)
}
