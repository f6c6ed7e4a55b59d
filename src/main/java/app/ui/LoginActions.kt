package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The parts of the sign-in form (LoginFormRenderer). The trailing numbers are the ids under
// which the form builds them; they only tell the instances apart.

/** The error of the last sign-in attempt, shared by the link and the password mode. */
object AuthStatus {
    val errorMessage: State<String?> = derivedStateOf { SessionStore.errorMessage }
}

/** Typing an e-mail address; a changed address may be sent a new link. */
class EmailChangeHandler(
    private val emailInput: MutableState<String>,
    private val linkSent: MutableState<Boolean>,
    private val id: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        emailInput.value = value
        linkSent.value = false
    }
}

/** Switches between the magic link and the password; the typed password is dropped. */
class ModeToggleAction(
    private val usePassword: MutableState<Boolean>,
    private val passwordInput: MutableState<String>,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        usePassword.value = !usePassword.value
        passwordInput.value = ""
        SessionStore.setErrorMessage(null)
    }
}

/** The label of the mode switch (ScreenContentLambda branch [id]): it names the other mode. */
class ToggleLabel(
    private val usePassword: MutableState<Boolean>,
    private val id: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content() {
        ScreenContentLambda(usePassword as MutableState<Any?>, id)(null)
    }
}

/** The sign-in form of the account screen, in a card. */
@Composable
fun LoginFormContent(
    scope: CoroutineScope,
    emailInput: MutableState<String>,
    linkSent: MutableState<Boolean>,
    usePassword: MutableState<Boolean>,
    passwordInput: MutableState<String>,
) {
    LoginFormRenderer(scope, emailInput, linkSent, usePassword, passwordInput, 1).Content()
}
