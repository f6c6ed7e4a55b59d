/*
 * Builds the calendar screen's effects, top bar, agenda content and small state callbacks as plain
 * lambdas and small classes that take untyped StateHolders and cast them to their typed
 * MutableState forms before handing them to the app.ui helpers. The load effect fills the range,
 * city event, group event, comment count, flagged and error states; CalendarContent reads those
 * same states to draw the filter, the error line and the agenda, and its earlier and later rows
 * write back into them through their loaders. ScrollToTodayEffect waits until the city event state
 * is non-null and then uses a shared flag so that it scrolls only once. The CalendarRefresh
 * counter serves as a key of the load effect, and sheets and dialogs are closed by clearing the
 * states that open them.
 */
package app.serialization

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.ui.ParticipationListContent
import app.ui.backgroundColor
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sync.EventInfo
import app.sync.TimeUtils
import app.ui.AgendaSectionContent
import app.ui.CalendarFilter
import app.ui.CalendarLoader
import app.ui.CityEventItem
import app.ui.Community2
import app.ui.CopyStatusAction
import app.ui.EarlierFilter
import app.ui.EntryKey
import app.ui.FindFirstAction
import app.ui.FooterFilter
import app.ui.HeaderItem
import app.ui.IntentAction
import app.ui.LaterItem
import app.ui.NamedBase
import app.ui.NoneToday
import app.ui.RecentDateCheckCoroutine
import app.ui.SessionStore
import app.ui.loadCalendarToken
import app.ui.primaryColor
import app.ui.primaryTextColor
import app.ui.secondaryTextColor
import de.torrofen.garvelor.data.CityEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import runtime.StateHolder
import java.time.LocalDate

// The parts of the calendar (UiHelpers.calendarScreen): its load and scroll effects, the top bar,
// the agenda and the small state lambdas.

/** Bumped to load the calendar again (a key of its load effect). */
object CalendarRefresh {
    /**
     * A snapshot-backed Int starting at 0, so a composable or effect that reads it is invalidated
     * whenever refresh changes it.
     */
    private val state = mutableIntStateOf(0)

    /**
     * Reading the value during composition records the read; used as an effect key, each new value
     * cancels and restarts the calendar load.
     */
    fun counter(): Int = state.intValue

    /**
     * Each call adds one, e.g. 0 becomes 1, which differs from the old key and so triggers a new
     * load; after Int.MAX_VALUE it wraps to a negative number, which still differs.
     */
    fun refresh() {
        state.intValue += 1
    }
}

/** The load of the calendar window: city events, group events and their counts ([CalendarLoader]). */
@Suppress("UNCHECKED_CAST")
fun CalendarLoadEffect(
    errorState: StateHolder,
    today: LocalDate,
    rangeStart: StateHolder,
    rangeEnd: StateHolder,
    cityEventsState: StateHolder,
    memberIds: List<String>,
    communityEventsState: StateHolder,
    commentCountsState: StateHolder,
    flaggedState: StateHolder,
    completion: Any?,
): suspend CoroutineScope.() -> Unit = {
    CalendarLoader(
        errorState as MutableState<String?>, today, rangeStart as MutableState<LocalDate>, rangeEnd as MutableState<LocalDate>,
        cityEventsState as MutableState<List<CityEvent>?>, memberIds, communityEventsState as MutableState<List<EventInfo>>,
        commentCountsState as MutableState<Map<String, Int>>, flaggedState as MutableState<Map<String, Int>>,
    ).invoke()
}

/** Scrolls to the item whose key [focusState] names (the first day before earlier events came in). */
fun ScrollToEventEffect(items: List<Any?>, listState: LazyListState, focusState: StateHolder, completion: Any?): suspend CoroutineScope.() -> Unit = {
    app.ui.scrollToValue(items as List<NamedBase>, listState, focusState as MutableState<String?>)
}

/** Scrolls to today's header once, as soon as city events are there (from the cache or a load). */
fun ScrollToTodayEffect(todayIndex: Int, listState: LazyListState, scrolledState: StateHolder, cityEventsState: StateHolder, completion: Any?): suspend CoroutineScope.() -> Unit = {
    if (!(scrolledState.value as Boolean) && cityEventsState.value != null && todayIndex >= 0) {
        // Jumps to the item at once without animating; a negative index, such as -1, never gets
        // here because of the guard above.
        listState.scrollToItem(todayIndex)
        // Set only after the scroll returns, so a run cancelled mid-scroll tries again, and later
        // reloads of the events leave the user's own scroll position alone.
        scrolledState.value = true
    }
}

