/*
 * Holds fixed German UI snippets as composable lambdas stored in a singleton, so each lambda is
 * created once and reused wherever it is passed. Values with a RowScope receiver fit the content
 * slot of Material3 buttons, and those with a LazyItemScope receiver fit lazy list items. No state
 * is shared, and the lambdas can be used in any order. Colors and icons are looked up only when a
 * lambda composes.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.PersonSearch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.PlaceIcons
import app.layout.LayoutUtils
import app.util.AppUtilKt
import app.util.ShoppingIcons
import app.vector.HandelIcons

/** Composable content for list sections and dialog buttons. */
object AgendaSectionContent {
    /**
     * The white text color is fixed here and is not taken from the theme, unlike the destructive
     * buttons below.
     */
    val TodayButton: @Composable RowScope.() -> Unit = {
        Text(text = "Heute", color = Color.White)
    }

    /**
     * Uses small 12sp text with 4dp horizontal padding, and its color comes from
     * secondaryTextColor() each time it composes.
     */
    val OpeningHoursItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Öffnungszeiten ohne Gewähr, saisonal abweichend – im Zweifel vorher anrufen.",
            color = secondaryTextColor(),
            fontSize = 12.sp,
            modifier = Modifier.padding(horizontal = 4.dp),
        )
    }

    /**
     * fillMaxWidth(1.0f) makes the Text as wide as the item. Without it, the Text wraps its
     * content and TextAlign.Center has no visible effect.
     */
    val NoEarlierAppointmentsItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Keine früheren Termine.",
            color = secondaryTextColor(),
            fontSize = 13.sp,
            modifier = Modifier.fillMaxWidth(1.0f),
            textAlign = TextAlign.Center,
        )
    }

    /**
     * PlaceholderItem, SpacerBeforeMembers and SpacerAfterMembers all make the same
     * LoadingIndicator(null) call, so swapping one for another changes nothing on screen.
     */
    val PlaceholderItem: @Composable LazyItemScope.() -> Unit = {
        ComposeComponents.LoadingIndicator(null)
    }

    val NoUpcomingAppointmentsItem: @Composable LazyItemScope.() -> Unit = {
        ComposeComponents.Caption("Noch keine anstehenden Termine.")
    }

    val SpacerBeforeMembers: @Composable LazyItemScope.() -> Unit = {
        ComposeComponents.LoadingIndicator(null)
    }

    /**
     * Each header row pairs a title with an icon. The icon comes either from Material's filled set
     * or from an app icon helper called during composition.
     */
    val RequestsSection: @Composable LazyItemScope.() -> Unit = {
        ComposeComponents.HeaderRow(
            title = "Anfragen",
            icon = Icons.Filled.PersonSearch,
        )
    }

    val MembersSection: @Composable LazyItemScope.() -> Unit = {
        ComposeComponents.HeaderRow(
            title = "Mitglieder",
            icon = ShoppingIcons.membersIcon(),
        )
    }

    val SpacerAfterMembers: @Composable LazyItemScope.() -> Unit = {
        ComposeComponents.LoadingIndicator(null)
    }

    /**
     * The color is resolved through currentComposer when the lambda composes, not when the object
     * is initialized. DeleteButton and DeleteConfirmButton use the same lookup and render
     * identical content.
     */
    val LeaveGroupButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Verlassen",
            color = paletteColor(ThemeColors.successColor(currentComposer)),
        )
    }

    /**
     * Each "Abbrechen" lambda (CancelButton, DismissButton, CancelAddButton, CancelEditButton,
     * CancelDialogButton and FallbackCancelButton) renders identical text. They are separate
     * values, so editing one leaves the others unchanged.
     */
    val CancelButton: @Composable RowScope.() -> Unit = {
        Text(text = "Abbrechen")
    }

    val NewGroupsSection: @Composable LazyItemScope.() -> Unit = {
        ComposeComponents.HeaderRow(
            title = "Neue Gruppen",
            icon = PlaceIcons.newGroupsIcon(),
        )
    }

    val NoOpenSuggestionsItem: @Composable LazyItemScope.() -> Unit = {
        ComposeComponents.Caption("Keine offenen Vorschläge.")
    }

    val MyGroupsSection: @Composable LazyItemScope.() -> Unit = {
        ComposeComponents.HeaderRow(
            title = "Meine Gruppen",
            icon = ShoppingIcons.membersIcon(),
        )
    }

    val JoinRequestsSection: @Composable LazyItemScope.() -> Unit = {
        ComposeComponents.HeaderRow(
            title = "Beitrittsanfragen",
            icon = ShoppingIcons.joinRequestsIcon(),
        )
    }

    val NoOpenRequestsItem: @Composable LazyItemScope.() -> Unit = {
        ComposeComponents.Caption("Keine offenen Anfragen.")
    }

    val CalendarSubscribeSection: @Composable LazyItemScope.() -> Unit = {
        ComposeComponents.HeaderRow(
            title = "Kalender abonnieren",
            icon = LayoutUtils.getCalendarMonthIcon(),
        )
    }

    val AccountSection: @Composable LazyItemScope.() -> Unit = {
        ComposeComponents.HeaderRow(
            title = "Konto",
            icon = AppUtilKt.accountIcon(),
        )
    }

    val DeleteButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Löschen",
            color = paletteColor(ThemeColors.successColor(currentComposer)),
        )
    }

    val DismissButton: @Composable RowScope.() -> Unit = {
        Text(text = "Abbrechen")
    }

    val MyTasksSection: @Composable LazyItemScope.() -> Unit = {
        ComposeComponents.HeaderRow(
            title = "Meine Aufgaben",
            icon = AppUtilKt.tasksIcon(),
        )
    }

    val AddButton: @Composable RowScope.() -> Unit = {
        Text(text = "Hinzufügen")
    }

    val CancelAddButton: @Composable RowScope.() -> Unit = {
        Text(text = "Abbrechen")
    }

    val DeleteConfirmButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Löschen",
            color = paletteColor(ThemeColors.successColor(currentComposer)),
        )
    }

    val CancelEditButton: @Composable RowScope.() -> Unit = {
        Text(text = "Abbrechen")
    }

    val CancelDialogButton: @Composable RowScope.() -> Unit = {
        Text(text = "Abbrechen")
    }

    val GroupsSection: @Composable LazyItemScope.() -> Unit = {
        ComposeComponents.HeaderRow(
            title = "Gruppen",
            icon = HandelIcons.groupsIcon(),
        )
    }

    /**
     * Unlike the other Button values, this one has a LazyItemScope receiver and draws a header
     * row. It therefore fits a list item slot, not a button's content.
     */
    val JoinGroupButton: @Composable LazyItemScope.() -> Unit = {
        ComposeComponents.HeaderRow(
            title = "Mitmachen",
            icon = Icons.Filled.AddCircle,
        )
    }

    val OpenButton: @Composable RowScope.() -> Unit = {
        Text(text = "Öffnen")
    }

    val FallbackCancelButton: @Composable RowScope.() -> Unit = {
        Text(text = "Abbrechen")
    }
}
