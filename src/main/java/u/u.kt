// Joins of the obfuscated package u (foundation-layout). The static holders of u are Java classes
// beside this file (l_2, T_2, s_2, p_2, d_2).
package u

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * u.V_2 = RowScopeInstance, which is internal: as a type it is its public interface RowScope. The
 * static uses of u.V_2 (the field `a` = the instance, and `a(scope, modifier)` =
 * `scope.weight(modifier, 1f)`) have no home here, since RowScope has no companion.
 */
typealias V_2 = RowScope

/** u.u_2 = ColumnScope (ColumnScopeInstance). */
typealias u_2 = ColumnScope

/** u.L_2 = PaddingValues. */
typealias L_2 = PaddingValues

/** u.e_2 = Arrangement.Vertical. */
typealias e_2 = Arrangement.Vertical

/** `u.N_2(start, top, end, bottom)` (PaddingValuesImpl) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp). */
fun N_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

/** Arrangement.spacedBy(space.dp) (JVM name spacedBy-0680j_4), for u.l_2.g. */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** `u.V_2.a` (the field): compose's RowScopeInstance object (internal, so it is looked up by name). */
val rowScopeInstance: RowScope by lazy {
    Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null) as RowScope
}

/** `u.V_2.a(scope, modifier)` = `with(scope) { modifier.weight(1f) }`. */
fun weight(scope: RowScope, modifier: Modifier): Modifier = with(scope) { modifier.weight(1f) }
