package app.ui

/**
 * Checks the current value; runs [onTrue] when it passes, otherwise flags [backHandlerState].
 */
internal suspend fun validateAndNotify(
    predicate: suspend (String?) -> Boolean,
    onTrue: () -> Unit,
    state: N.a0_2<String?>,
    backHandlerState: N.a0_2<Boolean?>,
    errorState: N.a0_2<Boolean?>,
) {
    // The predicate receives null when nothing is stored.
    if (predicate(state.value)) {
        onTrue()
    } else {
        // Only the failing path sets this flag; on success it keeps its previous value.
        backHandlerState.value = true
    }
    // errorState is reset after both outcomes.
    errorState.value = false
}
