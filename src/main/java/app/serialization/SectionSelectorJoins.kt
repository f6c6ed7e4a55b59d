// The compose-runtime/foundation names under which UiHelpers.sectionSelector lays out its column
// and chip row by hand (R8 inlined Column, Row and Text there).
package app.serialization

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import app.ui.composeWith

object Arrangements {
    fun spaced(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

object Alignments {
    val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    val START: Alignment.Horizontal = Alignment.Start
    val TOP: Alignment.Vertical = Alignment.Top
}

object Columns {
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        u.s_2.a(arrangement, alignment, composer, changed)
}

object Rows {
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        u.T_2.a(arrangement, alignment, composer, changed)
}

object Modifiers {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = Z.a_2.c(composer, modifier)
}

/** ComposeUiNode's constructor and setters. */
object NodeSetters {
    val CONSTRUCTOR: () -> Any? = x0.i_2.b
    val SET_MEASURE_POLICY: Function2<*, *, *> = x0.i_2.e
    val SET_LOCALS: Function2<*, *, *> = x0.i_2.d
    val SET_KEY_HASH: Function2<*, *, *> = x0.i_2.f
    val SET_MODIFIER: Function2<*, *, *> = x0.i_2.c
}

object Helpers {
    /** Sets the node's composite key hash (the inlined Updater.set of it). */
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        V4.a_2.v(hash, composer, value, setter)
    }
}

/** size.sp as the packed TextUnit of the inlined Text calls. */
fun packIntAsFloatBits(size: Int): Long = N2.i_2.Q(size)

object Texts {
    /** Text with the composer of an inlined caller (K.u3_2.b). */
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Long,
        letterSpacing: Any?, decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onLayout: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        K.u3_2.b(text, modifier, color, fontSize, null, null, fontFamily, null, null, lineHeight, overflow, softWrap, maxLines, minLines, null, composer, changed, changed1, defaults)
    }
}

object ScrollModifiers {
    fun horizontal(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)

    fun rememberState(composer: Composer): ScrollState = p.u0.q(composer)
}

/** A filter chip of a section (ScreenParts.chip). */
fun chipBridge(label: String, selected: Boolean, onClick: () -> Unit, composer: Composer) {
    composeWith(composer) { FilterChip(selected = selected, onClick = onClick, label = { Text(label) }) }
}
