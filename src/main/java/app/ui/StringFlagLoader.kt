package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the sign-in link to the address in [email]; [linkSent] turns true once it went out (the
 * link mode of ScopeLaunchAction, as SyncTitlesSuspend is its password mode).
 */
class StringFlagLoader(
    private val email: MutableState<String>,
    private val linkSent: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (SessionStore.signInWithOtp(email.value.trim())) {
            SessionStore.setErrorMessage(null)
            linkSent.value = true
        }
    }
}
