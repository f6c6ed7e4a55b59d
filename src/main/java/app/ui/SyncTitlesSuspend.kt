/*
 * When launched, reads the current email and password state values once and passes them to
 * SessionStore.signInWithEmail.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SyncTitlesSuspend(
  private val email: MutableState<String>,
  private val password: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    val emailValue = email.value
    val passwordValue = password.value
    SessionStore.signInWithEmail(emailValue, passwordValue)
  }
}
