package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable

/**
 * No defaults, so decoding fails when any of the three fields is absent.
 */
@Serializable
data class AssignedTask(
    val task: CommunityTask,
    val projectTitle: String,
    val projectArchived: Boolean
) {
    /** The caption of the task card in "Meine Aufgaben": the project it belongs to. */
    val assignment: String get() = projectTitle
}
