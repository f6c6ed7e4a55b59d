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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * The photo picker of the profile card: a picked image is read at 600 px (ImageLoader) and
 * uploaded as the avatar; [uploading] is true meanwhile.
 */
@Composable
internal fun rememberAvatarPicker(uploading: MutableState<Boolean>): ManagedActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest, Uri?> {
    val context = LocalContext.current
    val picked = remember { mutableStateOf<ByteArray?>(null) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        ImageLoader(context, picked, 0).invoke(uri)
    }
    LaunchedEffect(picked.value) {
        val bytes = picked.value ?: return@LaunchedEffect
        uploading.value = true
        SessionStore.uploadAvatar(bytes)
        uploading.value = false
        picked.value = null
    }
    return launcher
}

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
    val name = remember(SessionStore.currentProfile) { mutableStateOf(SessionStore.currentProfile?.displayName ?: "") }
    val uploading = remember { mutableStateOf(false) }
    val calendarExpanded = remember { mutableStateOf(false) }
    val confirmDelete = remember { mutableStateOf(false) }
    val launcher = rememberAvatarPicker(uploading)
    val uriHandler = LocalUriHandler.current
    Column(Modifier.fillMaxSize()) {
        BottomSheetContent(
            onBack, scope, name, launcher, onAction, uriHandler, email, linkSent, usePassword, password,
            uploading, calendarExpanded, confirmDelete,
        ).invoke(null, currentComposer, 0)
    }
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
    val name = remember(SessionStore.currentProfile) { mutableStateOf(SessionStore.currentProfile?.displayName ?: "") }
    val uploading = remember { mutableStateOf(false) }
    val launcher = rememberAvatarPicker(uploading)
    Column(Modifier.fillMaxSize()) {
        TwoActionRow("Profil", null, "Fertig" to onBack, currentComposer, 0, 2)
        Column(Modifier.padding(16.dp)) {
            ProfilePhotoLambda(name, scope, uploading, launcher, 1).invoke(null, currentComposer, 0)
        }
    }
}
