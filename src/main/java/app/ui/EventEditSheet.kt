/*
 * Shows a modal bottom sheet for creating or editing an event, where every form value lives in a
 * MutableState holder owned by the caller that the sheet reads and writes directly. The header's
 * save action builds a SubmitAction from those same holders and invokes it. The body stacks a
 * picture preview, an optional row of standard photos, buttons to pick or remove an image, three
 * cards of fields, an optional community notification section, the current error and a cancel
 * button. Picking a photo goes through photoLauncher, and cancelling only sets cancelDialogState,
 * so both results are handled where those holders were created.
 */
package app.ui

import app.sync.SupabaseClientHolder
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EventBusy
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.CommunityField
import app.components.PhotoRow
import app.sync.EventInfo
import app.group.GroupIdentifier
import coil.compose.AsyncImage
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.HeaderImage
import java.time.LocalDate
import java.time.LocalTime

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventEditSheet(
    event: EventInfo?,
    onDismiss: () -> Unit,
    groupIdentifier: GroupIdentifier,
    communityId: String,
    busyState: MutableState<Boolean>,
    titleState: MutableState<String>,
    loadingState: MutableState<Boolean>,
    communityState: MutableState<Community?>,
    notifyState: MutableState<Boolean>,
    tagsState: MutableState<Set<String>>,
    errorState: MutableState<String?>,
    previousPhotoPath: String?,
    imageState: MutableState<ByteArray?>,
    photoUrlState: MutableState<String?>,
    dateState: MutableState<LocalDate>,
    startTimeState: MutableState<LocalTime>,
    endTimeState: MutableState<Boolean>,
    endDateState: MutableState<LocalTime>,
    locationState: MutableState<String>,
    descriptionState: MutableState<String>,
    reminderState: MutableIntState,
    linkState: MutableState<Boolean>,
    photosState: MutableState<List<HeaderImage>>,
    photoLauncher: ManagedActivityResultLauncher<String, Uri?>,
    datePickerState: MutableState<String?>,
    cancelDialogState: MutableState<Boolean>,
) {
    // onDismiss serves both as the sheet's own dismiss request and as the header's cancel action.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        // A null event selects the "new" title, and the same null check later hides the cancel
        // button.
        SheetHeader(
            if (event == null) "Neuer Termin" else "Termin bearbeiten",
            "Abbrechen" to onDismiss,
            when {
                // While busyState is true the save label becomes an ellipsis, but the same
                // remembered action is still handed to the header.
                busyState.value -> "…"
                else -> "Sichern"
            } to remember(
                groupIdentifier,
                communityId,
                event,
                onDismiss,
            ) {
                {
                    // Keyed only on group, community id, event and onDismiss. The state holders
                    // are passed as objects, not values, so later edits reach saveEvent without
                    // rebuilding the lambda.
                    SubmitAction(
                        titleState,
                        busyState,
                        groupIdentifier,
                        loadingState,
                        communityState,
                        notifyState,
                        tagsState,
                        errorState,
                        communityId,
                        event,
                        previousPhotoPath,
                        imageState,
                        photoUrlState,
                        dateState,
                        startTimeState,
                        endTimeState,
                        endDateState,
                        locationState,
                        descriptionState,
                        reminderState,
                        linkState,
                        onDismiss,
                    ).invoke()
                }
            },
        )
        // The body scrolls, so every card stays reachable inside the sheet.
        Column(
            Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(SectionSpacing),
        ) {
            // A freshly picked image wins over a stored photo path
            val picture = when {
                // AsyncImage gets either the raw picked bytes or a public storage URL string, for
                // example a stored path "x.jpg" becomes
                // "{url}/storage/v1/object/public/event-photos/x.jpg".
                imageState.value != null -> imageState.value
                else -> photoUrlState.value?.let {
                    "${SupabaseClientHolder.url}/storage/v1/object/public/event-photos/$it"
                }
            }
            Column(Modifier.fillMaxWidth().clip(CardShape).background(cardColor())) {
                // With neither bytes nor a path the preview is left out, and the pick button below
                // reads "Eigenes Foto".
                if (picture != null) {
                    // Fixed at 170 dp and cropped, with only the top corners rounded so it lines
                    // up with the card's top edge.
                    AsyncImage(
                        picture,
                        contentDescription = null,
                        modifier =
                        Modifier.fillMaxWidth().height(170.dp)
                            .clip(RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp)),
                        contentScale = ContentScale.Crop,
                    )
                }
                // The standard photo section appears only when the caller has supplied at least
                // one HeaderImage.
                if (photosState.value.isNotEmpty()) {
                    Text(
                        "Standardbild",
                        Modifier.padding(start = 12.dp, top = 12.dp),
                        color = labelColor(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    // The current path is passed only while no picked bytes exist; with bytes set,
                    // the second argument is null.
                    PhotoRow(
                        photosState.value,
                        photoUrlState.value.takeIf { imageState.value == null },
                        remember { { name: String ->
                            photoUrlState.value = name
                            // Choosing a standard photo drops any picked bytes, so the stored path
                            // becomes the preview source again.
                            imageState.value = null
                        } }
                    )
                }
                Row(
                    Modifier.padding(12.dp),
                    Arrangement.spacedBy(8.dp),
                    Alignment.CenterVertically,
                ) {
                    IconTextButton(
                        if (picture == null) "Eigenes Foto" else "Eigenes Foto ändern",
                        accentColor(),
                        icon = v2.H.y(),
                        onClick = remember(photoLauncher) { { photoLauncher.launch("image/*") } },
                    )
                    // takeIf turns the Unit into null when there is no picture, so the remove
                    // button exists only alongside a preview.
                    Unit.takeIf { picture != null }?.let {
                        val onClick = remember {
                            {
                                // Clearing both holders leaves no picture, which hides the preview
                                // and this button on the next recomposition.
                                imageState.value = null
                                photoUrlState.value = null
                            }
                        }
                        IconTextButton("Entfernen", dangerColor(), icon = q2.a_2.p(), onClick = onClick)
                    }
                }
            }
            // Each field group edits the same holders that the save action reads when invoked.
            GarvelorCard { EventTextFields(titleState, descriptionState, locationState) }
            GarvelorCard { EventDateFields(dateState, datePickerState, startTimeState, endTimeState, endDateState) }
            // loadingState goes to the option fields here and also gates the community section
            // below.
            GarvelorCard { EventOptionFields(reminderState, loadingState, linkState) }
            // Town options need loadingState to be true and a countywide community.
            val community = communityState.value?.takeIf { loadingState.value && it.countywide }
            if (community != null) {
                // The name is shown lowercased, and tag changes add to or remove from the set, so
                // selecting an already chosen tag leaves the set unchanged.
                CommunityField(
                    community.name.lowercase(),
                    notifyState.value,
                    remember(community) { { enabled: Boolean ->
                        notifyState.value = enabled
                        // Turning notification off also empties the chosen tags, so no tags stay
                        // selected while notify is false.
                        if (!enabled) tagsState.value = emptySet()
                    } },
                    tagsState.value,
                    remember { { tag: String, selected: Boolean ->
                        tagsState.value = if (selected) tagsState.value + tag else tagsState.value - tag
                    } },
                )
            }
            // The error is shown whenever errorState is non-null, and nothing in this sheet clears
            // it.
            errorState.value?.let { Text(it, color = dangerColor()) }
            // Only an existing event that is not yet cancelled offers this, and the button just
            // raises cancelDialogState.
            if (event != null && !event.isCancelled) {
                IconTextButton(
                    "Termin absagen",
                    dangerColor(),
                    Modifier.fillMaxWidth(),
                    Icons.Filled.EventBusy,
                    onClick = remember { { cancelDialogState.value = true } },
                )
            }
        }
    }
}
