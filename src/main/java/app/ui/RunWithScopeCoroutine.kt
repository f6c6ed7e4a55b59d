/*
 * Creates a LoadStateCoroutine over the store and three states and passes it on with the scope.
 */
package app.ui

import androidx.compose.runtime.MutableState

private suspend fun RunWithScopeCoroutine(
    scope: r0.A_2,
    store: N.d0_2,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
    resultState: MutableState<TokenSummary?>,
) {
    p.w_2.h(scope, r.e1_2(LoadStateCoroutine(store, loadingState, errorState, resultState), null))
}
