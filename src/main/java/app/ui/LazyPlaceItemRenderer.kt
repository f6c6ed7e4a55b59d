/*
 * Renders one lazy list row, with kind choosing among five item types: Place for kind 0, TaskEntry
 * for kinds 1 and 2, AssignedTask for kind 3, and CommunityTask for any other kind. The captured
 * fields have no fixed meaning; each branch casts them to the types it needs, so a renderer must
 * hold values matching its kind or a cast throws. Every branch works out change flags and skips
 * the row when nothing changed. Otherwise it builds its click handlers in remembered slots,
 * rebuilt only when their keys change, and then calls the row composable.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.actions.TaskLongClickAction
import app.common.PlaceClickAction
import app.model.TaskEntry
import app.places.PlaceItem
import app.ui.SelectTaskAction as TaskStateAction
import app.ui.TaskOpenAction as TaskPermissionAction
import app.ui.TaskStartAction as TaskScopeAction
import app.tasks.CommunityTaskItem
import app.tasks.TaskEntryItem
import de.torrofen.garvelor.data.AssignedTask
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.CommunityTask
import de.torrofen.garvelor.data.Place
import kotlinx.coroutines.CoroutineScope

/**
 * Lazy list item content; [kind] selects which list is rendered and how the
 * captured values are interpreted.
 */
