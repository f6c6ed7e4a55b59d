/*
 * Checks the event sheet's Compose state, builds an EventDraft from it and sends it to
 * CommunityApi, creating a new event or updating an existing one. Once that succeeds, it deletes a
 * photo that was replaced. `saveEvent` does all of this work. `EventSaveCoroutine` stores the same
 * arguments and passes them on in the same order, so the save can be handed over as a launch
 * block. While the network calls run, `loadingField` stays true. Any exception ends up as its
 * message in `errorField`, and success runs `onFinished`.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.sync.EventInfo
import app.sync.TimeUtils
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.CommunityApi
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
    groupId: String,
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
    // Without a signed-in user the function returns before touching the loading or error state, so
    // the caller sees no feedback.
    val userId = SessionStore.userId ?: return
    // A countywide community that is not limited to members needs at least one selected municipality.
    if (isCommunityField.value) {
        // The check runs only when the community flag is set and a community is present; a null
        // community skips it.
        val c = communityField.value
        if (c != null && c.countywide && !isMemberOnlyField.value && selectedIdsField.value.isEmpty()) {
            errorField.value = "Bitte mindestens eine Gemeinde wählen."
            return
        }
    }
    // Loading is switched on only after the check passes. A validation error therefore returns
    // with the loading flag unchanged. An earlier error is cleared before the new attempt.
    loadingField.value = true
    errorField.value = null
    // An exception from the upload, the create or update call, or the delete is caught here. It
    // also skips the remaining steps of the block.
    runCatching {
        // Upload a new photo if one was picked; otherwise keep the current URL.
        val photoUrl = photoBytesField.value?.let { bytes ->
            CommunityApi.uploadImage(
                bucket = "event-photos",
                eventId = groupId,
                bytes = bytes
            )
        } ?: photoUrlField.value

        // Start and end both use the date from `dateField`; only their times differ. For example,
        // 22:00 to 01:00 first gives an end of 01:00 on the same day. That end is not after the
        // start, so it moves to 01:00 on the next day. Equal times give a span of 24 hours.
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

        // Text fields are trimmed, and a blank `linkField` becomes a null location. The creator of
        // an existing event is kept; otherwise the current user is used.
        val draft = EventDraft(
            communityId = groupId,
            title = titleField.value.trim(),
            description = addressField.value.trim(),
            startsAt = start.toOffsetDateTime().toString(),
            endsAt = end?.toOffsetDateTime()?.toString(),
            location = linkField.value.trim().takeUnless { it.isBlank() },
            imagePath = photoUrl,
            helpersNeeded = categoryField.intValue,
            visibility = if (isCommunityField.value) "public" else "members",
            createdBy = communityRef?.createdBy ?: userId,
            commentsEnabled = isPublicField.value,
            targetTenants = if (isCommunityField.value) {
                // Target tenants are sent only for a countywide community that is not limited to
                // members. In every other case they are null.
                communityField.value
                    ?.takeIf { it.countywide && !isMemberOnlyField.value }
                    ?.let { selectedIdsField.value.toList() }
            } else {
                null
            }
        )

        // An update goes to communityRef.id, not to groupId.
        if (communityRef == null) {
            // A new event is created with `groupId` as its community.
            CommunityApi.createEvent(draft)
        } else {
            CommunityApi.updateEvent(
                id = communityRef.id,
                draft = draft
            )
        }
        // This runs only after the create or update succeeded. It also covers the case where the
        // photo was cleared, since a null `photoUrl` differs from the old URL. The storage path is
        // the text after the public bucket marker; if the marker is missing, the whole URL is
        // used.
        if (previousPhotoUrl != null && previousPhotoUrl != photoUrl) {
            CommunityApi.deleteImageFile(
                bucket = "event-photos",
                path = previousPhotoUrl.substringAfter("/object/public/event-photos/")
            )
        }
    }.onSuccess {
        // The counter is incremented before `onFinished`, so the callback already sees the new
        // count.
        app.ui.SessionCounter.increment()
        onFinished()
    }.onFailure { e ->
        errorField.value = e.message
    }
    // Reached after both success and failure, so the loading flag is always reset at the end of a
    // save that passed the check.
    loadingField.value = false
}

/** The save of the event sheet as a launchable block, started by SubmitAction (its fields in this order). */
internal class EventSaveCoroutine(
    private val isCommunityField: MutableState<Boolean>,
    private val communityField: MutableState<Community?>,
    private val isMemberOnlyField: MutableState<Boolean>,
    private val selectedIdsField: MutableState<Set<String>>,
    private val errorField: MutableState<String?>,
    private val loadingField: MutableState<Boolean>,
    private val groupId: String,
    private val communityRef: EventInfo?,
    private val previousPhotoUrl: String?,
    private val photoBytesField: MutableState<ByteArray?>,
    private val photoUrlField: MutableState<String?>,
    private val dateField: MutableState<LocalDate>,
    private val timeField: MutableState<LocalTime>,
    private val hasEndDateField: MutableState<Boolean>,
    private val endTimeField: MutableState<LocalTime>,
    private val titleField: MutableState<String>,
    private val addressField: MutableState<String>,
    private val linkField: MutableState<String>,
    private val categoryField: MutableIntState,
    private val isPublicField: MutableState<Boolean>,
    private val onFinished: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Forwards the stored values in `saveEvent`'s parameter order.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveEvent(
        isCommunityField, communityField, isMemberOnlyField, selectedIdsField, errorField, loadingField, groupId,
        communityRef, previousPhotoUrl, photoBytesField, photoUrlField, dateField, timeField, hasEndDateField,
        endTimeField, titleField, addressField, linkField, categoryField, isPublicField, onFinished,
    )
}
