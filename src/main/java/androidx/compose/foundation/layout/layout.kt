// Joins of the obfuscated names that kept the package androidx.compose.foundation.layout: the
// alias a_2, and the helpers through which the Java classes b_2 (PaddingKt) and c_2 (SizeKt)
// reach the functions whose JVM names Java can't spell.
@file:JvmName("FoundationLayoutJoins")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * androidx.compose.foundation.layout.a_2 = BoxScopeInstance, which is internal: as a type it is
 * its public interface BoxScope. Its static field `a` (the instance) has no home here, since
 * BoxScope has no companion.
 */
typealias a_2 = BoxScope

/** `androidx.compose.foundation.layout.a_2.a` (the field): the BoxScopeInstance object (internal, so it is looked up by name). */
val boxScopeInstance: BoxScope by lazy {
    Class.forName("androidx.compose.foundation.layout.BoxScopeInstance").getField("INSTANCE").get(null) as BoxScope
}

/** `scope.a(modifier, alignment)` = `modifier.align(alignment)` in that BoxScope. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** Modifier.size(size.dp) (size-3ABfNKs), for c_2.k. */
fun sizeDp(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Modifier.height(height.dp) (height-3ABfNKs), for c_2.d. */
fun heightDp(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** Modifier.heightIn(min, max) (heightIn-VpY3zN4$default): bits 1 and 2 of [mask] leave min and max unspecified. */
fun heightInDp(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.heightIn(
    min = if (mask and 1 != 0) Dp.Unspecified else min.dp,
    max = if (mask and 2 != 0) Dp.Unspecified else max.dp,
)

/** Modifier.padding(all.dp) (padding-3ABfNKs), for b_2.h. */
fun paddingAllDp(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/**
 * Modifier.padding(horizontal, vertical) (padding-VpY3zN4 and its $default), for b_2.i and b_2.j:
 * bits 1 and 2 of [mask] leave horizontal and vertical at 0.dp.
 */
fun paddingHorizontalVerticalDp(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(
        horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
    )

/**
 * Modifier.padding(start, top, end, bottom) (padding-qDBjuR0$default), for b_2.k: bits 1, 2, 4
 * and 8 of [mask] leave start, top, end and bottom at 0.dp.
 */
fun paddingStartTopEndBottomDp(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
        start = if (mask and 1 != 0) 0.dp else start.dp,
        top = if (mask and 2 != 0) 0.dp else top.dp,
        end = if (mask and 4 != 0) 0.dp else end.dp,
        bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
    )
