/*
 * Renders one of two composable bodies chosen by kind, and the two constructors give the fields
 * different roles. For kind 0, onBack and navigator carry a coroutine scope and a pager; for kind
 * 1 they carry the done and selection callbacks. Both bodies first test the changed flags. They
 * then build their content from objects cached through composer.H and composer.b0. Kind 0 passes a
 * DescriptorFactory handler to K.F1_2.f. Kind 1 lays out a header, a text field bound to a cached
 * holder, and a StreetListContent handed to p.w_2.b.
 */
package app.ui

import N.*
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope

/** [kind] 0 is the top bar action button, any other kind the street selection sheet. */
class SheetContent private constructor(
    val kind: Int,
    val onBack: Any,
    val navigator: Any,
    val index: Int,
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * The scope is stored in onBack and the pager in navigator, and the kind 0 branch casts them
     * back to CoroutineScope and v.u_2.
     */
    constructor(scope: CoroutineScope, pager: v.u_2, index: Int) : this(0, scope, pager, index)
    /**
     * The selection callback is stored as (Any?) -> Any? and is later cast to (Int) -> Unit for
     * StreetListContent.
     */
    constructor(onBack: () -> Unit, index: Int, navigator: (Any?) -> Any?) : this(1, onBack, navigator, index)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val topBarScope = p1 as u.V_2
                val composer = p2 as N.p_2
                val changed = (p3 as Number).toInt()
                // The mask 0x11 keeps the 1 bit and the 16 bit. The body is bypassed only when the
                // result is exactly 16 and composer.y() returns true. Example: changed 16 can
                // reach composer.M(), while 17 or 0 always runs the body.
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.M()
                } else {
                    // Every composer.R call in this class is followed by a composer.q(false)
                    // before the next cached value, so keep each pair intact when adding steps.
                    composer.R(-2106602866)
                    val scope = onBack as CoroutineScope
                    val scopeChanged = composer.i(scope)
                    val pager = navigator as v.u_2
                    val pagerChanged = scopeChanged or composer.g(pager)
                    val page = index
                    val anyChanged = pagerChanged or composer.e(page)
                    var rowValue = composer.H()
                    // The handler is rebuilt when any of the three change checks reports true or
                    // the slot equals N.l_2.a. Otherwise the earlier DescriptorFactory is reused.
                    if (anyChanged || rowValue == N.l_2.a) {
                        rowValue = DescriptorFactory(scope, pager, page)
                        composer.b0(rowValue)
                    }
                    val onClick = rowValue as () -> Unit
                    composer.q(false)
                    K.F1_2.f(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        TopBarContent.icon,
                        composer,
                        805306368,
                        510
                    )
                }
                return Unit
            }
            else -> {
                val sheetScope = p1 as u.u_2
                val composer = p2 as N.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.M()
                } else {
                    composer.R(1712088483)
                    var rowValue = composer.H()
                    val empty = N.l_2.a
                    // This value is created only on the first pass and never replaced. The same
                    // holder therefore backs the field value, its ValueSetter and
                    // StreetListContent.
                    if (rowValue == empty) {
                        rowValue = N.d_2.J("", N.U_2.o)
                        composer.b0(rowValue)
                    }
                    val a = rowValue as N.a0_2<Any?>
                    composer.q(false)
                    val done = onBack as () -> Unit
                    Components.SheetHeader(
                        "Straße",
                        null,
                        Pair("Fertig", done),
                        composer,
                        6,
                        2
                    )
                    // The value is read on every invocation, and a non-String value makes the cast
                    // throw.
                    val value = a.value as String
                    val q = androidx.compose.foundation.layout.c_2.c(Z.n_2.b, 1f)
                    val horizontalPadding = 16f
                    val modifier = androidx.compose.foundation.layout.b_2.k(
                        q,
                        horizontalPadding,
                        12f,
                        horizontalPadding,
                        0f,
                        8
                    )
                    composer.R(1712092594)
                    var rowValue2 = composer.H()
                    if (rowValue2 == empty) {
                        // ValueSetter kind 4 stores each received String unchanged. It depends
                        // only on the cached holder, so it is also built just once.
                        rowValue2 = ValueSetter(a, 4)
                        composer.b0(rowValue2)
                    }
                    val onValueChange = rowValue2 as (Any?) -> Any?
                    composer.q(false)
                    K.J2_2.b(
                        value,
                        onValueChange,
                        modifier,
                        false,
                        null,
                        null,
                        StreetFieldContent.label,
                        StreetFieldContent.placeholder,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        113246256,
                        12582912,
                        8257144
                    )
                    val buttonPadding = u.N_2(
                        horizontalPadding,
                        horizontalPadding,
                        horizontalPadding,
                        horizontalPadding
                    )
                    composer.R(1712102545)
                    val page = index
                    val e = composer.e(page)
                    val onSelect = navigator as (Any?) -> Any?
                    val anyChanged = e or composer.g(onSelect) or composer.g(done)
                    var rowValue3 = composer.H()
                    // This content is rebuilt when the index, the selection callback or the done
                    // callback changes. The cast requires the holder to be a MutableState<String>.
                    if (anyChanged || rowValue3 == empty) {
                        rowValue3 = StreetListContent(a as MutableState<String>, page, onSelect as (Int) -> Unit, done)
                        composer.b0(rowValue3)
                    }
                    val listContent = rowValue3 as (Any?) -> Any?
                    composer.q(false)
                    p.w_2.b(
                        null,
                        null,
                        buttonPadding,
                        null,
                        null,
                        null,
                        false,
                        listContent,
                        composer,
                        384,
                        251
                    )
                }
                return Unit
            }
        }
    }
}
