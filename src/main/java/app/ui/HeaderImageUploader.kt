package app.ui

import de.torrofen.garvelor.data.CommunityRepository
import de.torrofen.garvelor.data.HeaderImage
import androidx.compose.runtime.MutableState
import app.common.loadCommunityList

class HeaderImageUploader(
    private val headerImage: HeaderImage,
    private val errorState: MutableState<String?>,
    private val communityId: String,
    private val loadingState: MutableState<Boolean>
) {

    /**
     * A failed delete only stores its message in errorState. The community list reloads either
     * way.
     */
    suspend operator fun invoke() {
        runCatching {CommunityRepository.deleteHeaderImage(headerImage)}.onFailure { errorState.value = it.message }
        loadCommunityList(communityId, loadingState)
    }

}
