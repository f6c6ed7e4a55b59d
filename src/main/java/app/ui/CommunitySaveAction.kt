package app.ui

import androidx.compose.runtime.MutableState
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.CommunityRepository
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
    override suspend fun run() {
        // Without a community id the action returns before touching the saving flag or the error,
        // so neither changes.
        val accountId = AccountRepository.getCommunityId() ?: return
        savingFlag.value = true
        errorMessage.value = null
        runCatching {
            val tenant = TenantRepository.fetchCurrentTenant()
            // The two switches are mapped to the fixed strings the repository expects:
            // "listed"/"unlisted" and "open"/"approval".
            val listed = if (listedValue.value) "listed" else "unlisted"
            val open = if (openValue.value) "open" else "approval"
            val current = community
            // A null community means create; otherwise the existing community is updated in place.
            if (current == null) {
                val created = CommunityRepository.createCommunity(
                    tenantId = tenant.id,
                    name = nameValue.value.trim(),
                    description = descriptionValue.value.trim(),
                    visibility = listed,
                    membership = open,
                    isPublic = publicValue.value,
                    organizerId = accountId
                )
                // Uploading the logo needs the new id, so creation is followed by a second update
                // that only adds the logo path.
                logoBytesValue.value?.let { logo ->
                    val path = CommunityRepository.uploadImage("community-logos", created.id, logo)
                    CommunityRepository.updateCommunity(
                        id = created.id,
                        name = created.name,
                        description = created.description,
                        visibility = listed,
                        membership = open,
                        isPublic = publicValue.value,
                        logoUrl = path
                    )
                }
            } else {
                // Freshly picked bytes win over the existing URL; with no new bytes the current
                // URL is kept, which may be null.
                val logoPath = logoBytesValue.value?.let { logo ->
                    CommunityRepository.uploadImage("community-logos", current.id, logo)
                } ?: logoUrlValue.value
                CommunityRepository.updateCommunity(
                    id = current.id,
                    name = nameValue.value.trim(),
                    description = descriptionValue.value.trim(),
                    visibility = listed,
                    membership = open,
                    isPublic = publicValue.value,
                    logoUrl = logoPath
                )
            }
            // Reloading the account is inside runCatching, so if it fails the error is shown and
            // onComplete is skipped even though the save went through.
            AccountRepository.loadAccount()
        }.onSuccess {
            SessionCounter.increment()
            onComplete()
        }.onFailure {
            errorMessage.value = it.message
        }
        // Runs after success and failure alike, so the saving flag always ends false.
        savingFlag.value = false
    }
}
