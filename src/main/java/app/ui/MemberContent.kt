/*
 * Builds composable content lambdas for community screens: a join-request card with accept and
 * reject buttons, a community list row, a logo picker, a station dropdown and a member menu. Each
 * function takes its data and shared MutableState holders up front. It returns a lambda that the
 * caller places inside a Column, lazy list item or dropdown scope. Button and menu callbacks are
 * action objects created inside remember, so they survive recomposition until one of their keys
 * changes. Several buttons share one action type, told apart by a trailing integer.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.Member
import de.torrofen.garvelor.data.TenantConfig
import de.torrofen.garvelor.data.TenantStation
import app.community.CommunityItem
import app.community.ShareSection
import app.sync.SupabaseClientHolder
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.font.FontWeight
import androidx.activity.compose.ManagedActivityResultLauncher

/** Beitrittsanfrage eines Mitglieds mit Annehmen/Ablehnen */
fun memberContent(
    member: Member,
    viewModel: CoroutineScope,
    community: Community,
    refreshState: N.e0_2
): @Composable ColumnScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar label and the name text below both fall back to "Mitglied" when the member
        // has no profile or no display name.
        AvatarWithLabel(member.profile?.avatar_url, member.profile?.displayName ?: "Mitglied", accentColor())
        Column {
            Text(member.profile?.displayName ?: "Mitglied", color = textColor(), fontWeight = FontWeight.SemiBold)
            SmallLabel(community.name, mutedTextColor())
            ShareSection(member.joinMessage)
        }
    }

    Row(
        modifier = Modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Keyed on scope, community and member, so a new accept action is built only when one of
        // these changes. The trailing 0 here and the 1 in the reject action let one action class
        // serve both buttons.
        val onAccept = remember(viewModel, community, member) {
            MemberLaunchAction(viewModel, community, member, refreshState, 0)
        }
        SelectableChip("Annehmen", paletteColor(PaletteValues.positive(currentComposer)), Modifier.weight(1f), v4.d_2.i(), onClick = { onAccept() })
        val onReject = remember(viewModel, community, member) {
            MemberLaunchAction(viewModel, community, member, refreshState, 1)
        }
        SelectableChip("Ablehnen", AppColors.error(), Modifier.weight(1f), p0.c_2.k(), onClick = { onReject() })
    }
}

/** Community-Eintrag in der Liste */
fun communityItemRenderer(
    coroutineScope: CoroutineScope,
    stateRef: MutableState<Community?>,
    community: Community,
    userId: String
): @Composable LazyItemScope.() -> Unit = {
    val actions = remember(community, coroutineScope, userId) {
        // Keyed on community, scope and user id, so each list row keeps one actions object while
        // those stay the same.
        CommunityActions(coroutineScope, stateRef, community, userId)
    }
    CommunityItem(community, actions)
}

/** Logo-Auswahl */
fun logoPickerContent(
    logoBytes: MutableState<ByteArray?>,
    logoPath: MutableState<String?>,
    nameState: MutableState<String>,
    launcher: ManagedActivityResultLauncher<*, *>
): @Composable ColumnScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A freshly picked image in logoBytes is shown ahead of any stored logo path, so a new
        // pick previews even while an older path is still set.
        if (logoBytes.value != null) {
            p0.f_2.a(
                logoBytes.value,
                null,
                Modifier.size(64.dp).clip(LogoShape),
                v0.i_2.a
            )
        } else {
            // Zugriff auf den Supabase-Client vor dem Bauen der Logo-URL
            SupabaseClientHolder.client
            // Yields null when no path is stored. A path such as "a.png" becomes the client's base
            // URL followed by "/storage/v1/object/public/community-logos/a.png".
            val logoUrl = logoPath.value?.let {
                "${SupabaseClientHolder.url}/storage/v1/object/public/community-logos/" + it
            }
            // The community name is passed as the second argument, or "?" when the name is blank.
            AsyncImageFill(
                logoUrl,
                nameState.value.ifBlank { "?" },
                64.dp
            )
        }

        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            val onPick = remember(launcher) {
                LaunchPickerAction(launcher, 1)
            }
            SelectableChip("Logo w\u00e4hlen", mutedTextColor(), icon = v2.H.y(), onClick = onPick)

            // The remove chip appears only while a picked image or a stored path exists, and its
            // action is given both state holders.
            if (logoBytes.value != null || logoPath.value != null) {
                // Remembered without keys, so the action lives as long as the chip stays in
                // composition and is created again whenever the chip reappears.
                val onRemove = remember {
                    ResetStateAction(logoBytes, logoPath, 3)
                }
                SelectableChip("Entfernen", AppColors.error(), icon = q2.a_2.p(), onClick = { onRemove() })
            }
        }
    }
}

/** Station-Picker */
fun stationPickerItems(
    config: TenantConfig,
    currentStation: TenantStation?,
    selectedStation: MutableState<TenantStation?>,
    expanded: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    config.stations.forEach { content ->
        val onClick = remember(content) {
            // One callback per station, rebuilt only when that station value changes; it is handed
            // the selection and expanded states.
            UiActionCallback(content, selectedStation, expanded, 6)
        }
        DropdownMenuItem(
            text = { Text(content.name) },
            onClick = onClick,
            trailingIcon = if (content.name == currentStation?.name)
                StationMenuIcons.selected
            else null
        )
    }
}

/** Menüeinträge für ein Mitglied */
fun memberMenuItems(
    member: Member,
    viewModel: CoroutineScope,
    communityId: String,
    expanded: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    if (member.role == "member") {
        // Only the exact role "member" gets this option with selector 0; every other role value
        // takes the else branch with selector 1.
        val onOpen = remember(viewModel, communityId, member) {
            ResetFlagAction(viewModel, expanded, communityId, member, 0)
        }
        DropdownMenuItem(text = MemberMenuLabels.promote, onClick = { onOpen() })
    } else {
        val onOpen = remember(viewModel, communityId, member) {
            ResetFlagAction(viewModel, expanded, communityId, member, 1)
        }
        DropdownMenuItem(text = MemberMenuLabels.demote, onClick = { onOpen() })
    }
    val onOpen = remember(viewModel, communityId, member) {
        ResetFlagAction(viewModel, expanded, communityId, member, 2)
    }
    DropdownMenuItem(text = MemberMenuLabels.remove, onClick = { onOpen() })
}