/** The top bar of the calendar: "Kalender" with the button back to today ([app.ui.SectionContent]). */
fun CalendarTopBar(todayIndex: Int, variant: Int, scope: CoroutineScope, listState: LazyListState): @Composable () -> Unit {
    // The section content is built once here, outside the returned lambda, so every call of the
    // top bar reuses the values captured now; a new todayIndex needs a new CalendarTopBar call.
    val content = app.ui.SectionContent(todayIndex, variant, scope, listState)
    return { content() }
}

/** Sets [state] back: kind 0 to null (closes a sheet), any other kind to false (a dialog). */
fun ClearState(state: StateHolder, kind: Int): () -> Unit = {
    state.value = if (kind == 0) null else false
}

/** Closes the comments dialog and loads the comment counts of the events again. */
fun EventDismiss(scope: CoroutineScope, eventState: StateHolder, eventsState: StateHolder, countsState: StateHolder, kind: Int): () -> Unit = {
    eventState.value = null
    scope.launch { UiHelpers.refreshSelectedEvents(eventsState, countsState) }
}

/** Restart of calendarScreen (kind 9). */
fun ScreenRestart(changed: Int, kind: Int): (androidx.compose.runtime.Composer, Int) -> Unit = { composer, _ ->
    UiHelpers.calendarScreen(changed or 1, composer)
}

/** Restart of a composable with two arguments; kind 1: cityEventCard, 7: createPollDialog, 8: wasteScreen. */
class PairRestart(private val changed: Int, private val kind: Int, private val first: Any?, private val second: Any?) :
    (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * Calls the composable named by kind again with the composer it is given, with the lowest bit
     * of changed set, and ignores the Int it receives.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer, ignored: Int) {
        // The when has no else branch, so any other kind, such as 2, does nothing.
        when (kind) {
            // first and second are cast to the parameter types of the chosen kind; a pair stored
            // for another kind fails with a ClassCastException.
            1 -> UiHelpers.cityEventCard(first as CityEvent, second as Function0<Unit>, composer, changed or 1)
            7 -> UiHelpers.createPollDialog(first as Function0<Unit>, second as Function2<*, *, *>, composer, changed or 1)
            8 -> UiHelpers.wasteScreen(first as Function0<Unit>, second as Function0<Unit>, composer, changed or 1)
        }
    }
}

