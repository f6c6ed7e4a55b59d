/*
 * Renders one of several small Compose fragments, picked by an integer branch, that all read and
 * write one shared MutableState. Most branches show text or icons chosen by the state's value, and
 * their click handlers write that value back, so every reader of the state recomposes. Branch 9
 * edits an ordered list by replacing it with a reordered copy, and branch 10 wraps the same editor
 * in a card by building a branch-9 instance on the same state. Callers must give each branch a
 * state holding the type it casts to.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.ActionCard
import app.serialization.Widgets.IconBadge as SectionIcon
import app.icons.GroupAddIcon
import de.torrofen.garvelor.data.TenantRepository
import app.ui.StopEntry as SectionItem

/**
 * Lambda body for the screen content, selected by [branch].
 */
class ScreenContentLambda(
    @JvmField val state: MutableState<Any?>,
    @JvmField val branch: Int,
) {

    // scope is the receiver of the enclosing lambda (top bar row, button, card or lazy item); it is not used.
    @Composable
    operator fun invoke(scope: Any?) {
        // The type of state depends on branch: Boolean for 0, 1, 3, 4, 7, 11 and 12,
        // List<SectionItem> for 9 and 10, String for 13, and String? otherwise. A mismatched type
        // throws ClassCastException. Branches 5, 6 and 8 only ever set it to true; branch 2 shows the
        // volunteer hint again (PreferenceSetter kind 4).
        when (branch) {
            // The handler is remembered once but reads state.value when clicked, so it always
            // negates the current value rather than the one seen at composition.
            0 -> IconButton(onClick = remember { { state.value = !(state.value as Boolean) } }) {
                Icon(
                    Icons.Filled.Star,
                    contentDescription = null,
                    tint = if (state.value as Boolean) primaryColor() else mutedTextColor()
                )
            }

            // true selects the favourites hint; false selects the generic empty message.
            1 -> Caption(
                if(state.value as Boolean)"Noch keine Favoriten — tippe auf den Stern einer Karte."
            else "Keine Einträge.")

            2 -> Text(
                "Wer darf das nutzen?",
                modifier = Modifier.padding(horizontal = 4.dp).clickable(onClick = remember { PreferenceSetter(state, 4) }),
                color = primaryColor(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )

            // Only a label, and nothing here writes the state: true offers the link option, false
            // offers the password option.
            3 -> Text(
                if (state.value as Boolean) "Stattdessen Anmeldelink schicken" else "Mit Passwort anmelden",
                color = primaryColor(),
                fontSize = 13.sp
            )

            4 -> Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the text column all leftover width, so the Switch keeps its
                // natural size at the row's end.
                Column(Modifier.weight(1f)) {
                    Text("Kreisweit", color = textColor())
                    // The municipality is read from the current tenant config on every
                    // composition.
                    Text(
                        "Die Gruppe und ihre öffentlichen Termine erscheinen dann in allen Ammerland-Gemeinden, nicht nur in ${TenantRepository.currentTenantConfig().municipality}.",
                        color = mutedTextColor(),
                        fontSize = 13.sp
                    )
                }
                // The switch is fully controlled: its checked value comes only from the state, and
                // each toggle writes the new value straight back.
                Switch(checked = state.value as Boolean, onCheckedChange = remember { { state.value = it } })
            }

            // If the user is not logged in and there are no members, this branch renders nothing.
            5 -> if (SessionStore.isLoggedIn() || SessionStore.members
                    .isNotEmpty()
            ) IconButton(onClick = remember { { state.value = true } }) {
                Icon(Icons.Filled.Person, contentDescription = null)
            }

            6 -> ActionCard(
                GroupAddIcon,
                secondaryColor(),
                "Gruppe gründen",
                "Für Verein, Nachbarschaft oder Chor – die Gemeinde gibt sie frei.",
                remember { { state.value = true } }
            )

            7 -> Text(if (state.value as Boolean) "Wird gesendet …" else "Anfrage senden")
            // The whole full-width tile takes the click, not just the icon.
            8 -> ActionTile(Modifier.fillMaxWidth().clickable(onClick = remember { { state.value = true } })) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }

            9 -> {
                Text("Reihenfolge", color = mutedTextColor(), fontSize = 13.sp)
                // The cast is unchecked, so a list of other element types fails only when
                // section.icon or section.title is read.
                val sections = state.value as List<SectionItem>
                sections.forEachIndexed { i, section ->
                    Row(
                        Modifier.fillMaxWidth().padding(vertical = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        SectionIcon(section.icon, primaryColor())
                        // weight(1f) lets the title fill the middle and pushes both arrow buttons
                        // to the row's end.
                        Text(section.title, Modifier.weight(1f), color = textColor(), fontSize = 16.sp)
                        IconButton(
                            onClick = remember(i) {
                                {
                                    // The handler rebuilds when i changes and copies the current
                                    // list instead of mutating it, so the new list assignment
                                    // triggers recomposition. For [A,B,C] and i=2, removeAt gives
                                    // C and leaves [A,B], and add(1, C) yields [A,C,B]. The button
                                    // is disabled at i=0 because add(-1) would throw.
                                    state.value = (state.value as List<SectionItem>).toMutableList()
                                        .apply { add(i - 1, removeAt(i)) }
                                }
                            },
                            enabled = i > 0
                        ) {
                            Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null)
                        }
                        IconButton(
                            onClick = remember(i) {
                                {
                                    // For [A,B,C] and i=0, the list becomes [B,C] and then
                                    // [B,A,C]. At the last index, add(size) on the shortened list
                                    // would throw, so the button is disabled there.
                                    state.value = (state.value as List<SectionItem>).toMutableList()
                                        .apply { add(i + 1, removeAt(i)) }
                                }
                            },
                            enabled = i < (state.value as List<SectionItem>).lastIndex
                        ) {
                            Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null)
                        }
                    }
                }
            }

            // The nested instance shares this state, so reordering inside the card updates the
            // same list.
            10 -> GarvelorCard { ScreenContentLambda(state, 9)(this) }

            11 -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each chip gets an equal share of the width and is selected when the state equals
                // its value. Tapping "Alle" stores false, and tapping "Meine" stores true.
                listOf(false to "Alle", true to "Meine")
                    .forEach { (value, label) -> SelectableChip(label, primaryColor(), Modifier.weight(1f), selected = state.value as Boolean == value) { state.value = value } }
            }

            // true selects the not-assigned message; false selects the empty-list prompt.
            12 -> Caption(
                if (state.value as Boolean) "Dir ist hier keine Aufgabe zugewiesen."
                else "Noch keine Aufgaben. Leg die erste mit + an."
            )

            13 -> Caption(state.value as String)
            else -> if ((state.value as String?) != null) {
                // A non-null value is shown as text; null falls through to the loading
                // placeholder.
                Caption(state.value as String)
            } else {
                LoadingPlaceholder(null)
            }
        }
    }
}
