package app.common

import androidx.compose.runtime.MutableState
import app.ui.PlaceTaskLoader
import de.torrofen.garvelor.data.HeaderImage

/** Loads the header images of the group [communityId] into [imagesState] again. */
suspend fun loadCommunityList(communityId: String, imagesState: MutableState<List<HeaderImage>>) {
    @Suppress("UNCHECKED_CAST")
    PlaceTaskLoader(communityId, imagesState as MutableState<List<Any?>>).load()
}