/**
 * The agenda: the filter, a load error, and the day-grouped list of [calendarItems] with the
 * loaders of earlier and later events and the calendar subscription at its end.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CalendarContent(
    listState: LazyListState,
    calendarItems: List<Any?>,
    scope: CoroutineScope,
    memberIds: List<String>,
    today: LocalDate,
    openLink: (String) -> Unit,
    filterState: StateHolder,
    cityEventsState: StateHolder,
    loadErrorState: StateHolder,
    communityEventsState: StateHolder,
    createState: StateHolder,
    rangeStart: StateHolder,
    focusEventState: StateHolder,
    commentCountsState: StateHolder,
    flaggedState: StateHolder,
    noticeState: StateHolder,
    detailsEventState: StateHolder,
    commentsEventState: StateHolder,
    filterMenuState: StateHolder,
    rangeEnd: StateHolder,
): (Any?, androidx.compose.runtime.Composer, Int) -> Unit = ContentBlock { padding ->
    val ids = ArrayList(memberIds)
    // Remembered so the flag outlives recompositions; it is the same object given to
    // FindFirstAction below, and the earlier row shows a placeholder while it reads true.
    val loadingEarlier = remember { mutableStateOf<Any?>(false) }
    // Given to RecentDateCheckCoroutine for the later row; held separately so loading in one
    // direction does not change the other row.
    val loadingLater = remember { mutableStateOf<Any?>(false) }
    // Applies the padding the enclosing scaffold passes in, so the filter row and the list stay
    // clear of its bars.
    Column(Modifier.padding(padding)) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
            // Only opens the menu; the DropdownMenu below reads the same state as its expanded
            // flag.
            TextButton(onClick = { filterMenuState.value = true }) {
                Text((filterState.value as CalendarFilter).label, color = primaryColor())
            }
            // The cast needs filterMenuState to hold a Boolean; a null would fail here.
            DropdownMenu(expanded = filterMenuState.value as Boolean, onDismissRequest = { filterMenuState.value = false }) {
                // Keyed on the holder, so the setter is built again only when a different
                // StateHolder is passed, not on each recomposition.
                val setFilter = remember(filterState) { app.state.ValueSetter(filterState, 1) }
                // One menu item per CalendarFilter entry, in declaration order; choosing one both
                // sets the filter and closes the menu.
                for (filter in CalendarFilter.entries) {
                    DropdownMenuItem(
                        text = { Text(filter.label) },
                        onClick = {
                            setFilter(filter)
                            filterMenuState.value = false
                        },
                    )
                }
            }
        }
        // A null error hides the error line completely.
        val error = loadErrorState.value as String?
        if (error != null) Text(error, Modifier.padding(horizontal = 16.dp), color = secondaryTextColor())
        // Uses the shared listState, which is how the scroll effects and the top bar's
        // back-to-today button move this same list.
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each item's key is its label, so labels must be unique across calendarItems, because
            // LazyColumn rejects duplicate keys; stable keys also keep the visible item in place
            // when earlier items are added above it.
            items(calendarItems, key = { (it as NamedBase).label }) { item ->
                when (item) {
                    is EarlierFilter ->
                        if (loadingEarlier.value as Boolean) {
                            // Placeholder shown in place of the button while loadingEarlier is
                            // true.
                            AgendaSectionContent.PlaceholderItem(this)
                        } else {
                            // Built on each composition of this row with the shared range, event,
                            // focus and count states; it also receives the current item list and
                            // the loading flag above.
                            val loadEarlier = FindFirstAction(
                                calendarItems, scope, loadingEarlier, rangeStart, ids, cityEventsState,
                                communityEventsState, focusEventState, flaggedState, commentCountsState,
                            )
                            TextButton(onClick = { loadEarlier.invoke() }, modifier = Modifier.fillMaxWidth()) {
                                Text("Fr\u00fchere Termine laden", color = primaryColor())
                            }
                        }
                    is HeaderItem -> Text(
                        (if (item.day == today) "Heute \u00b7 " else "") + item.day.format(TimeUtils.longDateFormatter),
                        Modifier.padding(top = 8.dp),
                        color = primaryTextColor(),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    is NoneToday -> AgendaSectionContent.NoUpcomingAppointmentsItem(this)
                    is EntryKey -> when (val entry = item.entry) {
                        is CityEventItem -> {
                            val event = entry.event
                            // A missing detailUrl makes the click do nothing; the card is called
                            // through its explicit-composer form with changed 0.
                            UiHelpers.cityEventCard(event, { event.detailUrl?.let(openLink) }, currentComposer, 0)
                        }
                        is Community2 -> CommunityEventCard(
                            entry,
                            (commentCountsState.value as Map<String, Int>)[entry.event.id],
                            CopyStatusAction(entry, commentsEventState, 0) as () -> Unit,
                            CopyStatusAction(entry, detailsEventState, 1) as () -> Unit,
                        )
                    }
                    is LaterItem -> {
                        // The row first shows a placeholder; reaching the end of the list composes
                        // it, and the effect below then starts loading the later events.
                        AgendaSectionContent.PlaceholderItem(this)
                        // Keyed on endDate, so the load runs when the row is first composed and
                        // again only when a new end date produces a new row key value.
                        LaunchedEffect(item.endDate) {
                            // The action is cast to a suspend block and invoked directly, so it
                            // runs inside this effect's coroutine and is cancelled with it.
                            val loadLater = RecentDateCheckCoroutine(
                                today, scope, loadingLater, rangeEnd, ids, cityEventsState, communityEventsState,
                                flaggedState, commentCountsState, null,
                            ) as suspend CoroutineScope.() -> Unit
                            loadLater()
                        }
                    }
                    is FooterFilter -> if (SessionStore.isLoggedIn()) {
                        // Shown only when a user is logged in; for a guest the footer row stays
                        // empty.
                        AgendaSectionContent.CalendarSubscribeSection(this)
                        CalendarSubscription(openLink)
                    }
                }
            }
        }
    }
}

/**
 * A composable content of the padding as the plain block that ComposableLambdas.remember takes:
 * the remembered lambda casts its block to a function type, whose arity check a composable
 * lambda fails.
 */
