/*
 * Builds two composable lambdas, one for a lazy list and one for a bottom sheet. The first is a
 * community card showing visibility, join policy, an optional role and an optional edit button.
 * The second is a sheet with a title above a comment list. The card reports back to its caller
 * only through the passed MutableState, which the edit button sets to true. The sheet's "Fertig"
 * action just invokes onDone.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.CommunityHeader
import app.common.roleLabel
import app.icons.AppIcons
import app.widgets.CommentList
import app.widgets.InfoLine
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.Member

/** List item with a card showing the community's visibility, join policy and the user's role. */
fun communityCardItem(
    community: Community,
    showEdit: Boolean,
    member: Member?,
    state: MutableState<Any?>
): @Composable LazyItemScope.() -> Unit = {
    GarvelorCard {
        CommunityHeader(community)
        Column(
            modifier = Modifier.padding(top = 10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Only the exact string "listed" counts as visible; any other value, including an
            // empty or unknown one, gets the crossed-eye icon and the invite-code text.
            InfoLine(
                if (community.visibility == "listed") Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                if (community.visibility == "listed") "In der Gruppenliste sichtbar" else "Nur per Einladungscode",
                secondaryTextColor()
            )
            // Likewise only "open" means instant joining, and every other policy string is shown
            // as needing admin approval.
            InfoLine(
                AppIcons.joinPolicy,
                if (community.joinPolicy == "open") "Beitritt sofort" else "Admins bestätigen den Beitritt",
                secondaryTextColor()
            )
            // When member is null the role line is omitted; the two lines above always appear.
            member?.let {
                InfoLine(Icons.Filled.Badge, "Deine Rolle: " + roleLabel(it.role), secondaryTextColor())
            }
        }
        if (showEdit) {
            // remember keeps one click lambda across recompositions, and pressing it writes true
            // into the shared state for the caller to react to.
            GarvelorButton(
                "Bearbeiten",
                accentColor(),
                Modifier.padding(top = 10.dp),
                AppIcons.edit,
                fullWidth = true,
                onClick = remember { { state.value = true } }
            )
        }
    }
}

/** Bottom sheet content listing the comments below the given title. */
fun commentsSheetContent(
    onDone: () -> Unit,
    text: String,
    comments: AnswerSource,
    edit: Boolean
): @Composable ColumnScope.() -> Unit = {
    SheetHeader("Kommentare", action = "Fertig" to onDone)
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(ContentSpacing)
    ) {
        // The title sits above the comments and scrolls together with them inside this column.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 4.dp),
            color = primaryTextColor(),
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold
        )
        // The edit flag is passed straight through, and this sheet adds no logic of its own around
        // it.
        CommentList(comments, edit)
    }
}
