// Joins of the obfuscated names that kept the package androidx.compose.foundation: the helpers
// through which the Java class a_2 (R8's merge of BackgroundKt and ClickableKt) reaches the
// functions whose JVM names Java can't spell.
@file:JvmName("FoundationJoins")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Modifier.background(color, shape) (background-bw27NRU), for a_2.a. */
fun backgroundColor(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/**
 * Modifier.clickable(enabled, onClickLabel, role = null, onClick) (clickable-XHw0xAI$default),
 * for a_2.d: bits 1 and 2 of [mask] leave enabled and onClickLabel at their defaults (true, null).
 */
fun clickableWithLabel(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        role = null,
        onClick = onClick,
    )
