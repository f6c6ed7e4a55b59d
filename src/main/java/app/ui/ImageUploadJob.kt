/*
 * Coroutine job that uploads a header image for a community and then refreshes the image list.
 * Three MutableStates shared with the UI carry the loading flag, the current images and the last
 * error, while titleState supplies the optional title. The job sets loading before the upload and
 * refreshes the list afterwards whether or not the upload failed. It clears loading only at the
 * very end.
 */
package app.ui

import kotlin.coroutines.Continuation

import androidx.compose.runtime.MutableState
import app.common.loadCommunityList
import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.data.HeaderImage
import kotlinx.coroutines.CoroutineScope

class ImageUploadJob(private val loading: MutableState<Boolean>, private val imageBytes: ByteArray, private val communityId: String, private val titleState: MutableState<String>, private val imagesState: MutableState<List<HeaderImage>>, private val errorState: MutableState<String?>) : suspend (CoroutineScope) -> Unit {
    /**
     * The extra completion argument is ignored; the job is built exactly as by the primary
     * constructor.
     */
    constructor(loading: MutableState<Boolean>, imageBytes: ByteArray, communityId: String, titleState: MutableState<String>, imagesState: MutableState<List<HeaderImage>>, errorState: MutableState<String?>, completion: Continuation<*>?) : this(loading, imageBytes, communityId, titleState, imagesState, errorState)

    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = true
        try {
            val repository = CommunityApi
            val bTitle = titleState.value.trim()
            // A blank or whitespace-only title falls back to a numbered name. With 2 images
            // already listed, this gives "Bild 3".
            val title2 = if (bTitle.isBlank()) "Bild ${imagesState.value.size + 1}" else bTitle
            // The new sortOrder is one above the highest existing one, for example 5 when the
            // maximum is 4, or 1 when the list is empty.
            repository.uploadDefaultHeaderImage(
                imageBytes, title2, communityId, SessionStore.userIdOrNull()!!,
                (imagesState.value.maxOfOrNull { it.sortOrder } ?: 0) + 1,
            )
        } catch (e: Throwable) {
            // Any failure, including a missing user ID from the !! above, is shown through
            // errorState as its message instead of being rethrown.
            errorState.value = e.message
        }
        // The list is reloaded after success and after failure alike, so imagesState reflects the
        // server side either way.
        loadCommunityList(communityId, imagesState)
        loading.value = false
    }
}
