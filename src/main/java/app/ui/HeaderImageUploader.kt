/*
 * Deletes one header image and then reloads the community's image list into loadingState. A failed
 * delete writes its message to errorState but does not stop the reload, so the list is refreshed
 * either way.
 */
package app.ui

import kotlin.coroutines.Continuation

import de.torrofen.garvelor.data.CommunityApi
import app.common.loadCommunityList
import de.torrofen.garvelor.data.HeaderImage
import androidx.compose.runtime.MutableState
import app.common.loadCommunityList

class HeaderImageUploader(
    private val headerImage: HeaderImage,
    private val errorState: MutableState<String?>,
    private val communityId: String,
    private val loadingState: MutableState<List<HeaderImage>>
) : Action0 {
    /**
     * The continuation argument is ignored. This constructor only forwards the other four values.
     */
    constructor(headerImage: HeaderImage, errorState: MutableState<String?>, communityId: String, loadingState: MutableState<List<HeaderImage>>, completion: Continuation<*>?) :
        this(headerImage, errorState, communityId, loadingState)

    /**
     * Callers that go through Action0 get the same delete-then-reload behaviour as invoke.
     */
    override suspend fun run() = invoke()


    suspend operator fun invoke() {
        runCatching {CommunityApi.deleteHeaderImage(headerImage)}.onFailure { errorState.value = it.message }
        loadCommunityList(communityId, loadingState)
    }

}
