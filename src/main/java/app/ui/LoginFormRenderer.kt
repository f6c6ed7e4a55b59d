/*
 * Renders the sign-in form for screen 0: a title, a hint, the email field, then either a password
 * field with a sign-in button or a send-link button, a mode toggle and any auth error. Every input
 * and flag lives in the MutableState holders passed in, so the caller owns the form state. Writes
 * to those holders recompose whatever reads them. Any other screenId draws a card holding a new
 * renderer for screen 0 with the same states, so the nesting goes only one level deep.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Login
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

class LoginFormRenderer(
  val scope: CoroutineScope,
  val emailInput: MutableState<String>,
  val linkSent: MutableState<Boolean>,
  val usePassword: MutableState<Boolean>,
  val passwordInput: MutableState<String>,
  val screenId: Int
) {
  @Composable
  fun Content() {
    when (screenId) {
      0 -> {
        Text(
          text = "Anmelden",
          color = AppColors.title(),
          fontSize = 17.sp,
          fontWeight = FontWeight.SemiBold
        )
        Text(
          text = "Wir schicken dir einen Link per E-Mail. Öffne ihn auf diesem Gerät.",
          modifier = Modifier.padding(vertical = 6.dp),
          color = AppColors.secondaryText(),
          fontSize = 14.sp
        )
        OutlinedTextField(
          value = emailInput.value,
          onValueChange = remember { EmailChangeHandler(emailInput, linkSent, 0) },
          modifier = Modifier.fillMaxWidth(),
          label = { Text("E-Mail") },
          singleLine = true
        )
        // The branch is re-read on each recomposition, so changing usePassword swaps the field and
        // the button in place.
        if (usePassword.value) {
          OutlinedTextField(
            value = passwordInput.value,
            onValueChange = remember { { value: String -> passwordInput.value = value } },
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            label = { Text("Passwort") },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true
          )
          ComposeComponents.IconTextButton(
            text = "Anmelden",
            color = AppColors.primary(),
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            icon = Icons.Filled.Login,
            primary = true,
            enabled = emailInput.value.contains("@") && passwordInput.value.isNotEmpty(),
            onClick = remember(scope) { ScopeLaunchAction(scope, emailInput, passwordInput, 0) as () -> Unit }
          )
        } else {
          val label = if (linkSent.value) "Link gesendet" else "Link senden"
          ComposeComponents.IconTextButton(
            text = label,
            color = AppColors.primary(),
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            icon = Icons.Filled.Email,
            primary = true,
            enabled = emailInput.value.contains("@") && !linkSent.value,
            onClick = remember(scope) { ScopeLaunchAction(scope, emailInput, linkSent, 1) as () -> Unit }
          )
        }
        TextButton(
          onClick = remember { ModeToggleAction(usePassword, passwordInput, 2) },
          modifier = Modifier.padding(top = 4.dp)
        ) {
          ToggleLabel(usePassword, 3).Content()
        }
        // The error comes from shared AuthStatus rather than this form's parameters, and it is
        // drawn only when non-null.
        val error = AuthStatus.errorMessage.value
        if (error != null) {
          Text(
            text = error,
            color = AppColors.error(),
            fontSize = 13.sp
          )
        }
      }
      else -> {
        ComposeComponents.GarvelorCard(content = {
          LoginFormRenderer(scope, emailInput, linkSent, usePassword, passwordInput, 0).Content()
        })
      }
    }
  }
}
