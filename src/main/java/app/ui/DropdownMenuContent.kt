/*
 * Builds the content lambda for an event's dropdown menu, with three items always present and a
 * fourth only when showSecondary is true. Each click handler is created inside remember, keyed on
 * the inputs it captures, so recomposition reuses it until one of those inputs changes. Every
 * handler also receives the shared selection state. The second item's text and icon both come from
 * CommentToggleComposable built on store, with 0 for the text and 1 for the icon.
 */
package app.ui

import app.state.ActionRunner as MenuCallback
import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.sync.EventInfo as Event
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a lambda rather than emitting items directly, so the caller can pass it as a menu's
 * content; nothing is composed until that lambda runs.
 */
fun dropdownMenuContent(
    onPrimary: () -> Unit,
    navigator: CoroutineScope,
    store: Event,
    context: Context,
    showSecondary: Boolean,
    onSecondary: () -> Unit,
    selection: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    DropdownMenuItem(
        text = MenuLabels.primaryText,
        onClick = remember(onPrimary) { DismissingAction(onPrimary, selection, 1) },
        leadingIcon = MenuLabels.primaryIcon,
    )
    DropdownMenuItem(
        text = { CommentToggleComposable(store, 0).invoke(currentComposer, 0) },
        onClick = remember(navigator, store) { EventMenuAction(navigator, selection, store, 1) },
        leadingIcon = { CommentToggleComposable(store, 1).invoke(currentComposer, 0) },
    )
    DropdownMenuItem(
        text = MenuLabels.contextItemText,
        onClick = remember(navigator, context, store) { MenuCallback(navigator, selection, context, store, 5) },
        leadingIcon = MenuLabels.contextItemIcon,
    )
    if (showSecondary) {
        // Same pattern as the first item, but with onSecondary and 2 as the last argument, so both
        // items can share one handler type.
        DropdownMenuItem(
            text = MenuLabels.secondaryText,
            onClick = remember(onSecondary) { DismissingAction(onSecondary, selection, 2) },
            leadingIcon = MenuLabels.secondaryIcon,
        )
    }
}