class ContentBlock(private val content: @Composable (PaddingValues) -> Unit) : (Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * The content must be a ComposableLambda at runtime, or the cast fails; the padding is
     * forwarded untyped, together with the composer and changed flags.
     */
    override fun invoke(padding: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(padding, composer, changed)
    }
}

/** A group event of the agenda: time, title, group and place; with comments when enabled. */
@Composable
private fun CommunityEventCard(entry: Community2, commentCount: Int?, onOpen: () -> Unit, onComments: () -> Unit) {
    val event = entry.event
    app.ui.Card(onClick = onOpen) {
        // Gives the start time alone when ends is null, otherwise the start, an en dash and the
        // end, both in TimeUtils.timeFormatter.
        val time = event.starts.format(TimeUtils.timeFormatter) + (event.ends?.let { "\u2013" + it.format(TimeUtils.timeFormatter) } ?: "")
        Text(time, color = primaryColor(), fontSize = 13.sp, fontWeight = FontWeight.Medium)
        Text(event.title, color = primaryTextColor(), fontSize = 16.sp, fontWeight = FontWeight.Bold)
        // A null community or location is dropped, so with only a location the line holds no
        // separator.
        val line = listOfNotNull(event.community, event.location).joinToString(" \u00b7 ")
        Text(line, color = secondaryTextColor(), fontSize = 13.sp)
        if (event.commentsEnabled) {
            // A missing comment count shows as 0; the button appears only when the event allows
            // comments.
            UiHelpers.commentButton(commentCount ?: 0, app.ui.primaryColor(currentComposer), null, onComments, currentComposer, 0, 4)
        }
    }
}

/** "Kalender abonnieren": the webcal feeds of the user's own events and of all their groups. */
@Composable
fun CalendarSubscription(openLink: (String) -> Unit) {
    // Null until loadCalendarToken stores a token, and while it is null no feed links are shown.
    val token = remember { mutableStateOf<String?>(null) }
    // Keyed on the user id, so the token is loaded again when a different user logs in or the user
    // logs out.
    LaunchedEffect(SessionStore.userIdOrNull()) { loadCalendarToken(token) }
    Column(verticalArrangement = Arrangement.spacedBy(4.dp), modifier = Modifier.padding(top = 16.dp)) {
        // Leaves the column empty until a token is there; the links below are drawn only once it
        // is set.
        val value = token.value ?: return@Column
        Text(
            CalendarFilter.Mine.label,
            Modifier.clickable { IntentAction(3, value, openLink).invoke() }.padding(vertical = 6.dp),
            color = primaryColor(),
        )
        Text(
            CalendarFilter.Groups.label,
            Modifier.clickable { IntentAction(4, value, openLink).invoke() }.padding(vertical = 6.dp),
            color = primaryColor(),
        )
    }
}

/** The sheet of a group event: its header, comments link and participants ([ParticipationListContent]). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventSheet(event: EventInfo, commentCount: Int?, onDismiss: () -> Unit, onClose: () -> Unit) {
    // The coroutine scope and context are handed to the participant list content, which runs its
    // actions with them.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val participations = app.ui.rememberParticipants(event)
    // onClose handles a swipe or scrim tap; onDismiss goes to the list content. The state skips
    // the partly expanded stop, so the sheet opens fully.
    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = backgroundColor(),
    ) {
        LazyColumn(content = ParticipationListContent(event, true, true, scope, context, commentCount, onDismiss, participations))
    }
}

/** Closes the event sheet ([commentsEventState]) and shows the calendar's notice ([noticeState]). */
fun CommentsDismiss(commentsEventState: StateHolder, noticeState: StateHolder, kind: Int): () -> Unit = {
    commentsEventState.value = null
    noticeState.value = true
}

/** The calendar's notice after the event sheet was closed by its action ([Overlays.noticeDialog]). */
@Composable
fun NoticeDialog(onDismiss: () -> Unit) {
    // Tapping outside and pressing OK both call onDismiss, so the caller decides when the notice
    // state is cleared.
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK", color = primaryColor()) } },
        title = { Text("Hinweis") },
        text = { Text("Gespeichert.") },
    )
}
