package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HowToVote
import androidx.compose.material.icons.filled.RadioButtonChecked
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.serialization.Widgets
import app.sync.TimeUtils
import de.torrofen.garvelor.data.CommunityPoll
import java.time.format.DateTimeFormatter

// The small shared pieces of the group sheets and cards (events, polls, tasks, projects).

/** Gap between the sections of a sheet. */
val SectionSpacing: Dp = 16.dp

/** Gap between the cards of a form. */
val FormSpacing: Dp = 12.dp

/** Shape of the app's cards and form blocks. */
val CardShape: Shape = RoundedCornerShape(16.dp)

/** "bis Mo 3. Jun, 18:00" under a poll with a closing time. */
val pollDeadlineFormatter: DateTimeFormatter = TimeUtils.formatter("EE d. MMM, HH:mm")

/** The day of a date option of a poll. */
val pollDayFormatter: DateTimeFormatter = TimeUtils.formatter("EE d. MMM")

@Composable fun dangerColor(): Color = paletteColor(PaletteValues.danger(currentComposer))
@Composable fun errorTextColor(): Color = paletteColor(PaletteValues.error(currentComposer))
@Composable fun errorColor(): Color = paletteColor(PaletteValues.error(currentComposer))
@Composable fun successColor(): Color = paletteColor(PaletteValues.positive(currentComposer))
@Composable fun cardColor(): Color = cardBackgroundColor()
@Composable fun labelColor(): Color = secondaryTextColor()
/** Text of an open poll (active) and of an ended one (inactive). */
@Composable fun pickActiveColor(): Color = secondaryTextColor()
@Composable fun pickInactiveColor(): Color = mutedTextColor()
/** Background of one poll option row. */
@Composable fun optionBackgroundColor(): Color = backgroundColor()

// The colour names read as properties (CommunityTaskCard)
val infoColor: Color @Composable get() = infoColor()
val accentColor: Color @Composable get() = accentColor()
val successColor: Color @Composable get() = successColor()
val primaryColor: Color @Composable get() = primaryColor()
val textColor: Color @Composable get() = textColor()
val errorColor: Color @Composable get() = errorColor()
val secondaryColor: Color @Composable get() = secondaryColor()
val cardColor: Color @Composable get() = cardColor()

// Forms with an explicit composer (packed colours) for the decompiled callers
fun helperColor(composer: Composer): Long = PaletteValues.positive(composer)
fun maybeColor(composer: Composer): Long = PaletteValues.warning(composer)

/** The icons of the poll cards. */
object DynamicSubthemeIcons {
    fun poll(): ImageVector = Icons.Filled.HowToVote
    fun pollSelected(): ImageVector = Icons.Filled.RadioButtonChecked
}

/** The icon of a single-choice option not chosen. */
fun unselectedOptionIcon(): ImageVector = Icons.Filled.RadioButtonUnchecked

/** A round tinted badge with an icon (the poll's kind). */
@Composable
fun Avatar(icon: ImageVector, color: Color) = Widgets.IconBadge(icon, color)

/** The avatar with the composer passed by hand (decompiled callers). */
fun Avatar(url: String?, name: String, color: Long, size: Float, composer: Composer, changed: Int, default: Int) =
    ComposeComponents.Avatar(url, name, color, size, composer, changed, default)

/** Title bar of a bottom sheet: an optional text action on each side. */
@Composable
fun SheetHeader(title: String, cancel: Pair<String, () -> Any?>? = null, action: Pair<String, () -> Any?>? = null) =
    ComposeComponents.TwoActionRow(title, cancel, action)

/** A small heading above a block of a form, with an optional icon. */
@Composable
fun SectionLabel(text: String, icon: ImageVector? = null) {
    Row(
        Modifier.padding(start = 4.dp, top = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = secondaryTextColor())
        Text(text.uppercase(), color = secondaryTextColor(), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** A block of form fields on the card colour. */
@Composable
fun FormCard(contentPadding: Dp = 12.dp, content: @Composable ColumnScope.() -> Unit) {
    Column(
        Modifier.fillMaxWidth().clip(CardShape).background(cardColor()).padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = content,
    )
}

/** One choice of a row of chips; the selected one is filled. */
@Composable
fun ChoiceChip(label: String, selected: Boolean, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) {
    Box(
        modifier
            .clip(RoundedCornerShape(20.dp))
            .background(if (selected) AccentColor else cardColor())
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = if (selected) Color.White else textColor(), fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}

/** The message of an empty list. */
@Composable
fun EmptyState(text: String) {
    Box(Modifier.fillMaxWidth().padding(vertical = 24.dp, horizontal = 16.dp), contentAlignment = Alignment.Center) {
        Text(text, color = mutedTextColor(), fontSize = 15.sp)
    }
}

/** The comment count of a card; a tap opens the comments. */
@Composable
fun CommentButton(count: Int, color: Color, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(
        modifier.clip(RoundedCornerShape(16.dp)).clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Outlined.ChatBubbleOutline, contentDescription = "Kommentare", modifier = Modifier.size(18.dp), tint = color)
        Text(count.toString(), color = color, fontSize = 14.sp)
    }
}

/** A small coloured label (helper, maybe ...), with the composer passed by hand. */
fun Pill(text: String, color: Long, composer: Composer, changed: Int) = composeWith(composer) { Pill(text, paletteColor(color)) }

@Composable
fun Pill(text: String, color: Color) {
    Text(
        text,
        Modifier.clip(CircleShape).background(color.copy(alpha = 0.14f)).padding(horizontal = 8.dp, vertical = 2.dp),
        color = color,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
    )
}

/** The items of the manage menu of a poll: comments on or off, end (while open), delete (asks first). */
@Composable
fun PollMenuItems(
    isActive: Boolean,
    onEdit: () -> Unit,
    onClose: () -> Unit,
    menuExpanded: MutableState<Boolean>,
    poll: CommunityPoll,
    confirmDelete: MutableState<Boolean>,
) {
    DropdownMenuItem(text = { Text(if (poll.commentsEnabled) "Kommentare ausschalten" else "Kommentare erlauben") }, onClick = { menuExpanded.value = false; onEdit() })
    if (isActive) {
        DropdownMenuItem(text = { Text("Umfrage beenden") }, onClick = { menuExpanded.value = false; onClose() })
    }
    DropdownMenuItem(
        text = { Text("Löschen", color = dangerColor()) },
        onClick = { menuExpanded.value = false; confirmDelete.value = true },
    )
}

/** The text colour of the palette for the decompiled form rows (ReservationCardContent). */
object MaterialPalette {
    fun textColor(composer: Composer): Long = PaletteValues.text(composer)
}

/** A row of a form: label left, value right in the accent colour; a tap opens its picker. */
@Composable
fun SettingValueRow(label: String, value: String, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f), color = textColor())
        Text(value, color = highlightColor(), fontWeight = FontWeight.Medium)
    }
}

/**
 * Opens a picker of the poll form for its end (index -1): the day (kind 3) or the time (kind 4);
 * UiHelpers.createPollDialog shows the picker while [state] is set.
 */
class MutableStateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = Pair(-1, kind == 3)
    }
}

/** An icon and a text in one packed colour, with the composer passed by hand (Java callers). */
fun IconWithLabel(icon: ImageVector, text: String, color: Long, composer: Composer, changed: Int) =
    composeWith(composer) { widgets.IconLabel(icon, text, paletteColor(color)) }
