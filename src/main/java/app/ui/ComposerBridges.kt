package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Composables under the names and call shapes of the decompiled callers, which pass the composer,
// their $changed flags and the mask of the defaulted parameters themselves.

/** Runs [content] with the [composer] of a decompiled caller. */
@Suppress("UNCHECKED_CAST")
internal fun runWithComposer(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** Spacing between the sections of a sheet, in dp. */
internal const val sectionSpacing = 12f

/** The colour of hint texts (ARGB as the decompiled Text calls take it). */
fun hintTextColor(composer: Composer): Long = ThemeColors.onSurfaceLowColor(composer)

/** The colour of error texts. */
fun errorTextColor(composer: Composer): Long = ThemeColors.errorColor(composer)

/**
 * GarvelorCard(modifier, enabled, elevation, onClick, content, composer, changed, default): bit n
 * of [default] leaves parameter n out. [content] is a ComposableLambda over the ColumnScope.
 */
@Suppress("UNCHECKED_CAST")
fun GarvelorCard(
    modifier: Modifier?,
    enabled: Boolean,
    elevation: Float,
    onClick: (() -> Unit)?,
    content: Any?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val body: @Composable ColumnScope.() -> Unit = (content as? androidx.compose.runtime.internal.ComposableLambda)?.let { l -> { l.invoke(this, androidx.compose.runtime.currentComposer, 0) } }
        ?: content as @Composable ColumnScope.() -> Unit
    val cardModifier = if (default and 1 != 0) Modifier else modifier ?: Modifier
    val cardEnabled = if (default and 2 != 0) false else enabled
    val cardOnClick = if (default and 8 != 0) null else onClick
    runWithComposer(composer) {
        if (default and 4 != 0) {
            Card(modifier = cardModifier, enabled = cardEnabled, onClick = cardOnClick, content = body)
        } else {
            Card(modifier = cardModifier, enabled = cardEnabled, elevation = elevation, onClick = cardOnClick, content = body)
        }
    }
}

/**
 * The header of a sheet: [title] in the middle, text actions (label to click) at the start and
 * the end; bit 1 of [default] leaves the start action out.
 */
fun TwoActionRow(
    title: String,
    first: Pair<String, () -> Unit>?,
    second: Pair<String, () -> Unit>?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val start = if (default and 2 != 0) null else first
    runWithComposer(composer) {
        Box(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp)) {
            start?.let { (label, onClick) ->
                TextButton(onClick = onClick, modifier = Modifier.align(Alignment.CenterStart)) { Text(label) }
            }
            Text(title, Modifier.align(Alignment.Center), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            second?.let { (label, onClick) ->
                TextButton(onClick = onClick, modifier = Modifier.align(Alignment.CenterEnd)) { Text(label) }
            }
        }
    }
}

/**
 * SelectableChip(title, color, modifier, icon, selected, enabled, alwaysOn, onClick, composer,
 * changed, default) with the colour as the ARGB long of the decompiled callers; bit n of
 * [default] leaves parameter n out.
 */
fun SelectableChip(
    title: String?,
    color: Long,
    modifier: Modifier?,
    icon: ImageVector?,
    selected: Boolean,
    enabled: Boolean,
    alwaysOn: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    runWithComposer(composer) {
        SelectableChip(
            title = title,
            color = Color(color.toULong()),
            modifier = if (default and 4 != 0) Modifier else modifier ?: Modifier,
            icon = if (default and 8 != 0) null else icon,
            selected = if (default and 16 != 0) false else selected,
            enabled = if (default and 32 != 0) false else enabled,
            alwaysOn = if (default and 64 != 0) true else alwaysOn,
            onClick = onClick,
        )
    }
}
