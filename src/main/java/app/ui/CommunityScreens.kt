/*
 * Holds the group screens outside a single group's page: the create/edit form sheet, the "Gruppen"
 * tab, the admin sheet, the full group list and "Meine Aufgaben". Lists load in LaunchedEffects
 * keyed on SessionStore.userId and SessionCounter, so signing in or out or bumping the counter
 * reloads them. The list bodies come from content classes such as CommunityListContent, which
 * receive the states and write back flags. The screens react to those flags by opening sheets or
 * navigating.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.state.Account
import app.state.CommunityDetail
import app.state.MyTasks
import app.state.Selection
import de.torrofen.garvelor.data.AssignedTask
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.data.Member
import de.torrofen.garvelor.data.TaskApi
import de.torrofen.garvelor.data.TenantRepository

/**
 * The group form in a sheet: [community] null creates a group (pending until the tenant admin
 * approves it), otherwise it edits that group. [onDone] closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroupFormSheet(community: Community?, onDone: () -> Unit) {
    val scope = rememberCoroutineScope()
    val saving = remember { mutableStateOf(false) }
    val name = remember(community) { mutableStateOf(community?.name ?: "") }
    val error = remember { mutableStateOf<String?>(null) }
    // For a new group, visibility is null, so listed starts true, while open starts false because
    // it needs joinPolicy exactly "open". A new group is therefore listed but not open by default.
    val listed = remember(community) { mutableStateOf(community?.visibility != "unlisted") }
    val open = remember(community) { mutableStateOf(community?.joinPolicy == "open") }
    val description = remember(community) { mutableStateOf(community?.description ?: "") }
    val countywide = remember(community) { mutableStateOf(community?.countywide ?: false) }
    // Not keyed on community: it holds an image picked in this sheet, while logoPath holds the
    // stored path of the group being edited.
    val logoBytes = remember { mutableStateOf<ByteArray?>(null) }
    val logoPath = remember(community) { mutableStateOf(community?.logoPath) }
    val context = androidx.compose.ui.platform.LocalContext.current
    // GetContent hands back a content Uri, or null when the user cancels. ImageLoader kind 0 then
    // receives it together with logoBytes.
    val launcher = androidx.activity.compose.rememberLauncherForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.GetContent(),
    ) { uri -> ImageLoader(context, logoBytes, 0).invoke(uri) }
    ModalBottomSheet(onDismissRequest = onDone) {
        // BottomSheetContent takes these by position, the same way as the account screen does.
        // Several share a type, so the order must match its parameters.
        BottomSheetContent(
            community, onDone, scope, saving, name, error, listed, open, description, countywide,
            logoBytes, logoPath, launcher,
        ).invoke(null, currentComposer, 0)
    }
}

/** The "Gruppen" tab: the user's groups, the other listed groups, the invite code, "Gruppe gründen". */
@Composable
fun CommunityTab(onNavigate: (Selection) -> Unit) {
    val communities = remember { mutableStateOf<List<Community>?>(null) }
    val statusMessage = remember { mutableStateOf<String?>(null) }
    val assignedTasks = remember { mutableStateOf<List<AssignedTask>?>(null) }
    val loginRequested = remember { mutableStateOf(false) }
    val code = remember { mutableStateOf<Any?>("") }
    val busy = remember { mutableStateOf<Any?>(false) }
    val notice = remember { mutableStateOf<Any?>(null) }
    val createGroup = remember { mutableStateOf<Any?>(false) }
    val userId = SessionStore.userId
    // Restarts on a new user or a bump of SessionCounter. Assigned tasks become null when no one
    // is signed in or when the call throws, because runCatching turns the failure into null.
    LaunchedEffect(userId, SessionCounter.counter.intValue) {
        loadCommunities(communities, statusMessage)
        assignedTasks.value = userId?.let { id -> runCatching { TaskApi.listAssignedTasks(id) }.getOrNull() }
    }
    // Turns a sign-in request from the list into navigation. The flag is reset first so that the
    // next request changes the key again and restarts this effect.
    LaunchedEffect(loginRequested.value) {
        if (loginRequested.value) {
            loginRequested.value = false
            onNavigate(Account)
        }
    }
    // Read once and kept for the life of this composable.
    val tenantName = remember { TenantRepository.currentTenantConfig().municipality }
    // The admin sheet: new groups for the tenant admin, join requests for group managers. Closing
    // it counts the open items again.
    val adminSheet = remember { mutableStateOf(false) }
    // Restarts every time the sheet opens or closes.
    LaunchedEffect(adminSheet.value) { waitUntilReadyCoroutine(adminSheet) }
    Column(Modifier.fillMaxSize()) {
        // The admin icon is shown to the tenant manager or to anyone who manages at least one
        // group.
        if (SessionStore.isManager() || SessionStore.managedCommunityIds().isNotEmpty()) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                IconButton(onClick = { adminSheet.value = true }) { GroupScreenContent.AdminBadge.invoke(currentComposer, 0) }
            }
        }
        // The navigation lambda opens CommunityDetail for a String id and "Meine Aufgaben" for
        // anything else, so the list content picks the target by the type of value it passes.
        LazyColumn(
            Modifier.fillMaxSize(),
            content = CommunityListContent(
                loginRequested, communities, statusMessage, assignedTasks, code, busy, notice, createGroup,
                tenantName, { id -> onNavigate(if (id is String) CommunityDetail(id, false) else MyTasks) },
            ),
        )
    }
    // A null community makes the form create a new group.
    if (createGroup.value == true) {
        GroupFormSheet(null) { createGroup.value = false }
    }
    if (adminSheet.value) {
        AdminSheet { adminSheet.value = false }
    }
}

