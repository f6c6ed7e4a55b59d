// Joins of the obfuscated package K (material3). The static holders of K are Java classes beside
// this file (u3_2, v1_2, F1_2, J2_2, Q2_2, g1_2, v_2); they hand the composer on to the real
// composables, directly where Java can name them, else through the bridges below. Each bridge
// keeps the parameter list and the defaults of the composable as the app's call sites were
// compiled against it (material3 1.3), so the $changed and $default masks the call sites pass
// keep their meaning.
package K

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/** K.h1_2 = DatePickerState (the state handed to K.g1_2.b). */
@OptIn(ExperimentalMaterial3Api::class)
typealias h1_2 = DatePickerState

/** K.Z3_2 = TimePickerState. */
@OptIn(ExperimentalMaterial3Api::class)
typealias Z3_2 = TimePickerState

/** material3 Text(String, ...) (JVM name Text--4IGK_g), for K.u3_2.b. */
@Composable
@NonRestartableComposable
@JvmName("text")
fun textBridge(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    // Every argument is passed by name, so the call binds to the String overload of Text. When the
    // Java holder sets a bit in the defaults mask, this bridge's own default replaces the value
    // passed in that position. For example, fontFamily is always null from u3_2.b and its default
    // is also null. The style default reads LocalTextStyle.current in this composition.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}

/** material3 Icon(ImageVector, ...) (JVM name Icon-ww6aTOc), for K.v1_2.a. */
@Composable
@NonRestartableComposable
@JvmName("icon")
fun iconBridge(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    // The tint default, LocalContentColor.current, is read here only when bit 3 of the mask passed
    // from v1_2.a is set. The first three arguments come from the caller.
    Icon(imageVector = imageVector, contentDescription = contentDescription, modifier = modifier, tint = tint)
}

/** material3 1.3 IconButton with its six parameters, for K.F1_2.d. */
@Composable
@NonRestartableComposable
@JvmName("iconButton")
fun iconButtonBridge(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors = IconButtonDefaults.iconButtonColors(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    // interactionSource is always null when this bridge is reached through F1_2.d, because that
    // holder has no parameter for it. The other five values follow the caller's defaults mask
    // against the defaults declared above.
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource,
        content = content,
    )
}

/** material3 DropdownMenu (JVM name DropdownMenu-IlH_yew), for K.v_2.a. */
@Composable
@NonRestartableComposable
@JvmName("dropdownMenu")
fun dropdownMenuBridge(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    shape: Shape = MenuDefaults.shape,
    containerColor: Color = MenuDefaults.containerColor,
    tonalElevation: Dp = MenuDefaults.TonalElevation,
    shadowElevation: Dp = MenuDefaults.ShadowElevation,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // v_2.a always passes the mask 0x7FC, which is binary 111 1111 1100. That sets bits 2 to 10:
    // modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
    // shadowElevation and border. So only expanded, onDismissRequest and content come from the
    // caller, and scrollState is freshly remembered in this composition.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        offset = offset,
        scrollState = scrollState,
        properties = properties,
        shape = shape,
        containerColor = containerColor,
        tonalElevation = tonalElevation,
        shadowElevation = shadowElevation,
        border = border,
        content = content,
    )
}

/** Indeterminate material3 CircularProgressIndicator (JVM name CircularProgressIndicator-LxG7B9w), for K.Q2_2.a. */
@Composable
@NonRestartableComposable
@JvmName("circularProgressIndicator")
fun circularProgressIndicatorBridge(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) {
    // No progress value is passed, so this resolves to the indeterminate overload. Q2_2.a hands on
    // its five arguments and both masks unchanged.
    CircularProgressIndicator(
        modifier = modifier,
        color = color,
        strokeWidth = strokeWidth,
        trackColor = trackColor,
        strokeCap = strokeCap,
    )
}

/** Marks a defaulted title or headline slot of [datePickerBridge]: the library's own default is then used. */
private val DefaultDatePickerSlot: @Composable () -> Unit = {}

/** material3 1.3 DatePicker(state, modifier, dateFormatter, title, headline, showModeToggle, colors), for K.g1_2.b. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@NonRestartableComposable
@JvmName("datePicker")
fun datePickerBridge(
    state: DatePickerState,
    modifier: Modifier = Modifier,
    dateFormatter: DatePickerFormatter = remember { DatePickerDefaults.dateFormatter() },
    title: (@Composable () -> Unit)? = DefaultDatePickerSlot,
    headline: (@Composable () -> Unit)? = DefaultDatePickerSlot,
    showModeToggle: Boolean = true,
    colors: DatePickerColors = DatePickerDefaults.colors(),
) {
    // This is an identity check against the private sentinel. A lambda from a caller can never be
    // that object, so the check is true only when the slot's default was applied. g1_2.b always
    // passes 0x5E, which sets bits 1, 2, 3, 4 and 6 and leaves bit 5 (showModeToggle) clear. That
    // makes both title and headline the sentinel, so both flags are true.
    val defaultTitle = title === DefaultDatePickerSlot
    // The same test for headline. An explicit null here is not the sentinel, so it is forwarded as
    // null rather than treated as a default.
    val defaultHeadline = headline === DefaultDatePickerSlot
    // Kotlin cannot forward "use your default" for a named argument. Each branch therefore leaves
    // out exactly the slot parameters that should keep DatePicker's own default. Forwarding the
    // empty sentinel instead would render an empty title or headline.
    when {
        // This is the only branch g1_2.b reaches with its fixed mask. DatePicker supplies both its
        // own title and its own headline.
        defaultTitle && defaultHeadline -> DatePicker(
            state = state, modifier = modifier, dateFormatter = dateFormatter, colors = colors,
            showModeToggle = showModeToggle,
        )
        // Here only the title keeps the library default. The caller's headline, which may be null,
        // is passed through.
        defaultTitle -> DatePicker(
            state = state, modifier = modifier, dateFormatter = dateFormatter, colors = colors,
            headline = headline, showModeToggle = showModeToggle,
        )
        // Here only the headline keeps the library default. The caller's title, which may be null,
        // is passed through.
        defaultHeadline -> DatePicker(
            state = state, modifier = modifier, dateFormatter = dateFormatter, colors = colors,
            title = title, showModeToggle = showModeToggle,
        )
        else -> DatePicker(
            state = state, modifier = modifier, dateFormatter = dateFormatter, colors = colors,
            title = title, headline = headline, showModeToggle = showModeToggle,
        )
    }
}
