/*
 * Forwards the key and the state holder to loadCommunityList, which fills the list.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.common.loadCommunityList
import de.torrofen.garvelor.data.HeaderImage

internal suspend fun flowKeyJob(key: String, flow: MutableState<List<HeaderImage>>) {
    loadCommunityList(key, flow)
}
