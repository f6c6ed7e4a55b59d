package app.ui

import androidx.compose.runtime.Composable
import app.common.ActionCard
import app.icons.GroupAddIcon

/** The inside of Widgets.ActionCard: the "Gruppe gründen" card ([ActionCard]); a tap hands on to [onAction]. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ActionCardContent(onAction: (Any?) -> Unit, onDismiss: () -> Unit) {
    ActionCard(
        GroupAddIcon,
        secondaryColor(),
        "Gruppe gr\u00fcnden",
        "F\u00fcr Verein, Nachbarschaft oder Chor \u2013 die Gemeinde gibt sie frei.",
    ) { onAction(null) }
}
