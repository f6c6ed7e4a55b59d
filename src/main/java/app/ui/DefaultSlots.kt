/*
 * Holds prebuilt slot lambdas as vals of an object: lazy-list items, top-bar action icons and
 * button contents. Each lambda is created once, when the object is first used, so every screen
 * that takes one gets the same instance. The list slots wrap a caption, a header or a progress
 * indicator in a padded Box. The three action icons all show the Add icon and differ only in their
 * content description.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The fixed slots of a group's detail screen (list items, top bar icons, dialog buttons). */
object DefaultSlots {
    /**
     * The Box fills the width and centres the indicator, so the spinner sits mid-row with 24 dp of
     * padding around it.
     */
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    /**
     * The 16 dp horizontal padding matches the header slots below, which use the same inset.
     */
    val moreItem: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.padding(horizontal = 16.dp)) { Caption("Keine früheren Termine.") }
    }

    /** The upcoming events are not loaded yet. */
    val noListItem: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    /**
     * Uses the same layout as moreItem, with a different fixed text.
     */
    val emptyListItem: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.padding(horizontal = 16.dp)) { Caption("Keine anstehenden Termine.") }
    }

    /**
     * HeaderRow is called without an icon, so its icon parameter takes its default.
     */
    val pendingHeader: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.padding(horizontal = 16.dp)) { HeaderRow("Beitrittsanfragen") }
    }

    val membersHeader: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.padding(horizontal = 16.dp)) { HeaderRow("Mitglieder") }
    }

    /**
     * The content description is what accessibility services read out for the icon. It is the only
     * thing that differs between the three action icons.
     */
    val eventsActionIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "Termin anlegen") }

    val pollsActionIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "Umfrage anlegen") }

    val tasksActionIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "Projekt anlegen") }

    /** "Anfrage senden" of the join request dialog. */
    val buttonContent: @Composable RowScope.() -> Unit = { Text("Anfrage senden") }

    /** The button of an event's dialog. */
    val eventButtonContent: @Composable RowScope.() -> Unit = { Text("Fertig") }
}
