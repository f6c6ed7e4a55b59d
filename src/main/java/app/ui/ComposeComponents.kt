/*
 * Provides small Compose building blocks for the app's screens: pill-shaped buttons and chips,
 * avatars, image loaders, cards, header rows, a single-line text field, a top bar and a row of
 * options built from an enum. Most parts take their colors from functions such as primaryColor(),
 * highlightColor() and textColor(). Tinted fills come from lowering a color's alpha to between
 * 0.12 and 0.16. Card and Section get their rounded, full-width surface from Modifier.withSurface.
 * RadioGroup builds each option from CheckableItem, and both avatar variants fall back to
 * initials(). The two remember…Action functions return lambdas cached per Context that start an
 * activity and discard any exception it throws.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage as CoilAsyncImage
import kotlin.enums.EnumEntries
import java.util.Locale as JavaLocale

/**
 * Builds a pill with a minimum height of 30dp. The shape is clipped before the fill and the click
 * handler, so both the tint and the ripple stay inside the circle shape. Padding comes after
 * clickable, so the horizontal padding is also part of the tap area.
 */
@Composable
internal fun IconTextButton(title: String, icon: ImageVector, onClick: () -> Unit) {
    Row(
        modifier = Modifier.heightIn(min = 30.dp).clip(CircleShape)
            .background(primaryColor().copy(alpha = 0.16f))
            .clickable { onClick() }
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(15.dp), tint = highlightColor())
        Text(text = title, color = highlightColor(), fontSize = 12.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * Setting either selected or enabled gives the same filled look. The alwaysOn flag alone decides
 * whether taps reach onClick: with alwaysOn false the chip is still drawn but does nothing when
 * tapped. A null title gives an icon-only chip.
 */
@Composable
internal fun SelectableChip(title: String?, color: Color, modifier: Modifier = Modifier, icon: ImageVector? = null, selected: Boolean = false, enabled: Boolean = false, alwaysOn: Boolean = true, onClick: () -> Unit) {
    // Either flag draws the chip filled with white content
    val highlighted = selected || enabled
    Row(
        modifier = modifier.heightIn(min = itemHeight.dp).clip(CircleShape)
            .background(if (highlighted) color else color.copy(alpha = 0.16f))
            .clickable(enabled = alwaysOn) { onClick() }
            .padding(horizontal = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title doubles as the icon's content description, so an icon-only chip with a null
        // title has no description.
        icon?.let { Icon(imageVector = it, contentDescription = title, modifier = Modifier.size(18.dp), tint = if (highlighted) Color.White else color) }
        title?.let { Text(text = it, color = if (highlighted) Color.White else color, fontSize = 15.sp, fontWeight = FontWeight.Medium, maxLines = 1) }
    }
}

/**
 * With a url, only the cropped image is drawn, with no initials behind it. Without one, a rounded
 * 12dp square shows initials(name). For example, "north-west" splits into two words and gives
 * "NW", while "kotlin" has one word and falls back to "KO". The text is 22sp above size 50, so 38
 * gives 15sp and 56 gives 22sp.
 */
@Composable
internal fun Avatar(url: String?, name: String, size: Float = 38f) {
    if (url != null) {
        CoilAsyncImage(model = url, contentDescription = null, modifier = Modifier.size(size.dp).clip(spacing12), contentScale = ContentScale.Crop)
    } else {
        Box(modifier = Modifier.size(size.dp).background(primaryColor().copy(alpha = 0.16f), spacing12), contentAlignment = Alignment.Center) {
            Text(text = initials(name), color = primaryColor(), fontSize = if (size > 50) 22.sp else 15.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

/**
 * Uses a fixed height of size dp at full width and crops the image to fit. The faint primary tint
 * shows wherever no image pixels are drawn.
 */
@Composable
internal fun AsyncImage(url: String, size: Float, modifier: Modifier = Modifier) {
    CoilAsyncImage(model = url, contentDescription = null, modifier = modifier.fillMaxWidth().height(size.dp).background(primaryColor().copy(alpha = 0.12f)), contentScale = ContentScale.Crop)
}

/**
 * Has no fixed height; FillWidth scales the image to the full width, so the height follows the
 * image's aspect ratio.
 */
@Composable
internal fun AsyncImage(url: String, modifier: Modifier = Modifier) {
    CoilAsyncImage(model = url, contentDescription = null, modifier = modifier.fillMaxWidth().background(primaryColor().copy(alpha = 0.12f)), contentScale = ContentScale.FillWidth)
}

@Composable
internal fun TintedIcon(icon: ImageVector, tint: Color, size: Float = 38f) {
    // The icon is 55% of the box, so the default 38 gives an icon of about 20.9dp.
    Box(modifier = Modifier.size(size.dp).background(tint.copy(alpha = 0.16f), spacing12), contentAlignment = Alignment.Center) {
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size((size * 0.55f).dp), tint = tint)
    }
}

@Composable
internal fun Caption(text: String) {
    // Uses Card's default inner padding of cardPadding, which is 16dp.
    Card {
        Text(text = text, fontSize = 12.sp)
    }
}

@Composable
internal fun LoadingIndicator(text: String = "Lade …") {
    // Centers the text across the full width with 24dp of padding on every side.
    Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(text = text, color = mutedTextColor())
    }
}

@Composable
internal fun AvatarWithLabel(url: String?, name: String, color: Color = highlightColor(), size: Float = 38f) {
    // Unlike Avatar, this one is a circle and always draws the initials. Box lays its children out
    // in order, so the image added afterwards sits above the text. matchParentSize makes the image
    // fill the clipped circle exactly.
    Box(modifier = Modifier.size(size.dp).clip(CircleShape).background(color.copy(alpha = 0.16f)), contentAlignment = Alignment.Center) {
        Text(text = initials(name), color = color, fontSize = if (size > 50) 22.sp else 15.sp, fontWeight = FontWeight.SemiBold)
        // The image covers the initials once it is there
        url?.let { CoilAsyncImage(model = it, contentDescription = null, modifier = Modifier.matchParentSize(), contentScale = ContentScale.Crop) }
    }
}

@Composable
internal fun SmallLabel(text: String, color: Color) {
    Text(
        text = text,
        modifier = Modifier.background(color.copy(alpha = 0.14f), CircleShape).padding(horizontal = 8.dp, vertical = 4.dp),
        color = color,
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Composable
internal fun Section(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    // Content runs in RowScope, so callers can give children weights. withSurface is called with
    // no arguments, so a Section always has the outline and is never clickable.
    Row(
        modifier = modifier.withSurface().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) { content() }
}

@Composable
internal fun HeaderRow(title: String, icon: ImageVector? = null) {
    Row(modifier = Modifier.padding(top = 4.dp), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        icon?.let { Icon(imageVector = it, contentDescription = null, modifier = Modifier.size(20.dp), tint = mutedTextColor()) }
        Text(text = title, color = textColor(), fontSize = 17.sp, fontWeight = FontWeight.Medium)
    }
}

@Composable
internal fun CheckableItem(title: String, checked: Boolean, modifier: Modifier = Modifier, icon: ImageVector? = null, enabled: Boolean = false, onClick: () -> Unit) {
    // Here enabled means the compact style: 4dp of side padding and 13sp text instead of 14dp and
    // 15sp. RadioGroup turns it on when there are more than two options. A checked item is filled
    // with AccentColor and shows white content.
    Row(
        modifier = modifier.heightIn(min = itemHeight.dp).clip(CircleShape)
            .background(if (checked) AccentColor else cardBackgroundColor())
            .clickable { onClick() }
            .padding(horizontal = if (enabled) 4.dp else 14.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon?.let { Icon(imageVector = it, contentDescription = null, modifier = Modifier.size(18.dp), tint = if (checked) Color.White else highlightColor()) }
        // An empty title draws no Text, which leaves only the icon. softWrap false and maxLines 1
        // keep the label on one line in narrow, weighted cells.
        if (title.length > 0) { Text(text = title, color = if (checked) Color.White else highlightColor(), fontSize = if (enabled) 13.sp else 15.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center, softWrap = false, maxLines = 1) }
    }
}

@Composable
internal fun TwoActionRow(title: String, first: Pair<ImageVector, () -> Unit>? = null, second: Pair<ImageVector, () -> Unit>?) {
    // Aligns each child on its own inside the Box, so the title stays centered on the full width
    // whether or not either button exists. Each Pair holds an icon and the action its button runs.
    // first defaults to null, but second has no default, so callers must pass it even when it is
    // null.
    Box(modifier = Modifier.fillMaxWidth().background(themedColor(0xFF294753, 0xFF1F3640)).padding(horizontal = 8.dp, vertical = 6.dp)) {
        first?.let {
            IconButton(onClick = it.second, modifier = Modifier.align(Alignment.CenterStart)) {
                Icon(imageVector = it.first, contentDescription = null, tint = Color.White)
            }
        }
        Text(text = title, modifier = Modifier.align(Alignment.Center), color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Medium)
        second?.let {
            IconButton(onClick = it.second, modifier = Modifier.align(Alignment.CenterEnd)) {
                Icon(imageVector = it.first, contentDescription = null, tint = Color.White)
            }
        }
    }
}

@Composable
internal fun Subtitle(text: String) {
    Text(text = text, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), color = mutedTextColor(), fontSize = 11.sp, textAlign = TextAlign.Center)
}

@Composable
internal fun Card(modifier: Modifier = Modifier, enabled: Boolean = false, elevation: Float = cardPadding, onClick: (() -> Unit)? = null, content: @Composable ColumnScope.() -> Unit) {
    // The elevation parameter is used as the inner padding in dp. Because the padding comes after
    // withSurface, taps on the padded margin still reach onClick. With enabled set, the surface is
    // tinted and has no outline.
    Column(modifier = modifier.withSurface(enabled, onClick).padding(elevation.dp)) { content() }
}

@Composable
internal fun TextInputField(value: String, onChange: (String) -> Unit, modifier: Modifier) {
    // singleLine stops the field from growing taller than one line. The decorationBox only centers
    // the text vertically, so there is no placeholder or label.
    BasicTextField(
        value = value,
        onValueChange = onChange,
        modifier = modifier.heightIn(min = itemHeight.dp).background(inputBackgroundColor(), CircleShape).padding(horizontal = 14.dp),
        textStyle = TextStyle(color = textColor(), fontSize = 16.sp),
        singleLine = true,
        cursorBrush = SolidColor(primaryColor()),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.CenterStart) { innerTextField() }
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ListItem(title: String, onClick: (() -> Unit)? = null, trailing: @Composable RowScope.() -> Unit = {}) {
    // Drawn as a TopAppBar. The back arrow appears only when onClick is non-null, and tapping it
    // calls onClick. Any trailing content goes into the bar's actions slot.
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            if (onClick != null) {
                IconButton(onClick = onClick) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        actions = trailing,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = themedColor(0xFF294753, 0xFF1F3640),
            navigationIconContentColor = Color.White,
            titleContentColor = Color.White,
            actionIconContentColor = Color.White
        )
    )
}

@Composable
internal fun <E : Enum<E>> RadioGroup(options: EnumEntries<E>, selected: E?, title: (E) -> String, onSelect: (E) -> Unit) {
    // Gives each enum entry a weight of 1f, so all options share the width equally. With three
    // options, for example, the gap is 8dp and the items are compact; with four, the gap becomes
    // 6dp. A null selected value leaves no option checked.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(if (options.size > 3) 6.dp else 8.dp)
    ) {
        for (option in options) {
            val label = title(option)
            val isSelected = option == selected
            CheckableItem(title = label, checked = isSelected, modifier = Modifier.weight(1f), enabled = options.size > 2, onClick = { onSelect(option) })
        }
    }
}

/**
 * Rounded shape used for the corners of Avatar and TintedIcon.
 */
internal val spacing12 = RoundedCornerShape(12.dp)

/**
 * Rounded shape used for the surfaces drawn by withSurface.
 */
internal val spacing20 = RoundedCornerShape(20.dp)

// Full-width rounded surface; unselected surfaces get a faint outline
@Composable
internal fun Modifier.withSurface(enabled: Boolean = false, onClick: (() -> Unit)? = null): Modifier {
    // Clipping comes before the background so the fill follows the 20dp corners, and enabled swaps
    // the card color for a primary tint.
    var base = fillMaxWidth().clip(spacing20)
        .background(if (enabled) primaryColor().copy(alpha = 0.16f) else cardBackgroundColor())
    if (!enabled) {
        base = base.border(1.dp, textColor().copy(alpha = 0.06f), spacing20)
    }
    // clickable is added last so its ripple is bounded by the clipped shape. A null onClick adds
    // no click handling at all.
    return if (onClick != null) base.clickable { onClick() } else base
}

@Composable
internal fun rememberOpenUrlAction(): (String) -> Unit {
    val context = LocalContext.current
    // Keyed on context, so recompositions get the same lambda back until the Context changes.
    // runCatching discards failures such as ActivityNotFoundException when no app handles the URL,
    // and the call then has no effect.
    return remember(context) {
        { url ->
            runCatching {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }
}

@Composable
internal fun rememberShareAction(): (String) -> Unit {
    val context = LocalContext.current
    // Sends the url as plain text through ACTION_SEND. The system chooser is opened with no title,
    // and any exception from startActivity is discarded.
    return remember(context) {
        { url ->
            runCatching {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
                context.startActivity(Intent.createChooser(send, null))
            }
        }
    }
}

// First letters of the first two words, else the first two characters
internal fun initials(name: String): String =
    name.split(' ', '-')
        .filter { it.isNotBlank() && it.first().isLetterOrDigit() }
        .takeIf { it.size >= 2 }
        ?.take(2)
        ?.joinToString("") { it.substring(0,1).uppercase() }
        ?: name.trim().take(2).uppercase(JavaLocale.ROOT)

internal const val iconPadding = 12f

/**
 * Minimum height in dp shared by SelectableChip, CheckableItem and TextInputField, so rows mixing
 * them line up.
 */
internal const val itemHeight = 36f

/**
 * Default inner padding in dp for Card, and therefore for Caption.
 */
internal const val cardPadding = 16f