class LazyPlaceItemRenderer : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * Picks the branch in invoke: 0, 1, 2 and 3 each have their own branch, and every other value
     * goes to the CommunityTask branch.
     */
    val kind: Int
    /**
     * Read by index in invoke; the element type must match the branch that kind selects, or the
     * cast throws ClassCastException.
     */
    val filteredItems: List<*>
    /**
     * Cast per branch: a Set of place ids for kind 0, a MutableState holding a Map of amounts for
     * kinds 1 and 2, a Community for kind 3, and TaskPermissions for other kinds.
     */
    val communityIds: Any?
    val onTaskFilter: Any?
    val onTaskAdd: Any?
    val selectedPlaceId: MutableState<*>
    /**
     * Its value is never read here. It is passed to TaskLongClickAction for kind 0, StateAction
     * for kinds 1 and 2, TaskCountAction and TaskScopeAction for kind 3, and TaskStateAction for
     * other kinds.
     */
    val onLongPress: MutableState<*>

    /**
     * Stores every argument unchanged along with the kind the caller passes. The parameters typed
     * Any? accept whatever the chosen branch later casts them to.
     */
    constructor(
        filteredItems: ArrayList<*>,
        communityIds: Any?,
        onTaskFilter: Any?,
        onTaskAdd: Any?,
        selectedPlaceId: MutableState<*>,
        onLongPress: MutableState<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.filteredItems = filteredItems
        this.communityIds = communityIds
        this.onTaskFilter = onTaskFilter
        this.onTaskAdd = onTaskAdd
        this.selectedPlaceId = selectedPlaceId
        this.onLongPress = onLongPress
    }

    /**
     * Same effect as the constructor above, with the captured values typed as MutableState. Here
     * selectedPlaceId and onLongPress come second and third, so argument order decides which field
     * each state lands in.
     */
    constructor(
        filteredItems: List<*>,
        selectedPlaceId: MutableState<*>,
        onLongPress: MutableState<*>,
        communityIds: MutableState<*>,
        onTaskFilter: MutableState<*>,
        onTaskAdd: MutableState<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.filteredItems = filteredItems
        this.selectedPlaceId = selectedPlaceId
        this.onLongPress = onLongPress
        this.communityIds = communityIds
        this.onTaskFilter = onTaskFilter
        this.onTaskAdd = onTaskAdd
    }

    /**
     * Fixes kind to 3, which matches how that branch casts communityIds to Community and
     * onTaskFilter to CoroutineScope.
     */
    constructor(
        filteredItems: List<*>,
        communityIds: Community,
        onTaskFilter: CoroutineScope,
        selectedPlaceId: MutableState<*>,
        onLongPress: MutableState<*>,
        onTaskAdd: MutableState<*>,
    ) {
        this.kind = 3
        this.filteredItems = filteredItems
        this.communityIds = communityIds
        this.onTaskFilter = onTaskFilter
        this.selectedPlaceId = selectedPlaceId
        this.onLongPress = onLongPress
        this.onTaskAdd = onTaskAdd
    }

    /**
     * Each branch opens one replace group per row and a nested group per remembered handler. Every
     * start must be closed by its end in the same order, or later slot reads no longer line up.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        location: Composer,
        task: Int,
    ) {
        when (kind) {
            0 -> {
                // Compose change flags: bits for the scope and the index
                var dirty = task
                // Runs only when the caller left bits 2 and 4 clear. It sets 4 if the scope
                // changed since the last composition and 2 if not. The index check below does the
                // same with 32 and 16.
                if ((task and 6) == 0) {
                    dirty = task or (if (location.changed(scope)) 4 else 2)
                }
                if ((task and 0x30) == 0) {
                    dirty = dirty or (if (location.changed(index)) 32 else 16)
                }
                // dirty masked by 0x93 must equal 146: bits 2, 16 and 128 set and bit 1 clear.
                // Every later branch repeats this test; the row is skipped only when scope and
                // index are both unchanged, bit 128 came in with task, and the composer is
                // skipping.
                if ((dirty and 0x93) == 146 && location.skipping) {
                    location.skipToGroupEnd()
                } else {
                    val place = filteredItems[index] as Place
                    location.startReplaceGroup(-1465963755)
                    // Compared with ==, so a null selection is true only for a place whose own id
                    // is null. isPlaceSelected below needs communityIds to be a Set.
                    val name = place.id == selectedPlaceId.value as String?
                    val isPlaceSelected = (communityIds as Set<Any?>).contains(place.id)

                    location.startReplaceGroup(-601477034)
                    // changedInstance compares by identity, so a new Place object rebuilds the
                    // click handler even when it equals the old one. Composer.Empty marks the
                    // first composition of this slot.
                    val clickChanged = location.changedInstance(place)
                    var click = location.rememberedValue()
                    if (clickChanged || click === Composer.Empty) {
                        click = PlaceClickAction(12, place)
                        location.updateRememberedValue(click)
                    }
                    val renderer = click as () -> Unit
                    location.endReplaceGroup()

                    location.startReplaceGroup(-601475351)
                    // Keyed on place only. selectedPlaceId and onLongPress are captured when the
                    // handler is first built and are not checked again.
                    val longClickChanged = location.changedInstance(place)
                    var longClickValue = location.rememberedValue()
                    if (longClickChanged || longClickValue === Composer.Empty) {
                        longClickValue = TaskLongClickAction(place, selectedPlaceId, onLongPress, 2)
                        location.updateRememberedValue(longClickValue)
                    }
                    val longClick = longClickValue as () -> Unit
                    location.endReplaceGroup()

                    // onTaskFilter and onTaskAdd go through without caching and must be functions
                    // taking a link or phone number.
                    PlaceItem(
                        place,
                        name,
                        isPlaceSelected,
                        renderer,
                        onTaskFilter as (String) -> Unit,
                        onTaskAdd as (String) -> Unit,
                        longClick,
                        location,
                        0
                    )
                    // Closes the row group after PlaceItem, so the item's own slots stay inside
                    // it.
                    location.endReplaceGroup()
                }
            }
            // Kinds 1 and 2 both render TaskEntry rows. They differ only in group keys and in the
            // tags passed to StateAction and TaskEntryAction.
            1 -> {
                var dirty = task
                if ((task and 6) == 0) {
                    dirty = task or (if (location.changed(scope)) 4 else 2)
                }
                if ((task and 0x30) == 0) {
                    dirty = dirty or (if (location.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && location.skipping) {
                    location.skipToGroupEnd()
                } else {
                    val entry = filteredItems[index] as TaskEntry
                    location.startReplaceGroup(-481035288)
                    // A missing id gives null here, and that null reaches TaskEntryItem as is,
                    // unlike amount below.
                    val count = (selectedPlaceId.value as Map<Any?, Int?>)[entry.id]

                    location.startReplaceGroup(-1678084160)
                    var stateValue = location.rememberedValue()
                    // Has no key, so StateAction is built once, on first composition of this slot,
                    // and kept afterwards.
                    if (stateValue === Composer.Empty) {
                        stateValue = StateAction(onLongPress, 1)
                        location.updateRememberedValue(stateValue)
                    }
                    val stateAction = stateValue as () -> Unit
                    location.endReplaceGroup()

                    val storedAmount = ((communityIds as MutableState<*>).value as Map<Any?, Int?>)[entry.id]
                    // Example: with the map {a=3}, entry a gives 3. Entry b gives 0 here, while
                    // count above would be null.
                    val amount = storedAmount ?: 0

                    location.startReplaceGroup(-1678081663)
                    // Keyed by entry identity. The cast of onTaskFilter to MutableState runs only
                    // when the handler is rebuilt, so a wrong type fails on first composition or
                    // when the entry changes.
                    val firstChanged = location.changedInstance(entry)
                    var firstValue = location.rememberedValue()
                    if (firstChanged || firstValue === Composer.Empty) {
                        firstValue = TaskEntryAction(entry, onTaskFilter as MutableState<*>, 0)
                        location.updateRememberedValue(firstValue)
                    }
                    val firstAction = firstValue as () -> Unit
                    location.endReplaceGroup()

                    location.startReplaceGroup(-1678080293)
                    val secondChanged = location.changedInstance(entry)
                    var secondValue = location.rememberedValue()
                    if (secondChanged || secondValue === Composer.Empty) {
                        // Tag 1 pairs onTaskAdd with the entry; tag 0 above pairs onTaskFilter.
                        secondValue = TaskEntryAction(entry, onTaskAdd as MutableState<*>, 1)
                        location.updateRememberedValue(secondValue)
                    }
                    val secondAction = secondValue as () -> Unit
                    location.endReplaceGroup()

                    // Gets the raw nullable count next to the defaulted amount, with the state
                    // action first and the two entry handlers after.
                    TaskEntryItem(entry, count, stateAction, amount, firstAction, true, secondAction, location, 197000)
                    location.endReplaceGroup()
                }
            }
            // Same flow as kind 1 under other group keys. StateAction gets tag 2, and the
            // TaskEntryAction handlers get tags 2 and 3.
            2 -> {
                var dirty = task
                if ((task and 6) == 0) {
                    dirty = task or (if (location.changed(scope)) 4 else 2)
                }
                if ((task and 0x30) == 0) {
                    dirty = dirty or (if (location.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && location.skipping) {
                    location.skipToGroupEnd()
                } else {
                    val entry = filteredItems[index] as TaskEntry
                    location.startReplaceGroup(-480617656)
                    // Nullable for a missing id, as in kind 1.
                    val count = (selectedPlaceId.value as Map<Any?, Int?>)[entry.id]

                    location.startReplaceGroup(-1678070688)
                    var stateValue = location.rememberedValue()
                    if (stateValue === Composer.Empty) {
                        stateValue = StateAction(onLongPress, 2)
                        location.updateRememberedValue(stateValue)
                    }
                    val stateAction = stateValue as () -> Unit
                    location.endReplaceGroup()

                    val storedAmount = ((communityIds as MutableState<*>).value as Map<Any?, Int?>)[entry.id]
                    // Defaults to 0 for ids absent from the amount map.
                    val amount = storedAmount ?: 0

                    location.startReplaceGroup(-1678068191)
                    val firstChanged = location.changedInstance(entry)
                    var firstValue = location.rememberedValue()
                    if (firstChanged || firstValue === Composer.Empty) {
                        firstValue = TaskEntryAction(entry, onTaskFilter as MutableState<*>, 2)
                        location.updateRememberedValue(firstValue)
                    }
                    val firstAction = firstValue as () -> Unit
                    location.endReplaceGroup()

                    location.startReplaceGroup(-1678066821)
                    val secondChanged = location.changedInstance(entry)
                    var secondValue = location.rememberedValue()
                    if (secondChanged || secondValue === Composer.Empty) {
                        secondValue = TaskEntryAction(entry, onTaskAdd as MutableState<*>, 3)
                        location.updateRememberedValue(secondValue)
                    }
                    val secondAction = secondValue as () -> Unit
                    location.endReplaceGroup()

                    TaskEntryItem(entry, count, stateAction, amount, firstAction, true, secondAction, location, 197000)
                    location.endReplaceGroup()
                }
            }
            3 -> {
                var dirty = task
                if ((task and 6) == 0) {
                    dirty = task or (if (location.changed(scope)) 4 else 2)
                }
                if ((task and 0x30) == 0) {
                    dirty = dirty or (if (location.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && location.skipping) {
                    location.skipToGroupEnd()
                } else {
                    val assigned = filteredItems[index] as AssignedTask
                    location.startReplaceGroup(-100070045)
                    val communityTask = assigned.task
                    // Looks up the member for this community's id. A null result means the manager
                    // flag below is false.
                    val member = SessionStore.findMember((communityIds as Community).id)
                    // Built anew on every composition from the current user id and the manager
                    // flag; it is not remembered.
                    val permissions = TaskPermissions(
                        SessionStore.currentUserId(),
                        member != null && member.isManager
                    )
                    val storedCount = (selectedPlaceId.value as Map<Any?, Int?>)[communityTask.id]
                    // Task ids missing from the count map count as 0.
                    val count = storedCount ?: 0

                    location.startReplaceGroup(-2081431907)
                    // For kind 3 onTaskFilter holds the CoroutineScope shared by the count and
                    // scope handlers below.
                    val coroutineScope = onTaskFilter as CoroutineScope
                    // Uses or rather than || so both changedInstance calls run every time. Each
                    // call records its argument for the next comparison, and skipping the second
                    // would shift later slot reads.
                    val countChanged = location.changedInstance(coroutineScope) or location.changedInstance(communityTask)
                    var countValue = location.rememberedValue()
                    if (countChanged || countValue === Composer.Empty) {
                        countValue = TaskCountAction(communityTask, coroutineScope, onLongPress, 1)
                        location.updateRememberedValue(countValue)
                    }
                    val countAction = countValue as (Int) -> Unit
                    location.endReplaceGroup()

                    location.startReplaceGroup(-2081429452)
                    var staticValue = location.rememberedValue()
                    // Unkeyed: StaticActions.taskAction is stored on first composition and reused
                    // from then on.
                    if (staticValue === Composer.Empty) {
                        staticValue = StaticActions.taskAction
                        location.updateRememberedValue(staticValue)
                    }
                    val staticAction = staticValue as () -> Unit
                    location.endReplaceGroup()

                    location.startReplaceGroup(-2081428107)
                    // Same two identity keys as the count handler. TaskScopeAction is built with
                    // tag 0 here and tag 1 in the next group.
                    val firstChanged = location.changedInstance(coroutineScope) or location.changedInstance(communityTask)
                    var firstValue = location.rememberedValue()
                    if (firstChanged || firstValue === Composer.Empty) {
                        firstValue = TaskScopeAction(communityTask, coroutineScope, onLongPress, 0)
                        location.updateRememberedValue(firstValue)
                    }
                    val firstAction = firstValue as () -> Unit
                    location.endReplaceGroup()

                    location.startReplaceGroup(-2081423562)
                    val secondChanged = location.changedInstance(coroutineScope) or location.changedInstance(communityTask)
                    var secondValue = location.rememberedValue()
                    if (secondChanged || secondValue === Composer.Empty) {
                        secondValue = TaskScopeAction(communityTask, coroutineScope, onLongPress, 1)
                        location.updateRememberedValue(secondValue)
                    }
                    val secondAction = secondValue as () -> Unit
                    location.endReplaceGroup()

                    location.startReplaceGroup(-2081421176)
                    // Keyed on the task alone. onTaskAdd must hold a MutableState, and is cast
                    // only when the handler is rebuilt.
                    val stateChanged = location.changedInstance(communityTask)
                    var stateValue = location.rememberedValue()
                    if (stateChanged || stateValue === Composer.Empty) {
                        stateValue = TaskStateAction(communityTask, onTaskAdd as MutableState<*>, 0)
                        location.updateRememberedValue(stateValue)
                    }
                    val stateAction = stateValue as () -> Unit
                    location.endReplaceGroup()

                    // The order of handlers matters: count, static, the first scope action, null,
                    // the second scope action, then state, followed by the assignment taken from
                    // the AssignedTask.
                    CommunityTaskItem(
                        communityTask,
                        permissions,
                        count,
                        countAction,
                        staticAction,
                        firstAction,
                        null,
                        secondAction,
                        stateAction,
                        assigned.assignment,
                        location,
                        1597440,
                        0
                    )
                    location.endReplaceGroup()
                }
            }
            else -> {
                var dirty = task
                if ((task and 6) == 0) {
                    dirty = task or (if (location.changed(scope)) 4 else 2)
                }
                if ((task and 0x30) == 0) {
                    dirty = dirty or (if (location.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && location.skipping) {
                    location.skipToGroupEnd()
                } else {
                    // Any kind other than 0 to 3 lands here. Items are CommunityTask, onTaskFilter
                    // is the TaskListState, onTaskAdd the CoroutineScope and communityIds the
                    // TaskPermissions.
                    val communityTask = filteredItems[index] as CommunityTask
                    location.startReplaceGroup(530471698)
                    val listState = onTaskFilter as TaskListState
                    // Counts come from listState.counts rather than selectedPlaceId; a missing id
                    // gives 0.
                    val storedCount = (listState.counts.value as Map<Any?, Int?>)[communityTask.id]
                    val count = storedCount ?: 0

                    location.startReplaceGroup(-1229811273)
                    val coroutineScope = onTaskAdd as CoroutineScope
                    val countChanged = location.changedInstance(coroutineScope) or
                        // listState is compared with changed, that is by equality, while the scope
                        // and the task are compared by identity. So an equal but new TaskListState
                        // does not rebuild the handler.
                        location.changed(listState) or
                        location.changedInstance(communityTask)
                    var countValue = location.rememberedValue()
                    if (countChanged || countValue === Composer.Empty) {
                        countValue = TaskCountAction(communityTask, coroutineScope, listState, 2)
                        location.updateRememberedValue(countValue)
                    }
                    val countAction = countValue as (Int) -> Unit
                    location.endReplaceGroup()

                    location.startReplaceGroup(-1229808528)
                    val permissions = communityIds as TaskPermissions
                    // Four keys, all evaluated with or so each slot is updated. A change in any of
                    // them rebuilds TaskPermissionAction, with tag 0 here and tag 1 below.
                    val firstChanged = location.changed(permissions) or
                        location.changedInstance(coroutineScope) or
                        location.changed(listState) or
                        location.changedInstance(communityTask)
                    var firstValue = location.rememberedValue()
                    if (firstChanged || firstValue === Composer.Empty) {
                        firstValue = TaskPermissionAction(permissions, communityTask, coroutineScope, listState, 0)
                        location.updateRememberedValue(firstValue)
                    }
                    val firstAction = firstValue as () -> Unit
                    location.endReplaceGroup()

                    location.startReplaceGroup(-1229804909)
                    val secondChanged = location.changed(permissions) or
                        location.changedInstance(coroutineScope) or
                        location.changed(listState) or
                        location.changedInstance(communityTask)
                    var secondValue = location.rememberedValue()
                    if (secondChanged || secondValue === Composer.Empty) {
                        secondValue = TaskPermissionAction(permissions, communityTask, coroutineScope, listState, 1)
                        location.updateRememberedValue(secondValue)
                    }
                    val secondAction = secondValue as () -> Unit
                    location.endReplaceGroup()

                    location.startReplaceGroup(-1229801345)
                    // selectedPlaceId goes to TaskStateAction with tag 1 here, and onLongPress
                    // with tag 2 further down. Both handlers are keyed on the task alone.
                    val selectChanged = location.changedInstance(communityTask)
                    var selectValue = location.rememberedValue()
                    if (selectChanged || selectValue === Composer.Empty) {
                        selectValue = TaskStateAction(communityTask, selectedPlaceId, 1)
                        location.updateRememberedValue(selectValue)
                    }
                    val selectAction = selectValue as () -> Unit
                    location.endReplaceGroup()

                    location.startReplaceGroup(-1229799312)
                    // Same three keys as the count handler. TaskLongClickAction is built with tag
                    // 3 and the TaskListState.
                    val longClickChanged = location.changedInstance(coroutineScope) or
                        location.changed(listState) or
                        location.changedInstance(communityTask)
                    var longClickValue = location.rememberedValue()
                    if (longClickChanged || longClickValue === Composer.Empty) {
                        longClickValue = TaskLongClickAction(communityTask, coroutineScope, listState, 3)
                        location.updateRememberedValue(longClickValue)
                    }
                    val longClick = longClickValue as () -> Unit
                    location.endReplaceGroup()

                    location.startReplaceGroup(-1229796702)
                    val stateChanged = location.changedInstance(communityTask)
                    var stateValue = location.rememberedValue()
                    if (stateChanged || stateValue === Composer.Empty) {
                        stateValue = TaskStateAction(communityTask, onLongPress, 2)
                        location.updateRememberedValue(stateValue)
                    }
                    val stateAction = stateValue as () -> Unit
                    location.endReplaceGroup()

                    // Unlike kind 3, the select and long-click handlers take the middle positions
                    // and the assignment slot is null.
                    CommunityTaskItem(
                        communityTask,
                        permissions,
                        count,
                        countAction,
                        firstAction,
                        secondAction,
                        selectAction,
                        longClick,
                        stateAction,
                        null,
                        location,
                        0,
                        512
                    )
                    // Closes the row group opened after the cast; it must follow
                    // CommunityTaskItem.
                    location.endReplaceGroup()
                }
            }
        }
    }
}
