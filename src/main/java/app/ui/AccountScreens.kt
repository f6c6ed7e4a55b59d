/*
 * Builds the account screen and a separate profile screen. Each one keeps its form values in
 * remembered states and gets a photo picker from rememberAvatarPicker, which shares the screen's
 * uploading state and coroutine scope. AccountScreen passes every state to BottomSheetContent,
 * which draws the body, and it shows the delete-account dialog on top while confirmDelete is set.
 * ProfileScreen draws only a header row and ProfilePhotoLambda, using its own name and uploading
 * states.
 */
package app.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The photo picker of the profile card (UiCallback case 0): a picked image is read at 512 px and
 * uploaded in [scope] as the avatar; [uploading] is true meanwhile.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun rememberAvatarPicker(uploading: MutableState<Boolean>, scope: CoroutineScope): ManagedActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest, Uri?> =
    rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia(), UiCallback(0, LocalContext.current, uploading, scope) as (Uri?) -> Unit)

/**
 * The account screen ("Konto"/"Anmelden"): signed out the sign-in form, signed in the profile
 * card, the calendar feeds, "Abmelden" and "Konto löschen". [onAction] hands a screen to open on
 * to the root.
 */
@Composable
fun AccountScreen(onBack: () -> Unit, onAction: (Any?) -> Unit) {
    val scope = rememberCoroutineScope()
    val email = remember { mutableStateOf("") }
    val linkSent = remember { mutableStateOf(false) }
    val usePassword = remember { mutableStateOf(false) }
    val password = remember { mutableStateOf("") }
    // Keyed on SessionStore.currentProfile: a new profile object resets the field to its display
    // name, and a null profile or name starts it empty. Edits in between survive recomposition.
    val name = remember(SessionStore.currentProfile) { mutableStateOf(SessionStore.currentProfile?.displayName ?: "") }
    val uploading = remember { mutableStateOf(false) }
    val calendarExpanded = remember { mutableStateOf(false) }
    val confirmDelete = remember { mutableStateOf(false) }
    // The picker's upload runs in this screen's rememberCoroutineScope, so it is cancelled when
    // AccountScreen leaves the composition.
    val launcher = rememberAvatarPicker(uploading, scope)
    val uriHandler = LocalUriHandler.current
    Column(Modifier.fillMaxSize()) {
        // BottomSheetContent takes these states by position, and several share a type
        // (MutableState<Boolean>, MutableState<String>). Swapping two arguments still compiles but
        // wires the wrong field.
        BottomSheetContent(
            onBack, scope, name, launcher, onAction, uriHandler, email, linkSent, usePassword, password,
            uploading, calendarExpanded, confirmDelete,
        ).invoke(null, currentComposer, 0)
    }
    // The dialog is drawn after the Column, so it sits above the body. The confirm button clears
    // the flag before launching, so the dialog closes at once, and onBack runs only when the
    // launched call returns true.
    if (confirmDelete.value) {
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            title = { GroupScreenContent.DeleteAccountLabel.invoke(currentComposer, 0) },
            text = { GroupScreenContent.DeleteAccountText.invoke(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = {
                    confirmDelete.value = false
                    scope.launch { if (SessionStore.refreshSession()) onBack() }
                }) { Text("Löschen") }
            },
            dismissButton = { ScreenContent(confirmDelete, 2).invoke(currentComposer, 0) },
        )
    }
}

/** The profile on its own screen: photo and display name. */
@Composable
fun ProfileScreen(onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    // ProfileScreen's states are its own, not shared with AccountScreen, so a name typed here
    // starts again from the profile on each new profile object.
    val name = remember(SessionStore.currentProfile) { mutableStateOf(SessionStore.currentProfile?.displayName ?: "") }
    val uploading = remember { mutableStateOf(false) }
    val launcher = rememberAvatarPicker(uploading, scope)
    Column(Modifier.fillMaxSize()) {
        // The header reads "Profil", and its single "Fertig" action calls onBack.
        TwoActionRow("Profil", null, "Fertig" to onBack, currentComposer, 0, 2)
        Column(Modifier.padding(16.dp)) {
            // ProfilePhotoLambda kind 1 gets this screen's states. It is invoked with null and
            // change flags 0, the same way AccountScreen calls BottomSheetContent.
            ProfilePhotoLambda(name, scope, uploading, launcher, 1).invoke(null, currentComposer, 0)
        }
    }
}
