/*
 * Submits a community project form: mode 0 creates a project for the community id held in input
 * and credits it to the session user, and any other mode updates the project held in input. The
 * result comes from repository.execute, or is false when no user id is available.
 */
package app.ui

import de.torrofen.garvelor.data.CommunityProject

/** Legt ein CommunityProject mit Titel und Beschreibung an (mode 0) oder aktualisiert ein bestehendes. */
class ProjectSubmitLambda(private val repository: TaskListState, private val input: Any?, private val mode: Int) {
    suspend operator fun invoke(title: String, description: String): Any? = when (mode) {
        0 -> {
            val createdBy = SessionStore.userIdOrNull()
            if (createdBy == null) {
                false
            } else {
                repository.execute {
                    // Input must be a String in this mode, otherwise the cast throws.
                    insertCommunityProject(
                        communityId = input as String,
                        title = title,
                        description = description,
                        createdBy = createdBy
                    )
                }
            }
        }

        else -> repository.execute {
            // Input must be a CommunityProject here, otherwise the cast throws.
            updateCommunityProject(
                project = input as CommunityProject,
                title = title,
                description = description
            )
        }
    }

}
