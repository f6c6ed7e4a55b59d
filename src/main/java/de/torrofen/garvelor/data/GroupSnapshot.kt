package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable

/** A community together with its members and its events. */
@Serializable
data class GroupSnapshot(
    val community: Community,
    val members: List<Member> = emptyList(),
    val events: List<CommunityEvent> = emptyList(),
)
