// Package N: R8's names of compose-runtime types (notes/names.md §4 and §5.1). The static
// holders of the package (d_2, l_2, U_2) are Java classes beside this file.
package N

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** R8 merged the Composer interface into ComposerImpl; the code names the type N.p_2. */
typealias p_2 = Composer

typealias a0_2<T> = MutableState<T>

typealias e0_2 = MutableIntState

typealias d0_2 = MutableFloatState

// Composer members under R8's names. The calls were devirtualised into ComposerImpl, some of
// them to its private end(Boolean) and fields.

fun p_2.y(): Boolean = skipping

fun p_2.M() = skipToGroupEnd()

fun p_2.R(key: Int) = startReplaceGroup(key)

/** q(true) closes the node opened by V() and m()/e0(); q(false) closes a replace group. */
fun p_2.q(node: Boolean) = if (node) endNode() else endReplaceGroup()

fun p_2.H(): Any? = rememberedValue()

fun p_2.b0(value: Any?) = updateRememberedValue(value)

val p_2.O_3: Boolean get() = inserting

/** The compound key hash that a layout node stores (SetCompositeKeyHash). */
@OptIn(InternalComposeApi::class)
val p_2.P: Int get() = compoundKeyHash

fun p_2.n(): CompositionLocalMap = currentCompositionLocalMap

fun p_2.V() = startReusableNode()

fun p_2.m(factory: () -> Any?) = createNode(factory)

fun p_2.e0() = useNode()

fun p_2.g(value: Any?): Boolean = changed(value)

/** changedInstance: the key of a lambda that captures an unstable value (strong skipping). */
fun p_2.i(value: Any?): Boolean = changedInstance(value)

fun p_2.e(value: Int): Boolean = changed(value)

fun p_2.h(value: Boolean): Boolean = changed(value)

fun e0_2.g(): Int = intValue

fun e0_2.h(value: Int) {
    intValue = value
}

fun d0_2.g(): Float = floatValue

fun d0_2.h(value: Float) {
    floatValue = value
}
