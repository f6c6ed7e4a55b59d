package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import de.torrofen.garvelor.data.Member

class MemberItemContent(
    private val label: String,
    private val members: List<Member>,
    private val checkOwner: Boolean,
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        val member = members[index]
        // Removal is offered only when owner checks are on, the member's role isn't "owner", and
        // their userId differs from userIdOrNull().
        val removeMember = checkOwner &&
            member.role != "owner" &&
            member.userId != SessionStore.userIdOrNull()
        MemberStatus(member = member, removeMember = removeMember, removeLabel = label)
    }
}
