/*
 * Supplies the composables the group list is built from: group cards, a coloured button, the
 * signed-out header, the invite-code card, a spinner, section titles, spacing and an error line.
 * Nearly all of them draw only from their parameters. The invite-code card is the exception: it
 * passes three shared untyped states and a remembered coroutine scope on to ScreenContent2 and
 * LengthValidatedField. Both of those therefore read and write the same values, and any work they
 * launch runs in that scope.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.CommunityHeader
import app.state.CommunityDetail
import app.widgets.InfoLine
import app.icons.AppIcons
import de.torrofen.garvelor.data.Community

// The parts of the group list (CommunityListContent).

/** The colour of notices such as a pending join request. */
@Composable
fun infoColor(): Color = Color(ThemeColors.infoColor(currentComposer).toULong())

/** A full-width button of the app's cards. */
@Composable
fun GarvelorButton(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    fullWidth: Boolean = false,
    onClick: () -> Unit,
) {
    // Only the container colour is overridden; the content colour comes from ButtonDefaults. With
    // fullWidth set, fillMaxWidth is appended after the caller's own modifier.
    Button(
        onClick = onClick,
        modifier = if (fullWidth) modifier.fillMaxWidth() else modifier,
        colors = ButtonDefaults.buttonColors(containerColor = color),
    ) {
        // The icon has no content description, so accessibility services read only the text. The
        // 6dp spacer keeps the icon off the label.
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.size(6.dp))
        }
        Text(text)
    }
}

/** A group in the list; [canJoin] adds how one joins it. */
@Composable
fun CommunityCard(community: Community, canJoin: Boolean, onClick: () -> Unit) {
    Box(Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) {
        GarvelorCard(onClick = onClick) {
            CommunityHeader(community)
            // The join hint is added only when the caller says the user can join. It sits 8dp
            // below the header.
            if (canJoin) {
                Spacer(Modifier.height(8.dp))
                // Only the exact policy string "open" counts as an instant join; any other value
                // shows the admin-confirmation text.
                InfoLine(
                    AppIcons.joinPolicy,
                    if (community.joinPolicy == "open") "Beitritt sofort" else "Admins bestätigen den Beitritt",
                    MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}

/** Signed out: what the groups are, and "Anmelden" (sets [loginRequested]). */
@Composable
fun MembersHeaderContent(header: String, members: MutableState<Boolean>) {
    Box(Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) {
        // CommunityGroupContent variant 1 is invoked by hand with a null scope and the current
        // composer, and it receives the header text and the members flag.
        CommunityGroupContent(header, members, 1).invoke(null, currentComposer, 0)
    }
}

/** "Einladungscode": a group's invite code opens that group. */
@Composable
fun FormFieldsContent(
    taskStatuses: MutableState<Any?>,
    memberStatuses: MutableState<Any?>,
    joinRequests: MutableState<Any?>,
    onOpen: (CommunityDetail) -> Unit,
) {
    // The scope is remembered, so it outlives recompositions and is cancelled when the card leaves
    // the composition; LengthValidatedField launches its work in it.
    val scope = rememberCoroutineScope()
    Box(Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) {
        GarvelorCard {
            GroupScreenContent.InviteCodeLabel.invoke(currentComposer, 0)
            // The field content gets taskStatuses and joinRequests with variant 0. These are the
            // same state objects that the action below reads.
            ScreenContent2(taskStatuses, 0, joinRequests).invoke(currentComposer, 0)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // The action gets all three states, the scope and onOpen, so whatever the field
                // wrote is what it acts on. The Row pushes it to the end.
                LengthValidatedField(taskStatuses, memberStatuses, joinRequests, scope, onOpen).invoke(currentComposer, 0)
            }
        }
    }
}

/** While the list loads. */
@Composable
fun LoadingContent() {
    // The spinner is centred in a full-width box with 24dp padding, so the list keeps its width
    // while loading.
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** The title of a section of the list. */
@Composable
fun ListSectionHeader(text: String) {
    Text(
        text,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 4.dp),
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
    )
}

/** Space between the parts of the list. */
@Composable
fun SpacerContent() {
    Spacer(Modifier.height(16.dp))
}

/** A message below the list, e.g. that the groups could not be loaded. */
@Composable
fun CommunityStatusContent(statusMessage: String) {
    Column(Modifier.padding(16.dp)) {
        // The message is always drawn in the theme's error colour.
        Text(statusMessage, color = MaterialTheme.colorScheme.error)
    }
}
