/*
 * Composables for a group's screen: the invite code with a share button, the user's membership
 * standing, a feature switch row and the calendar subscription actions. None of them keeps state
 * of its own. Each takes plain values and callbacks, and every user action leaves through a
 * callback or through UiActionCallback.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.UiActionCallback
import app.ui.primaryColor
import app.ui.secondaryTextColor
import app.ui.textColor
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.Member

/** The group's invite code with "Einladen", which shares the invitation text (UiActionCallback 3). */
@Composable
fun InviteSection(communityName: String, inviteCode: String) {
    // The context is read here during composition, because the click handler runs outside
    // composition and cannot read composition locals.
    val context = LocalContext.current
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the code column the remaining width, which keeps the button at the end
        // of the row.
        Column(Modifier.weight(1f)) {
            Text("Einladungscode", color = secondaryTextColor(), fontSize = 13.sp)
            Text(inviteCode, color = textColor(), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        }
        // UiActionCallback is built on each recomposition from the current name, context and code.
        TextButton(onClick = UiActionCallback(communityName, context, inviteCode, 3)) {
            Icon(Icons.Filled.Share, contentDescription = null, tint = primaryColor(), modifier = Modifier.size(18.dp))
            Text("Einladen", color = primaryColor(), modifier = Modifier.padding(start = 6.dp))
        }
    }
}

/** The signed-in user's standing in [community]: no member yet, request pending, or the role. */
@Composable
fun MembershipSection(community: Community, member: Member?, notMember: Boolean) {
    // The checks run in order. For example, notMember false with an active member of role "admin"
    // gives the admin line, while an inactive member shows a pending request whatever the role.
    val label = when {
        // A null member counts as not a member even when notMember is false.
        notMember || member == null -> "Noch kein Mitglied"
        !member.isActive -> "Anfrage gesendet"
        // Any role other than "owner" or "admin" falls through to the plain member line.
        member.role == "owner" -> "Du leitest diese Gruppe"
        member.role == "admin" -> "Du verwaltest diese Gruppe"
        else -> "Du bist Mitglied"
    }
    Text(label, color = secondaryTextColor(), fontSize = 13.sp, modifier = Modifier.padding(top = 4.dp))
}

/** A feature switch of the group (Umfragen, Aufgaben): icon, label and a switch handing on the new value. */
@Composable
fun FeatureToggle(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, enabled: Boolean, onToggle: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Icon(icon, contentDescription = null, tint = primaryColor(), modifier = Modifier.size(22.dp))
        // The label takes the free width, which pushes the switch to the end of the row.
        Text(label, color = textColor(), fontSize = 15.sp, modifier = Modifier.weight(1f))
        // The switch shows enabled as given and passes each toggle straight to onToggle; it
        // changes position only when the caller passes a new enabled value.
        Switch(checked = enabled, onCheckedChange = onToggle)
    }
}

/**
 * "Kalender abonnieren": the webcal feeds ([app.serialization.CalendarSubscription], opened with
 * [openLink]) and "Wie funktioniert das?", which shows the explanation.
 */
@Composable
fun CalendarFeedActions(openLink: (String) -> Unit, onShowHelp: () -> Unit) {
    // Stacks the feed links above the help button.
    Column {
        app.serialization.CalendarSubscription(openLink)
        TextButton(onClick = onShowHelp) { Text("Wie funktioniert das?", color = primaryColor()) }
    }
}
