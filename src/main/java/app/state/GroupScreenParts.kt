package app.state

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// The parts of GroupScreenLambda's kinds 0, 2 and 4, with the composer passed by hand.

@Suppress("UNCHECKED_CAST")
private fun withComposer(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** The id of the group a dialog acts on (kind 4: handed to its onResult). */
class GroupIdHolder(val groupId: String)

/**
 * NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content): the
 * bottom bar of the tabs (kind 0). A [contentColor] of 0 takes the colour that fits the container;
 * [content] is a ComposableLambda over the RowScope.
 */
@Suppress("UNCHECKED_CAST")
fun GroupSectionHeader(
    modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Float,
    windowInsets: WindowInsets?, content: Any, composer: Composer, changed: Int,
) = withComposer(composer) {
    val container = Color(containerColor.toULong())
    NavigationBar(
        modifier = modifier ?: Modifier,
        containerColor = container,
        contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
        tonalElevation = tonalElevation.dp,
        windowInsets = windowInsets ?: NavigationBarDefaults.windowInsets,
    ) {
        (content as (RowScope, Composer, Int) -> Unit).invoke(this, currentComposer, 0)
    }
}

/**
 * The items of the tab bar (kind 0): one per [GroupAdminState], [state] selected, its icon from
 * [icons] and its label; a tap hands the tab to [onSelect].
 */
class GroupListContent(
    private val state: GroupAdminState,
    private val icons: Map<*, *>,
    private val onSelect: Function1<*, *>,
    private val id: Int,
) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = withComposer(composer) {
        with(scope) {
            GroupAdminState.entries.forEach { entry ->
                NavigationBarItem(
                    selected = state == entry,
                    onClick = { (onSelect as (Any?) -> Unit).invoke(entry) },
                    icon = { (icons[entry] as? ImageVector)?.let { Icon(it, contentDescription = null) } },
                    label = { Text(entry.label) },
                )
            }
        }
    }
}

/**
 * TextButton(onClick, modifier, enabled, ..., content) as K.F1_2.f takes it: the confirm buttons
 * of kinds 2, 4 and else. [content] is a ComposableLambda over the RowScope.
 */
@Suppress("UNCHECKED_CAST")
fun GroupFormField(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, defaulted3: Any?, defaulted4: Any?,
    defaulted5: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
) {
    K.F1_2.f(onClick, modifier, enabled, defaulted3, defaulted4, defaulted5,
        content as (Any?, Any?, Any?) -> Any?, composer, changed, defaults)
}
