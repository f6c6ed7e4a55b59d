package app.serialization

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Train
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.CommunityItem
import app.ui.AppColors
import app.ui.AsyncImage
import app.ui.Avatar
import app.ui.Caption
import app.ui.Card
import app.ui.CommunityDetailTab
import app.ui.SessionStore
import app.ui.Subtitle
import app.ui.TintedIcon
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.data.Member
import de.torrofen.garvelor.data.TenantRepository

/**
 * The app's members of the R8-merged holder `BaseEncoder` (BaseEncoder.kt is the library copy and
 * stays out of the build).
 */
object BaseEncoder {
    /** `state.value = value` (an R8 outline of the Boolean state writes). */
    @JvmStatic
    fun setBooleanValue(state: MutableState<*>, value: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = value
    }

    @JvmStatic
    fun setBooleanState(state: MutableState<*>, value: Boolean) = setBooleanValue(state, value)

    /** The German label of a member role. */
    @JvmStatic
    fun roleLabel(role: String?): String = app.common.roleLabel(role.orEmpty())

    /** The picture of an event or a group, full width with round corners. */
    @JvmStatic
    @Composable
    fun ImageSection(imageUrl: String) {
        AsyncImage(
            url = imageUrl,
            modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp).clip(RoundedCornerShape(12.dp))
        )
    }

    /** A quoted text (a join message, a comment), italic behind a bar in the accent colour. */
    @JvmStatic
    @Composable
    fun QuoteText(text: String) {
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Box(modifier = Modifier.width(3.dp).size(width = 3.dp, height = 20.dp).background(AppColors.primary()))
            Text(
                text = text,
                modifier = Modifier.padding(start = 8.dp),
                color = AppColors.secondaryText(),
                fontSize = 14.sp,
                fontStyle = FontStyle.Italic
            )
        }
    }

    /** A setting row: icon, label and a switch. */
    @JvmStatic
    @Composable
    fun LabeledRow(icon: ImageVector, label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(icon, contentDescription = null, tint = AppColors.primary())
            Text(text = label, modifier = Modifier.weight(1f), color = AppColors.title(), fontSize = 15.sp)
            Switch(checked = checked, onCheckedChange = onCheckedChange)
        }
    }

    /** A chip of an agenda entry: the icon in [color], the time and the title; a tap opens it. */
    @JvmStatic
    @Composable
    fun ColoredChip(icon: ImageVector, color: Long, time: String, label: String, onClick: () -> Unit) {
        val tint = Color(color.toULong())
        Row(
            modifier = Modifier.clip(RoundedCornerShape(10.dp)).background(tint.copy(alpha = 0.14f))
                .clickable { onClick() }.padding(horizontal = 10.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(16.dp))
            Text(text = time, color = tint, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            Text(text = label, color = AppColors.title(), fontSize = 13.sp)
        }
    }

    /** A tile of the home screen: the icon in [color] above the caller's content; a tap opens it. */
    @JvmStatic
    @Composable
    fun TileButton(color: Long, modifier: Modifier, icon: ImageVector, onClick: () -> Unit, content: @Composable () -> Unit) {
        Card(modifier = modifier, enabled = true, onClick = onClick) {
            TintedIcon(icon, Color(color.toULong()), 32f)
            content()
        }
    }

    /** The empty state of a group tab, with the button that creates the first entry. */
    @JvmStatic
    @Composable
    fun CommunityScreen(text: String, onCreate: () -> Unit, tab: CommunityDetailTab) {
        val buttonLabel = when (tab) {
            CommunityDetailTab.Events -> "Termin anlegen"
            CommunityDetailTab.Polls -> "Umfrage anlegen"
            CommunityDetailTab.Tasks -> "Aufgabe anlegen"
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Caption(text)
            TextButton(onClick = onCreate) {
                Icon(Icons.Filled.Add, contentDescription = null)
                Text(buttonLabel, modifier = Modifier.padding(start = 4.dp))
            }
        }
    }

    /** Member count and the user's role in a group; [compact] leaves out the role. */
    @JvmStatic
    @Composable
    fun CommunityStats(community: Community, member: Member?, compact: Boolean) {
        val count = community.memberCount ?: 0
        val members = if (count == 1) "1 Mitglied" else "$count Mitglieder"
        val text = if (compact || member == null) members else "$members · ${roleLabel(member.role)}"
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            Icon(Icons.Filled.Group, contentDescription = null, tint = AppColors.secondaryText(), modifier = Modifier.size(14.dp))
            Text(text = text, color = AppColors.secondaryText(), fontSize = 13.sp)
        }
    }

    /** The details of a group (logo, name, description, stats), closed with "Schließen". */
    @JvmStatic
    @Composable
    fun CommunityDetailSheet(community: Community, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text("Schließen") } },
            icon = { Avatar(community.logoUrl, community.name, 48f) },
            title = { Text(community.name) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    CommunityStats(community, SessionStore.memberOf(community.id), false)
                    if (community.description.isNotBlank()) {
                        Text(text = community.description, color = AppColors.title(), fontSize = 14.sp)
                    }
                }
            }
        )
    }

    /** The dialog of a join request to the group [name]; [content] holds the message field and buttons. */
    @JvmStatic
    @Composable
    fun JoinRequestDialog(name: String, onDismiss: () -> Unit, content: @Composable () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {},
            dismissButton = { TextButton(onClick = onDismiss) { Text("Abbrechen") } },
            title = { Text("Beitritt zu $name") },
            text = { content() }
        )
    }

    /** The tabs of a group's detail screen. */
    @JvmStatic
    @Composable
    fun UiEventSelector(tabs: ArrayList<CommunityDetailTab>, selected: CommunityDetailTab, onSelect: (CommunityDetailTab) -> Unit) {
        TabRow(selectedTabIndex = tabs.indexOf(selected).coerceAtLeast(0)) {
            tabs.forEach { tab ->
                val label = when (tab) {
                    CommunityDetailTab.Events -> "Termine"
                    CommunityDetailTab.Polls -> "Umfragen"
                    CommunityDetailTab.Tasks -> "Aufgaben"
                }
                Tab(selected = tab == selected, onClick = { onSelect(tab) }, text = { Text(label) })
            }
        }
    }

    /** A full screen with a back arrow and a title above [content]. */
    @Composable
    private fun BackScreen(title: String, onBack: () -> Unit, content: @Composable () -> Unit) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zurück")
                }
                Text(text = title, color = AppColors.title(), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            }
            content()
        }
    }

    /** The calendar as a screen of its own, with a back arrow. */
    @JvmStatic
    @Composable
    fun DateScreen(onBack: () -> Unit) {
        BackScreen("Kalender", onBack) {
            UiHelpers.calendarScreen(0, currentComposer)
        }
    }

    /** The weather card opened as its screen. */
    @JvmStatic
    @Composable
    fun CardContent(onBack: () -> Unit) {
        Widgets.WeatherScreen(onBack)
    }

    /** The signed-in user's groups; a tap hands the group id on. */
    @JvmStatic
    @Composable
    fun MyCommunitiesScreen(onOpen: (String) -> Unit) {
        val ids = SessionStore.activeMemberCommunityIds
        val communities by produceState(emptyList<Community>(), ids) {
            value = ids.mapNotNull { id -> runCatching { CommunityApi.fetchCommunity(id) }.getOrNull() }
        }
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Subtitle("Meine Gruppen")
            if (ids.isEmpty()) {
                Caption("Du bist noch in keiner Gruppe.")
            }
            LazyColumn {
                items(communities) { community ->
                    CommunityItem(community, SessionStore.memberOf(community.id)) { onOpen(community.id) }
                }
            }
        }
    }

    /** The stations of the municipality; a tap hands the station id on. */
    @JvmStatic
    @Composable
    fun StationScreen(onSelect: (String) -> Unit) {
        val stations = TenantRepository.currentTenantConfig().stations
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Subtitle("Bahnhof")
            LazyColumn {
                items(stations) { station ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onSelect(station.id) }.padding(vertical = 10.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(Icons.Filled.Train, contentDescription = null, tint = AppColors.primary())
                        Text(text = station.name, color = AppColors.title(), fontSize = 15.sp)
                    }
                }
            }
        }
    }
}
