/*
 * Renders the join area of a community card: the community header, then one of three states chosen
 * from the session and the member record. Logged-out users get a button that sets joinState to
 * true. A pending member sees an info row. A non-member of an approved community gets a join
 * button whose action is an ActionRunner bound to pendingState. Any other combination, such as an
 * existing non-pending member or an unapproved community, shows only the header above an empty
 * padded box. ListItem wraps the same content in a GarvelorCard.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.Member
import kotlinx.coroutines.CoroutineScope
import app.state.ActionRunner
import app.common.CommunityHeader
import app.icons.CommunityIcons
import app.icons.LoginIcons
import app.icons.StatusIcons

class CommunityJoinContent(
    private val community: Community,
    private val member: Member?,
    private val scope: CoroutineScope,
    private val query: String,
    private val joinState: MutableState<Boolean>,
    private val pendingState: MutableState<Boolean>,
    private val mode: Int
) {

    @Composable
    fun ListItem(itemScope: LazyItemScope) {
        // A new instance with the same arguments but mode 0 renders the content, and the card's
        // column scope is passed on as `this`.
        GarvelorCard {
            CommunityJoinContent(community, member, scope, query, joinState, pendingState, 0).CardContent(this)
        }
    }



    @Composable
    fun CardContent(column: ColumnScope) {
        CommunityHeader(community)

            Box(modifier = Modifier.padding(top = 10.dp)){

                // The login check comes first, so a logged-out user sees the login prompt even
                // when a member record is present.
                if(!SessionStore.isLoggedIn()){
                    IconTextButton(
                        text = "Anmelden, um beizutreten",
                        color = primaryColor(),
                        icon = LoginIcons.login(),
                        fillWidth = true,
                        onClick = remember { { joinState.value = true } }
                    )
                }
                else if (member?.status == "pending") {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(StatusIcons.pending(), null, Modifier.size(14.dp), infoColor())
                        Text(
                            "Anfrage gestellt \u2013 ein Admin best\u00e4tigt dich.",
                            color = infoColor(),
                            fontSize = 13.sp
                        )
                    }
                } else if (member == null && community.status == "approved") {
                    // Only the "open" join policy gets the direct-join label. Every other value gets
                    // the request label.
                    val label = if (community.joinPolicy == "open") "Beitreten" else "Beitritt anfragen"
                    // Keyed on community, scope and query, so a new ActionRunner is built when any
                    // of them changes. pendingState is not part of the key.
                    val joinAction = remember(community, scope, query) {
                        ActionRunner(community, scope, query, pendingState, 3)
                    }
                    IconTextButton(
                        text = label,
                        color = accentColor(),
                        icon = CommunityIcons.join(),
                        fillWidth = true,
                        onClick = joinAction
                    )
                }
            }
    }
}
