package app.community

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.CommunityContent
import app.ui.GarvelorCard
import de.torrofen.garvelor.data.Community

/** The feature switches of a group (polls, tasks) for its managers; [actions] stores a change. */
@Composable
fun CommunityItem(community: Community, actions: (Boolean, Boolean) -> Unit) {
    Box(Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) {
        GarvelorCard {
            CommunityContent(community, 7, actions).invoke(this, currentComposer, 0)
        }
    }
}
