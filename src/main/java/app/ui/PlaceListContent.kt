/*
 * Acts as a one-argument function whose job depends on which constructor built it. Built from a
 * place list, it stores a selected place id and launches a coroutine with the list state and the
 * index of that place. Built from the follow states, it fills a LazyListScope with header items,
 * empty-state items and keyed rows drawn by CommunityItemRenderer. Both roles share the same
 * fields, so each field holds a differently typed object depending on kind, and invoke casts it
 * back. An argument or field of the wrong type for the kind fails with a ClassCastException.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyItemScope
import app.functional.LambdaDispatch
import de.torrofen.garvelor.data.Place
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Zwei Lambdas in einer Klasse: bei [kind] 0 die Auswahl eines Orts,
 * bei [kind] 1 der Inhalt der LazyColumn.
 */
class PlaceListContent : (Any?) -> Any? {
    /**
     * Set to 0 by the place-list constructor and to 1 by the other one. invoke treats every value
     * except 0 as the list-content case.
     */
    private val kind: Int
    /**
     * In kind 0 this is the selected place id state. In kind 1 its value is the followed list that
     * is cast to a List.
     */
    private val followedPlaceIds: MutableState<Any?>
    private val scope: CoroutineScope
    /**
     * Holds the List<Place> in kind 0 and the MutableIntState screen state in kind 1.
     * selectedHolder likewise holds the LazyListState, or the state whose value is the managed
     * list.
     */
    private val placesHolder: Any?
    private val selectedHolder: Any?

    constructor(
        followedPlaceIds: MutableState<Any?>,
        scope: CoroutineScope,
        screenState: MutableIntState,
        followsCount: MutableState<Any?>,
    ) {
        this.kind = 1
        this.followedPlaceIds = followedPlaceIds
        this.scope = scope
        this.placesHolder = screenState
        this.selectedHolder = followsCount
    }

    constructor(
        places: ArrayList<Place>,
        scope: CoroutineScope,
        selectedPlaceId: MutableState<Any?>,
        listState: LazyListState,
    ) {
        this.kind = 0
        this.placesHolder = places
        this.scope = scope
        this.followedPlaceIds = selectedPlaceId
        this.selectedHolder = listState
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val id = p1 as String
                // The id is stored even when no place matches it. Only the coroutine launch
                // depends on finding it.
                followedPlaceIds.value = id
                // indexOfFirst returns -1 when nothing matches. If the id belongs to the third
                // place, it returns 2.
                val index = (placesHolder as List<Place>).indexOfFirst { it.id == id }
                if (index >= 0) {
                    scope.launch(block = ForwardSuspendCall(selectedHolder as LazyListState, index, null) as suspend CoroutineScope.() -> Unit)
                }
                return Unit
            }
            else -> {
                // This local scope is the LazyListScope and shadows the field. The coroutine scope
                // is reached through this.scope.
                val scope = p1 as LazyListScope
                if (SessionStore.isLoggedIn()) {
                    scope.item { (StyleTokens.styleToken28 as androidx.compose.runtime.internal.ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0) }
                    // An empty followed list adds one more item after the header, ahead of the
                    // zero rows.
                    if ((followedPlaceIds.value as List<*>).isEmpty()) {
                        scope.item { (StyleTokens.styleToken29 as androidx.compose.runtime.internal.ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0) }
                    }
                    val outerFun = this.scope
                    val outerItem = this.placesHolder
                    val joined = followedPlaceIds.value as List<Any?>
                    val renderer = CommunityItemRenderer(joined, outerFun, outerItem as MutableIntState, 0)
                    // Row keys are LambdaDispatch(15) applied to each entry. Lazy lists reject
                    // duplicate keys, so those values must be unique within the list. Renderer
                    // mode 0 marks these as followed rows.
                    scope.items(joined.size, key = { LambdaDispatch(15)(joined[it]) as Any }) { renderer(this, it, currentComposer, 0) }
                }
                // This section appears only when the user leads a group, independently of login.
                if (SessionStore.managedCommunityIds().isNotEmpty()) {
                    scope.item { (StyleTokens.styleToken30 as androidx.compose.runtime.internal.ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0) }
                    // This uses the same pattern as the followed section, with the managed list
                    // taken from selectedHolder.
                    if (((selectedHolder as MutableState<*>).value as List<*>).isEmpty()) {
                        scope.item { (StyleTokens.styleToken31 as androidx.compose.runtime.internal.ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0) }
                    }
                    val outerFun = this.scope
                    val outerItem = this.placesHolder
                    val values = (selectedHolder as MutableState<*>).value as List<Any?>
                    val renderer = CommunityItemRenderer(values, outerFun, outerItem as MutableIntState, 1)
                    // Keys come from LambdaDispatch(16), and renderer mode 1 marks these rows as
                    // managed.
                    scope.items(values.size, key = { LambdaDispatch(16)(values[it]) as Any }) { renderer(this, it, currentComposer, 0) }
                }
                // When both conditions hold, the followed section is emitted before the managed
                // one.
                return Unit
            }
        }
    }
}
