/*
 * Drives a group's detail page from many remembered states. Data states are keyed on id, so
 * opening another group starts fresh, while the dialog flags are not keyed. Three effects load the
 * group (again when SessionCounter is bumped), watch the polls and tasks for the current tab, and
 * go back after the user leaves the group. The list body is MemberListContent, which receives the
 * states by position. The dialogs and sheets below the Column open when items in the list set
 * their flags. A project picked on the tasks tab replaces the whole screen.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.GroupScreenLambda
import app.sync.EventInfo
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.CommunityPoll
import de.torrofen.garvelor.data.Member
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The label of a tab of the detail screen. */
private fun ScreenState.label(): String = when (this) {
    // Each tab's label is the text shown in ScrollableTabRow. Admin is labelled "Mitglieder" and
    // Settings "Gruppe".
    ScreenState.Events -> "Termine"
    ScreenState.Polls -> "Umfragen"
    ScreenState.Tasks -> "Aufgaben"
    ScreenState.Admin -> "Mitglieder"
    ScreenState.Settings -> "Gruppe"
}

/**
 * A group: its events (upcoming, earlier ones page by page), polls and tasks (when the group has
 * them switched on), its members and its settings. Someone who is not a member sees the join card
 * only. [tab] is the tab it opens on.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommunityDetailScreen(id: String, onBack: () -> Unit, tab: CommunityDetailTab) {
    val scope = rememberCoroutineScope()
    val community = remember(id) { mutableStateOf<Community?>(null) }
    val events = remember(id) { mutableStateOf<List<EventInfo>?>(null) }
    val members = remember(id) { mutableStateOf<List<Member>?>(null) }
    val helperCounts = remember(id) { mutableStateOf<Map<String, Int>>(emptyMap()) }
    val commentCounts = remember(id) { mutableStateOf<Map<String, Int>>(emptyMap()) }
    val eventsLoaded = remember(id) { mutableStateOf(false) }
    val polls = remember(id) { CommunityPollViewModel(id) }
    val tasks = remember(id) { TaskListState(id) }
    // Only Events, Polls and Tasks can be requested through [tab]. Because the state is remembered
    // on id, a later change of [tab] for the same group leaves the selection as it is.
    val selectedTab = remember(id) {
        mutableStateOf(
            when (tab) {
                CommunityDetailTab.Events -> ScreenState.Events
                CommunityDetailTab.Polls -> ScreenState.Polls
                CommunityDetailTab.Tasks -> ScreenState.Tasks
            },
        )
    }
    // The earlier events, paged by the "Frühere Termine" section.
    val pastLoading = remember(id) { mutableStateOf<Any?>(false) }
    val pastEvents = remember(id) { mutableStateOf<Any?>(null) }
    val noMorePast = remember(id) { mutableStateOf<Any?>(false) }
    val moreVisible = remember(id) { mutableStateOf<Any?>(true) }
    val scrollKey = remember(id) { mutableStateOf<Any?>(null) }
    val selectedEvent = remember(id) { mutableStateOf<Any?>(null) }
    val selectedTask = remember(id) { mutableStateOf<Any?>(null) }
    val pollSelection = remember(id) { mutableStateOf<Any?>(null) }
    val unused = remember(id) { mutableStateOf<Any?>(null) }
    // Dialogs and sheets.
    val loginRequested = remember { mutableStateOf<Any?>(false) }
    // These flags are typed Any? because MemberListContent takes MutableState<Any?>. The checks
    // below therefore compare with == true rather than reading a Boolean.
    val requestDialog = remember { mutableStateOf<Any?>(false) }
    val requestMessage = remember { mutableStateOf<Any?>("") }
    val requestFailed = remember { mutableStateOf(false) }
    val editGroup = remember { mutableStateOf<Any?>(false) }
    val confirmLeave = remember { mutableStateOf<Any?>(false) }
    // Passed to MemberLaunchAction when leaving. The effect below calls onBack only when the
    // counter is above 0, so its first run, at 0, does not navigate.
    val leaveCounter: MutableIntState = remember { mutableIntStateOf(0) }
    val showEventDialog = remember { mutableStateOf(false) }
    val showPollDialog = remember { mutableStateOf(false) }
    val showTaskDialog = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()

    // Without a member entry, isMember and canManage are both false. Such a user sees the join
    // card only, and no tab row is drawn.
    val member = SessionStore.findMember(id)
    val isMember = member?.isActive == true
    val canManage = member?.isManager == true
    // Restarts on a new id or a bump of SessionCounter, and a restart cancels a load still
    // running.
    LaunchedEffect(id, SessionCounter.counter.intValue) {
        CommunityLoader(
            true, id, tasks, polls, community, events, members, helperCounts, commentCounts, eventsLoaded,
        ).load()
    }
    // Restarting on the tab or on membership cancels the previous watch, so only one watch runs at
    // a time.
    LaunchedEffect(id, selectedTab.value, isMember) {
        statusWatchJob(isMember, polls, tasks, selectedTab)
    }
    LaunchedEffect(leaveCounter.intValue) {
        if (leaveCounter.intValue > 0) onBack()
    }

    // Null means the group has not loaded yet.
    val current = community.value
    // A project picked on the tasks tab opens in place of the group; once it is gone (deleted),
    // CommunityProjectJob lets go of the pick.
    val openProject = tasks.projects.value?.find { it.id == selectedTask.value }
    // The effect is keyed on the found project. When the project disappears from the list,
    // openProject becomes null and the effect restarts with that null.
    LaunchedEffect(openProject) { (CommunityProjectJob(openProject, { selectedTask.value = null }, null) as suspend CoroutineScope.() -> Unit)(this) }
    // The early return below also skips every dialog and sheet at the end of this function while a
    // project is open.
    openProject?.let { project ->
        GroupProjectScreen(project, tasks, canManage, members.value.orEmpty().filter { it.isActive }, scope) { selectedTask.value = null }
        return
    }
    Column(Modifier.fillMaxSize()) {
        // While the group loads, only the header and a spinner are shown. return@Column leaves
        // only the Column, so the dialog code below still runs; most dialogs check current !=
        // null, but the poll dialog, task dialog and poll comments do not.
        if (current == null) {
            TwoActionRow("Gruppe", null, "Fertig" to onBack, currentComposer, 0, 2)
            Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.TopCenter) { CircularProgressIndicator() }
            return@Column
        }
        CommunityGroupScreen(
            current, onBack, isMember, canManage, selectedTab, showEventDialog, showPollDialog, showTaskDialog,
        ).invoke(currentComposer, 0)
        // Polls show unless pollsEnabled is false, because null counts as on. Tasks show only when
        // tasksEnabled is true, because null counts as off. For example, both null gives Termine,
        // Umfragen, Mitglieder, Gruppe.
        val tabs = buildList {
            add(ScreenState.Events)
            if (current.pollsEnabled ?: true) add(ScreenState.Polls)
            if (current.tasksEnabled ?: false) add(ScreenState.Tasks)
            add(ScreenState.Admin)
            add(ScreenState.Settings)
        }
        // Keyed on the tabs: the row keeps the tabs it was first given when a feature switch adds one.
        if (isMember) key(tabs) {
            // If the selected tab is not in the list (for example Tasks requested but switched
            // off), indexOf returns -1. That is coerced to 0, so the first tab is highlighted
            // while selectedTab still holds Tasks.
            ScrollableTabRow(selectedTabIndex = tabs.indexOf(selectedTab.value).coerceAtLeast(0), edgePadding = 8.dp) {
                tabs.forEach { state ->
                    Tab(
                        selected = state == selectedTab.value,
                        onClick = { selectedTab.value = state },
                        text = { Text(state.label()) },
                    )
                }
            }
        }
        // Every tab's content and the join card come from MemberListContent. The tab row above
        // only changes selectedTab, which this content reads.
        LazyColumn(
            Modifier.fillMaxSize(),
            state = listState,
            content = { MemberListContent(
                isMember, polls, canManage, current, member, scope, id,
                loginRequested, requestDialog, selectedTab as MutableState<Any?>,
                moreVisible, pastLoading, pastEvents, events as MutableState<Any?>, noMorePast,
                community as MutableState<Any?>, selectedEvent, helperCounts as MutableState<Any?>, scrollKey,
                commentCounts as MutableState<Any?>, unused, pollSelection, tasks, selectedTask,
                members as MutableState<Any?>, editGroup, confirmLeave,
            ).invoke(this) },
        )
    }

    // Sign-in happens in a sheet that embeds AccountScreen. Its onBack closes the sheet, and its
    // onAction does nothing, so the account screen cannot navigate from here.
    if (loginRequested.value == true) {
        ModalBottomSheet(onDismissRequest = { loginRequested.value = false }) {
            AccountScreen(onBack = { loginRequested.value = false }, onAction = {})
        }
    }
    // The confirm button hands scope, the dialog flag, the group id and the typed message to
    // ActionRunner kind 2. The dialog title and text come from GroupScreenContent and
    // GroupScreenLambda kind 3.
    if (requestDialog.value == true && current != null) {
        AlertDialog(
            onDismissRequest = { requestDialog.value = false },
            title = { GroupScreenContent.JoinRequestButton.invoke(currentComposer, 0) },
            text = { GroupScreenLambda(current.name, requestMessage, requestFailed, 3).invoke(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = { app.state.ActionRunner(scope, requestDialog, id, requestMessage, 2).invoke() }) {
                    Text("Anfrage senden")
                }
            },
            dismissButton = { ScreenContent(requestDialog, 2).invoke(currentComposer, 0) },
        )
    }
    // A null first argument opens GroupEventEditor for a new event in this group.
    if (showEventDialog.value && current != null) {
        GroupEventEditor(null, current, scope) { showEventDialog.value = false }
    }
    if (showPollDialog.value) {
        // A new poll comes first, but the list keeps its first shown item by key: back to the top.
        GroupPollDialog(polls) { showPollDialog.value = false; listState.requestScrollToItem(0) }
    }
    // GroupProjectDialog shares the TaskListState that the tasks tab reads.
    if (showTaskDialog.value) {
        GroupProjectDialog(tasks, scope) { showTaskDialog.value = false }
    }
    // A poll's comments (its card's comment button); closing them reloads the polls and their counts.
    (pollSelection.value as? CommunityPoll)?.let { poll ->
        app.serialization.UiHelpers.eventDetailsDialog(poll.question, PollId(poll.id), true, { pollSelection.value = null; scope.launch { polls.loadPolls() } }, currentComposer, 0)
    }
    (selectedEvent.value as? EventInfo)?.let { event ->
        if (current != null) GroupEventDetails(event, current, scope) { selectedEvent.value = null }
    }
    // Edits the loaded group in the same GroupFormSheet that CommunityTab uses with null to create
    // one.
    if (editGroup.value == true && current != null) {
        GroupFormSheet(current) { editGroup.value = false }
    }
    // Needs both the loaded group and the member entry, because MemberLaunchAction kind 1 takes
    // both. The flag is cleared before the action runs, so the dialog closes at once.
    if (confirmLeave.value == true && current != null && member != null) {
        AlertDialog(
            onDismissRequest = { confirmLeave.value = false },
            title = { DialogLambda(0, current).invoke(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = {
                    confirmLeave.value = false
                    MemberLaunchAction(scope, current, member, leaveCounter, 1).invoke()
                }) { Text("Verlassen") }
            },
            dismissButton = { ScreenContent(confirmLeave, 2).invoke(currentComposer, 0) },
        )
    }
}
