// Joins of the half-readable package layout (foundation-layout). Its static holders are Java
// classes beside this file (Modifiers, SpacingProvider, SpacerCalls).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * layout.Scope = RowScope (the receiver of a row's content). Its static `weight(scope, modifier)`
 * (= `scope.weight(modifier, 1f)`) has no home here, since RowScope has no companion.
 */
typealias Scope = RowScope

/** `SpacerLayout(composer, modifier)` = Spacer(modifier), emitted into the given composer. */
fun SpacerLayout(composer: Composer, modifier: Modifier) {
    SpacerCalls.spacer(modifier, composer)
}

/** Arrangement.spacedBy(space.dp) (JVM name spacedBy-0680j_4), for Modifiers.spacedBy. */
fun spacedByDp(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
