// Package runtime: the compose-runtime names under which app/serialization/UiHelpersApp.kt's
// decompiled screens hold their composer, states and remembered slots. Effects, ListStates and
// ComposableLambdas (Java, beside this file) hand a composer on.
package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.ScopeUpdateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** The composer passed on by hand. */
typealias ComposeContext = androidx.compose.runtime.Composer

/** A remembered MutableState read and written untyped. */
typealias StateHolder = MutableState<Any?>

object Composers {
    /** Composer.Empty: the value of a slot that was never remembered. */
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}

object Sentinel {
    /** The default policy of mutableStateOf. */
    @JvmField
    val STRUCTURAL: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object Outlines {
    /** An inlined PathBuilder().moveTo(x, y).lineToRelative(dx, dy) (material icon paths). */
    @JvmStatic
    fun pathFrom(x: Float, y: Float, dx: Float, dy: Float): androidx.compose.ui.graphics.vector.PathBuilder =
        androidx.compose.ui.graphics.vector.PathBuilder().moveTo(x, y).lineToRelative(dx, dy)

    /** An inlined PathBuilder().moveTo(x, y). */
    @JvmStatic
    fun pathAt(x: Float, y: Float): androidx.compose.ui.graphics.vector.PathBuilder =
        androidx.compose.ui.graphics.vector.PathBuilder().moveTo(x, y)

    /**
     * R8's outline of two remember groups in a row: closes the current replace group, opens the
     * next one with [key] and returns its remembered value.
     */
    @JvmStatic
    fun nextGroup(composer: ComposeContext, isNode: Boolean, key: Int): Any? {
        composer.end(isNode)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

}

/**
 * The remembered holder of rememberCoroutineScope: when the composition forgets or abandons it, its
 * scope is cancelled, so no coroutine outlives the screen.
 */
class ScopeHolder(@JvmField val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = scope.cancel()
    override fun onAbandoned() = scope.cancel()
}

/**
 * `endRestartGroup()?.block = restart`: the restart lambda of a decompiled composable,
 * ScopeUpdateScope.updateScope. Set only.
 */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: Any?
    get() = null
    set(value) {
        updateScope(value as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
