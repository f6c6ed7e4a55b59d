/*
 * Adds a lazy list's items as a callable object. When SessionStore reports no login, it adds only
 * the login form. Otherwise it adds the profile, geofence and community sections with a separator
 * between each. The constructor values are only forwarded to those sections.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.sync.BusStop
import app.sync.Direction
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.UriHandler
import androidx.activity.compose.ManagedActivityResultLauncher

class DepartureListContent(
    val scope: CoroutineScope,
    val trainsState: MutableState<String>,
    val busState: MutableState<Boolean>,
    val stationState: MutableState<Boolean>,
    val filterState: MutableState<String>,
    val sectionState: MutableState<String>,
    val selectedState: MutableState<Boolean>,
    val listState: ManagedActivityResultLauncher<*, *>,
    val expandedState: MutableState<Boolean>,
    val clickHandler: (ClickBehavior) -> Unit,
    val uriHandler: UriHandler,
    val nowState: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // Login is checked each time invoke runs, so the list changes which sections it shows only
        // when its content is rebuilt.
        if (!SessionStore.isLoggedIn()) {
            listScope.item {
                LoginFormContent(scope, trainsState, busState, stationState, filterState)
            }
        } else {
            listScope.item {
                ProfilePhotoLambda(sectionState, scope, selectedState, listState, 1).invoke(this, currentComposer, 0)
            }
            listScope.item { SectionSeparator() }
            listScope.item {
                StaticGeofenceContent(expandedState, clickHandler, uriHandler)
            }
            listScope.item { SectionSeparator() }
            listScope.item {
                CommunityContent(scope, 3, nowState).invoke(this, currentComposer, 0)
            }
        }
    }
}
