/*
 * Shows a group's header-image card and drives three overlays from remembered state. A bottom
 * sheet shows while open is true, a naming dialog while picked holds bytes, and a delete dialog
 * while toDelete holds an image. The image list is filled by an effect keyed on communityId. That
 * list is passed to the sheet, the upload button and the delete action. Picking from the system
 * content picker is the only path that fills picked; a long-press in the sheet is the only path
 * that fills toDelete.
 */
package app.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.torrofen.garvelor.data.HeaderImage

/**
 * "Standardbilder" of the group [communityId] (for its managers): the default header images its
 * members can pick for an event. "Verwalten" opens the library (StateLambda kind 2): add an image
 * and name it, or long-press one to delete it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LabelContent(communityId: String) {
    // All state is remembered without a key, so it survives recomposition but not a change of
    // communityId. Only the image load restarts on such a change.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val images = remember { mutableStateOf<List<HeaderImage>>(emptyList()) }
    val open = remember { mutableStateOf(false) }
    val uploading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val picked = remember { mutableStateOf<ByteArray?>(null) }
    val title = remember { mutableStateOf("") }
    val toDelete = remember { mutableStateOf<HeaderImage?>(null) }
    // Keyed on communityId, so a new group cancels the running load and starts one for the new id.
    LaunchedEffect(communityId) { flowKeyJob(communityId, images) }
    // The picked Uri goes to ImageLoader together with picked. Once picked holds bytes, the naming
    // dialog below appears.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        ImageLoader(context, picked, 1).invoke(uri)
    }
    Box(Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) {
        GarvelorCard {
            Text("Standardbilder", fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            // An empty list reads "Noch keine Bilder."; otherwise the count is shown, e.g. 3
            // images give "3 Bilder".
            Text(
                if (images.value.isEmpty()) "Noch keine Bilder." else "${images.value.size} Bilder",
                fontSize = 13.sp,
            )
            TextButton(onClick = { open.value = true }) { Text("Verwalten") }
        }
    }
    if (open.value) {
        ModalBottomSheet(onDismissRequest = { open.value = false }) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                // The argument must be a HeaderImage, because the cast throws for any other value.
                // Setting toDelete is what opens the delete dialog further down.
                val onLongPress: (Any?) -> Any? = { image -> toDelete.value = image as HeaderImage }
                app.state.StateLambda(images, launcher, onLongPress, uploading, error, 2)(Unit)
            }
        }
    }
    // Reading picked once into a local gives the upload a non-null snapshot of the bytes for this
    // composition.
    val bytes = picked.value
    if (bytes != null) {
        // The dialog stays up while picked is non-null; dismissing it clears picked and so closes
        // it.
        AlertDialog(
            onDismissRequest = { picked.value = null },
            title = { GroupScreenContent.ImageNameLabel.invoke(currentComposer, 0) },
            text = { ScreenContent(title, 6).invoke(currentComposer, 0) },
            confirmButton = {
                UploadSectionScreen(picked, uploading, title, images, error, scope, communityId, bytes)
                    .invoke(currentComposer, 0)
            },
            dismissButton = { ScreenContent(picked, 3).invoke(currentComposer, 0) },
        )
    }
    // Same pattern as the naming dialog: the image is snapshotted, and clearing toDelete closes
    // the dialog.
    val image = toDelete.value
    if (image != null) {
        AlertDialog(
            onDismissRequest = { toDelete.value = null },
            title = { DialogLambda(1, image).invoke(currentComposer, 0) },
            text = { GroupScreenContent.ImageWarningText.invoke(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = { ActionDispatcher(scope, toDelete, image, error, communityId, images).invoke() }) { Text("Löschen") }
            },
            dismissButton = { ScreenContent(toDelete, 3).invoke(currentComposer, 0) },
        )
    }
}
