package app.ui

import de.torrofen.garvelor.data.Community

/** The click on a group's row: hands the group on to [onCommunityClick]. */
class CommunityClickLambda(
    private val onCommunityClick: (Community) -> Unit,
    private val community: Community,
    private val id: Int,
) : () -> Unit {
    override fun invoke() = onCommunityClick(community)
}
