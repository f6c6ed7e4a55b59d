/*
 * Saves the community form. With no existing community it creates one, and if logo bytes are
 * present it uploads them and updates the new record with the resulting path. With an existing
 * community it uploads any new logo and updates the record. The saving flag is set around the work
 * and the error state is cleared first. Success reloads the account, bumps the session counter and
 * calls onComplete, while failure stores the exception message. Form values are read from the
 * states when run executes, not when the action is built.
 */
package app.ui

import kotlin.coroutines.Continuation

import androidx.compose.runtime.MutableState
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.data.TenantRepository

internal class CommunitySaveAction(
    private val savingFlag: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val community: Community?,
    private val listedValue: MutableState<Boolean>,
    private val openValue: MutableState<Boolean>,
    private val nameValue: MutableState<String>,
    private val descriptionValue: MutableState<String>,
    private val publicValue: MutableState<Boolean>,
    private val logoBytesValue: MutableState<ByteArray?>,
    private val logoUrlValue: MutableState<String?>,
    private val onComplete: () -> Unit,
) : Action0 {
    /**
     * Secondary constructor that takes a continuation, ignores it and delegates to the primary
     * constructor.
     */
    constructor(
        savingFlag: MutableState<Boolean>, errorMessage: MutableState<String?>, community: Community?,
        listedValue: MutableState<Boolean>, openValue: MutableState<Boolean>, nameValue: MutableState<String>,
        descriptionValue: MutableState<String>, publicValue: MutableState<Boolean>,
        logoBytesValue: MutableState<ByteArray?>, logoUrlValue: MutableState<String?>, onComplete: () -> Unit,
        completion: Continuation<*>?,
    ) : this(savingFlag, errorMessage, community, listedValue, openValue, nameValue, descriptionValue, publicValue,
        logoBytesValue, logoUrlValue, onComplete)

    override suspend fun run() {
        // Without a signed-in user the action returns before touching the saving flag or the error,
        // so neither changes.
        val accountId = SessionStore.userIdOrNull() ?: return
        savingFlag.value = true
        errorMessage.value = null
        // Any exception from the tenant fetch, create, upload, update or account reload ends the
        // block, and earlier steps are not rolled back: for example, a created community stays if
        // its logo upload throws.
        runCatching {
            val tenant = TenantRepository.fetchCurrentTenant()
            // The booleans map to API strings: listed true gives "listed", and open false gives
            // "approval".
            val listed = if (listedValue.value) "listed" else "unlisted"
            val open = if (openValue.value) "open" else "approval"
            val current = community
            if (current == null) {
                val created = CommunityApi.createCommunity(
                    tenantId = tenant.id,
                    name = nameValue.value.trim(),
                    description = descriptionValue.value.trim(),
                    visibility = listed,
                    joinPolicy = open,
                    countywide = publicValue.value,
                    createdBy = accountId
                )
                logoBytesValue.value?.let { logo ->
                    val path = CommunityApi.uploadImage("community-logos", created.id, logo)
                    // This follow-up update sends the name and description returned by
                    // createCommunity, not the form text.
                    CommunityApi.updateCommunity(
                        id = created.id,
                        name = created.name,
                        description = created.description,
                        visibility = listed,
                        joinPolicy = open,
                        countywide = publicValue.value,
                        logoPath = path
                    )
                }
            } else {
                // A newly picked logo takes precedence; without bytes, the existing URL value is
                // sent as it is, even when null.
                val logoPath = logoBytesValue.value?.let { logo ->
                    CommunityApi.uploadImage("community-logos", current.id, logo)
                } ?: logoUrlValue.value
                CommunityApi.updateCommunity(
                    id = current.id,
                    name = nameValue.value.trim(),
                    description = descriptionValue.value.trim(),
                    visibility = listed,
                    joinPolicy = open,
                    countywide = publicValue.value,
                    logoPath = logoPath
                )
            }
            SessionStore.loadAccount()
        }.onSuccess {
            SessionCounter.increment()
            onComplete()
        }.onFailure {
            errorMessage.value = it.message
        }
        // Reset after both outcomes, and on success only after onComplete has run.
        savingFlag.value = false
    }
}
