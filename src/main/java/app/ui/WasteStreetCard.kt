/*
 * Adds one list item with a hint card that asks the user to choose a street, or a street section
 * once a street is set, plus a button that calls onSettingsClick.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.torrofen.garvelor.data.WasteStreet

fun LazyListScope.WasteStreetCard(street: WasteStreet?, onSettingsClick: () -> Unit) {
    item {
        GarvelorCard {
            Text(
                when {
                    // Only null selects this text; any non-null street gets the section prompt
                    // without its fields being checked.
                    street == null -> "Wähle deine Straße in den Einstellungen, dann erscheinen hier die Abfuhrtermine."
                    else -> "Wähle in den Einstellungen den Abschnitt deiner Straße."
                },
                color = hintColor(),
            )
            IconTextButton(
                "Zu den Einstellungen",
                primaryColor(),
                Modifier.padding(top = 10.dp),
                a.a_2.h(),
                primary = true,
                onClick = onSettingsClick,
            )
        }
    }
}
