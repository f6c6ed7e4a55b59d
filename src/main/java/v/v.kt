// Joins of the obfuscated package v (foundation lazy lists).
package v

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** v.u_2 = LazyListState; its statics `f` and `j` are extensions of LazyListState.Companion below. */
typealias u_2 = LazyListState

/**
 * v.f_2 = LazyListScope. Its static `n(scope, key, content, mask)` (= `scope.item(key) { content }`,
 * LazyListScope.item$default) has no home here, since LazyListScope has no companion.
 */
typealias f_2 = LazyListScope

/** `v.u_2.f(state, index)` = animateScrollToItem(index) (LazyListState.animateScrollToItem$default). */
suspend fun LazyListState.Companion.f(state: LazyListState, index: Int) {
    state.animateScrollToItem(index)
}

/** `v.u_2.f(state, index, continuation)`: the same call as the decompiled state machines make it. */
@JvmName("fWithContinuation")
fun LazyListState.Companion.f(state: LazyListState, index: Int, continuation: Continuation<*>): Any? {
    val call: suspend () -> Unit = { state.animateScrollToItem(index) }
    @Suppress("UNCHECKED_CAST")
    return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** `v.u_2.j(state, index)` = scrollToItem(index) (LazyListState.scrollToItem$default). */
suspend fun LazyListState.Companion.j(state: LazyListState, index: Int) {
    state.scrollToItem(index)
}

/**
 * The static `v.f_2.n(scope, key, content, mask)` (LazyListScope.item$default), called as
 * `v.n(...)`: content is a composable lambda built by `V.a_2`; mask bit 1 = no key.
 */
@Suppress("UNCHECKED_CAST")
fun n(scope: LazyListScope, key: Any?, content: Any, mask: Int) {
    // A composable lambda implements several FunctionN at once, so a Kotlin function-type cast
    // would fail on its arity: it is invoked as what it is.
    val lambda = content as androidx.compose.runtime.internal.ComposableLambda
    scope.item(if (mask and 1 != 0) null else key) { lambda.invoke(this, androidx.compose.runtime.currentComposer, 0) }
}
