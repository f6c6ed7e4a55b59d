package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.sync.EventInfo
import app.sync.TimeUtils
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.CommunityRepository
import de.torrofen.garvelor.data.EventDraft
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime

internal suspend fun saveEvent(
    isCommunityField: MutableState<Boolean>,
    communityField: MutableState<Community?>,
    isMemberOnlyField: MutableState<Boolean>,
    selectedIdsField: MutableState<Set<String>>,
    errorField: MutableState<String?>,
    loadingField: MutableState<Boolean>,
    eventId: String,
    communityRef: EventInfo?,
    previousPhotoUrl: String?,
    photoBytesField: MutableState<ByteArray?>,
    photoUrlField: MutableState<String?>,
    dateField: MutableState<LocalDate>,
    timeField: MutableState<LocalTime>,
    hasEndDateField: MutableState<Boolean>,
    endTimeField: MutableState<LocalTime>,
    titleField: MutableState<String>,
    addressField: MutableState<String>,
    linkField: MutableState<String>,
    categoryField: MutableIntState,
    isPublicField: MutableState<Boolean>,
    onFinished: () -> Unit
) {
    // Without a community id the function returns before touching the loading or error state, so
    // the caller sees no feedback.
    val communityId = app.ui.AccountRepository.communityId ?: return
    // A countywide community that is not limited to members needs at least one selected municipality.
    if (isCommunityField.value) {
        val c = communityField.value
        // This is the same condition that fills topEventTargets below, so a countywide top event
        // is never saved with an empty target list.
        if (c != null && c.countywide && !isMemberOnlyField.value && selectedIdsField.value.isEmpty()) {
            errorField.value = "Bitte mindestens eine Gemeinde wählen."
            return
        }
    }
    // The loading flag is set before any work and cleared at the end on both success and failure.
    loadingField.value = true
    errorField.value = null
    runCatching {
        // Upload a new photo if one was picked; otherwise keep the current URL.
        val photoUrl = photoBytesField.value?.let { bytes ->
            CommunityRepository.uploadPhoto(
                bucket = "event-photos",
                path = eventId,
                bytes = bytes
            )
        } ?: photoUrlField.value

        val start = ZonedDateTime.of(dateField.value, timeField.value, TimeUtils.zone)
        var end = if (hasEndDateField.value) {
            ZonedDateTime.of(dateField.value, endTimeField.value, TimeUtils.zone)
        } else {
            null
        }

        // Liegt die End-Zeit nicht nach dem Start, gilt das Event bis zum nächsten Tag.
        if (end != null && !end.isAfter(start)) {
            end = end.plusDays(1)
        }

        val draft = EventDraft(
            id = eventId,
            title = titleField.value.trim(),
            location = addressField.value.trim(),
            startAt = start.toOffsetDateTime().toString(),
            endAt = end?.toOffsetDateTime()?.toString(),
            link = linkField.value.trim().takeUnless { it.isBlank() },
            imageUrl = photoUrl,
            category = categoryField.intValue,
            visibility = if (isCommunityField.value) "public" else "members",
            createdBy = communityRef?.createdBy ?: communityId,
            hasFreeSeats = isPublicField.value,
            topEventTargets = if (isCommunityField.value) {
                // Targets are sent only for a countywide community that is not member-only;
                // otherwise the field stays null.
                communityField.value
                    ?.takeIf { it.countywide && !isMemberOnlyField.value }
                    ?.let { selectedIdsField.value.toList() }
            } else {
                null
            }
        )

        // An update goes to communityRef.eventId, not to eventId.
        if (communityRef == null) {
            CommunityRepository.createEvent(draft)
        } else {
            CommunityRepository.updateEvent(
                id = communityRef.eventId,
                draft = draft
            )
        }
        // The old photo is deleted only after the event is saved, so a failed save leaves the old
        // URL still in use. An unchanged photo is kept.
        if (previousPhotoUrl != null && previousPhotoUrl != photoUrl) {
            CommunityRepository.deletePhoto(
                bucket = "event-photos",
                publicUrl = previousPhotoUrl
            )
        }
    }.onSuccess {
        // The counter and callback run only on success.
        app.ui.SessionCounter.increment()
        onFinished()
    }.onFailure { e ->
        errorField.value = e.message
    }
    loadingField.value = false
}