/** The admin sheet (StateLambda kind 1) with its states: pending groups, join requests, answers. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdminSheet(onDone: () -> Unit) {
    val scope = rememberCoroutineScope()
    val groups = remember { mutableStateOf<List<Community>>(emptyList()) }
    val requests = remember { mutableStateOf<List<Pair<Community, Member>>>(emptyList()) }
    // Starts at 0, and AdminSheetItems reloads its lists whenever this counter changes.
    val counter = remember { mutableIntStateOf(0) }
    ModalBottomSheet(onDismissRequest = onDone) {
        // StateLambda receives the close callback and the states, and it is invoked with Unit.
        app.state.StateLambda(onDone, scope, groups, counter, requests)(Unit)
    }
}

/** All groups of the municipality, as a screen of its own. */
@Composable
fun CommunityListScreen(onNavigate: (Selection) -> Unit, onBack: () -> Unit) {
    val communities = remember { mutableStateOf<List<Community>?>(null) }
    val statusMessage = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(SessionStore.userId, SessionCounter.counter.intValue) {
        loadCommunities(communities, statusMessage)
    }
    // Only approved, listed groups appear, so pending and unlisted groups never show here.
    val listed = communities.value.orEmpty().filter { it.status == "approved" && it.visibility == "listed" }
    Column(Modifier.fillMaxSize()) {
        TwoActionRow("Gruppen", null, "Fertig" to onBack, currentComposer, 0, 2)
        LazyColumn(Modifier.fillMaxSize()) {
            // The spinner shows only before the first result: with no list and no message.
            if (communities.value == null && statusMessage.value == null) item { LoadingContent() }
            // Rows are keyed by group id. Each item builds CommunityListItems over a fresh copy of
            // the list and gets its row by index.
            items(
                count = listed.size,
                key = { listed[it].id },
                contentType = ListIndexLambda(listed, 0),
                itemContent = { index ->
                    CommunityListItems(ArrayList(listed), onNavigate, 0)
                        .invoke(this, index, currentComposer, 0)
                },
            )
            statusMessage.value?.let { message -> item { CommunityStatusContent(message) } }
        }
    }
}

/** "Meine Aufgaben": the user's open tasks grouped by group; a group's row opens its tasks. */
@Composable
fun MyTasksScreen(onNavigate: (Selection) -> Unit, onBack: () -> Unit) {
    val tasks = remember { mutableStateOf<List<AssignedTask>?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val counts = remember { mutableStateOf<Map<String, Int>>(emptyMap()) }
    val comments = remember { mutableStateOf<Any?>(null) }
    val groups = remember { mutableStateOf(ArrayList<Pair<Community, List<AssignedTask>>>()) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(SessionStore.userId, SessionCounter.counter.intValue) {
        // Any failure, including a null userId hitting !!, sets error to the exception message and
        // leaves tasks null.
        runCatching {
            val list = TaskApi.listAssignedTasks(SessionStore.userId!!)
            // For example, tasks in groups A, A and B give ids [A, B], one fetch per group, and
            // groups [(A, [t1, t2]), (B, [t3])].
            val ids = list.map { it.task.communityId }.distinct()
            groups.value = ArrayList(ids.map { id -> CommunityApi.fetchCommunity(id) to list.filter { it.task.communityId == id } })
            counts.value = TaskApi.fetchCommentRows(ArrayList(list.map { it.task.id }))
            // Tasks are set last, so the list sees them only after the groups and comment counts
            // are in place.
            tasks.value = list
        }.onFailure { error.value = it.message }
    }
    Column(Modifier.fillMaxSize()) {
        // HeaderSection kind 4 receives onBack.
        HeaderSection(4, onBack).invoke(currentComposer, 0)
        // Each group row opens CommunityDetail with true, a value CommunityTab's rows never pass
        // (they use false).
        LazyColumn(
            Modifier.fillMaxSize(),
            content = CommunityListContent2(tasks, error, counts, comments, scope, groups.value) { onNavigate(CommunityDetail(it.id, true)) },
        )
    }
}
