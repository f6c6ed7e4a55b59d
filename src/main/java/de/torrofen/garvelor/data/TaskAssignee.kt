/*
 * One task assignee decoded from an embed. profile stays null unless the profiles join is present.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class TaskAssignee(
  @SerialName("user_id") val userId: String,
  @SerialName("profiles") val profile: Profile? = null,
)
