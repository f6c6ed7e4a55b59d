@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.serialization

import app.sync.SupabaseClientHolder
import android.content.Context
import android.content.res.Resources
import android.graphics.Path
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Base64
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.ui.BusDeparture
import app.sync.WasteType
import app.sync.Direction
import de.torrofen.garvelor.data.CityEvent
import de.torrofen.garvelor.data.CommunityEvent
import app.sync.EventInfo
import app.ui.CalendarFilter
import app.ui.ParticipationRepository
import app.ui.SessionStore
import app.ui.StateResetAction as StateReset
import app.ui.AppColors
import de.torrofen.garvelor.data.CommunityPoll
import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.data.Member
import de.torrofen.garvelor.data.Participation
import de.torrofen.garvelor.data.PollOption
import de.torrofen.garvelor.data.PollVote
import de.torrofen.garvelor.data.PublicEvent
import de.torrofen.garvelor.data.TenantStation
import de.torrofen.garvelor.data.TenantRepository
import de.torrofen.garvelor.data.WasteCollection
import de.torrofen.garvelor.data.WasteCalendar as WasteRepository
import de.torrofen.garvelor.data.WasteSection
import de.torrofen.garvelor.data.WasteStreet
import dialogs.*
import icons.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import layout.*
import runtime.*
import screens.*
import shapes.*
import ui.*
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt
import kotlin.reflect.KClass

/**
 * The app's own screens and helpers that stood in the companion of the [UiHelpers] class (the
 * rest of that file is library code copied into the tree).
 */
object UiHelpers {
    fun departureCard(departure: BusDeparture, enabled: Boolean, composer: ComposeContext, changed: Int) {
        composer.startRestartGroup(1490407793)
        // Each parameter owns a group of bits in changed. departure reports 4 when changed and
        // 2 when not, and enabled reports 32 or 16. Masking with 0x13 and comparing to 18 (2 +
        // 16) skips only when both are unchanged and the lowest bit is clear.
        if ((((if (composer.changedInstance(departure)) 4 else 2) or changed or (if (composer.changed(enabled)) 32 else 16)) and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // A cancelled departure renders disabled even when enabled is true.
            ScreenParts.card(null, enabled && !departure.cancelled, 0.0f, null,
                ComposableLambdas.remember(-440068197, app.ui.StreetCardContent(enabled, 1, departure), composer), composer, 24576, 13)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = app.ui.ActionDispatcher3(departure, enabled, changed, 2)
        }
    }

    fun busScreen(onBack: Function0<Unit>, composer: ComposeContext, changed: Int) {
        composer.startRestartGroup(-1579061351)
        if (((changed or (if (composer.changedInstance(onBack)) 4 else 2)) and 3) != 2 || !composer.isSkipping()) {
            composer.startReplaceGroup(-1611702210)
            var stopSlot = composer.rememberedValue()
            val empty = Composers.EMPTY
            if (stopSlot === empty) {
                // The stop id is read from preferences once per composition. A later
                // preference change isn't seen until this screen leaves and re-enters
                // composition.
                stopSlot = Preferences.prefs.getString("bus.stop", "") ?: ""
                composer.updateRememberedValue(stopSlot)
            }
            val stopId = stopSlot as String
            var dateSlot = Outlines.nextGroup(composer, false, -1611700386)
            val policy = Sentinel.STRUCTURAL
            if (dateSlot === empty) {
                dateSlot = Effects.mutableStateOf(Times.today(), policy)
                composer.updateRememberedValue(dateSlot)
            }
            val dateState = dateSlot as StateHolder
            var departuresSlot = Outlines.nextGroup(composer, false, -1611698494)
            if (departuresSlot === empty) {
                departuresSlot = Effects.mutableStateOf(null, policy)
                composer.updateRememberedValue(departuresSlot)
            }
            val departuresState = departuresSlot as StateHolder
            var errorSlot = Outlines.nextGroup(composer, false, -1611696481)
            if (errorSlot === empty) {
                errorSlot = Effects.mutableStateOf(null, policy)
                composer.updateRememberedValue(errorSlot)
            }
            val errorState = errorSlot as StateHolder
            composer.end(false)
            val stop = BusStops.find(stopId)
            val date = dateState.value as LocalDate
            composer.startReplaceGroup(-1611692947)
            val stopChanged = composer.changed(stop)
            var effectSlot = composer.rememberedValue()
            // The load lambda is rebuilt when the stop changes. It is launched again when
            // stopId or the selected date changes.
            if (stopChanged || effectSlot === empty) {
                effectSlot = BusLoadEffect(stop, dateState, departuresState, errorState, null)
                composer.updateRememberedValue(effectSlot)
            }
            val effect = effectSlot as Function2<*, *, *>
            composer.end(false)
            Effects.launchedEffect(stopId, date, effect, composer)
            val now = Times.now()
            // Until the first load succeeds, the list is empty.
            val departures = (departuresState.value as List<BusDeparture>?) ?: emptyList()
            // On today, departures whose time has passed are hidden. Other dates show the full
            // list.
            val visible = departures.filter {
                !(dateState.value as LocalDate == Times.today() && it.actualTime().isBefore(now))
            }
            val next = visible.firstOrNull { !it.cancelled }
            val nextId = next?.id
            // The highlight is the first non-cancelled visible departure, and only when
            // viewing today.
            val highlightedId = if (dateState.value as LocalDate == Times.today()) nextId else null
            Scaffolds.scaffold(null, ComposableLambdas.remember(-2090068139, TopBarContent(stop, 2, onBack), composer), null, null, null, 0,
                AppColors.background(composer), 0L, null,
                ComposableLambdas.remember(-730934038, DepartureListContent(visible, highlightedId, stop, departuresState, errorState, dateState, 1), composer),
                composer, 805306416, 445)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = app.ui.ScreenCommandLambda(onBack, changed, 5)
        }
    }

    fun stopPickerDialog(selected: String, onPick: Function1<*, *>, onDismiss: Function0<Unit>, composer: ComposeContext, changed: Int) {
        composer.startRestartGroup(-1076834976)
        // Only selected is compared here. onPick and onDismiss take their bits from the
        // caller's changed, so a new lambda alone doesn't stop skipping unless the caller
        // reports it.
        if (((changed or (if (composer.changed(selected)) 4 else 2)) and 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            BottomSheets.sheet(onDismiss, null, BottomSheets.rememberState(6, 2, composer), 0.0f, null, AppColors.background(composer), 0L, 0.0f, 0L, null, null, null,
                ComposableLambdas.remember(1336571683, StopPickerContent(onDismiss, selected, onPick, 10), composer), composer, 805306374)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = app.ui.ComposableDispatcher(selected, onPick, onDismiss, changed, 6)
        }
    }

    fun calendarScreen(changed: Int, composer: ComposeContext) {
        composer.startRestartGroup(1540927105)
        if (changed != 0 || !composer.isSkipping()) {
            val today = Times.today()
            composer.startReplaceGroup(931282320)
            var rangeStartSlot = composer.rememberedValue()
            val empty = Composers.EMPTY
            val policy = Sentinel.STRUCTURAL
            if (rangeStartSlot === empty) {
                // The initial window runs from 7 days before today to 20 days after it, 28
                // days including both ends.
                rangeStartSlot = Effects.mutableStateOf(today.minusDays(7L), policy)
                composer.updateRememberedValue(rangeStartSlot)
            }
            val rangeStart = rangeStartSlot as StateHolder
            var rangeEndSlot = Outlines.nextGroup(composer, false, 931284347)
            if (rangeEndSlot === empty) {
                rangeEndSlot = Effects.mutableStateOf(today.plusDays(20L), policy)
                composer.updateRememberedValue(rangeEndSlot)
            }
            val rangeEnd = rangeEndSlot as StateHolder
            var filterSlot = Outlines.nextGroup(composer, false, 931286893)
            if (filterSlot === empty) {
                // An unknown stored name makes valueOf throw, and runCatching falls back to
                // All.
                val filter = runCatching {
                    val stored = Preferences.prefs.getString("calendar.filter", "All")
                    CalendarFilter.valueOf(stored ?: "All")
                }.getOrElse { CalendarFilter.All }
                filterSlot = Effects.mutableStateOf(filter, policy)
                composer.updateRememberedValue(filterSlot)
            }
            val filterState = filterSlot as StateHolder
            var cityEventsSlot = Outlines.nextGroup(composer, false, 931291831)
            if (cityEventsSlot === empty) {
                // Seeded from the cached feed so the list can show before any network load.
                // Unreadable JSON gives null, which keeps loaded false below.
                val cached = Preferences.readText(TenantRepository.scopeToCurrentTenant("events"), "feed" + ".json")
                val cityEvents: List<CityEvent>? = if (cached != null) {
                    runCatching { app.sync.ProxiedFetcher.json.decodeFromString(ListSerializer(CityEvent.serializer()), cached) }.getOrNull()
                } else {
                    null
                }
                cityEventsSlot = Effects.mutableStateOf(cityEvents, policy)
                composer.updateRememberedValue(cityEventsSlot)
            }
            val cityEventsState = cityEventsSlot as StateHolder
            var communitySlot = Outlines.nextGroup(composer, false, 931294266)
            val noItems = emptyList<Any>()
            if (communitySlot === empty) {
                communitySlot = Effects.mutableStateOf(noItems, policy)
                composer.updateRememberedValue(communitySlot)
            }
            val communityEventsState = communitySlot as StateHolder
            var commentCountsSlot = Outlines.nextGroup(composer, false, 931296730)
            val noEntries = emptyMap<Any, Any>()
            if (commentCountsSlot === empty) {
                commentCountsSlot = Effects.mutableStateOf(noEntries, policy)
                composer.updateRememberedValue(commentCountsSlot)
            }
            val commentCountsState = commentCountsSlot as StateHolder
            var flaggedSlot = Outlines.nextGroup(composer, false, 931299386)
            if (flaggedSlot === empty) {
                flaggedSlot = Effects.mutableStateOf(noEntries, policy)
                composer.updateRememberedValue(flaggedSlot)
            }
            val flaggedState = flaggedSlot as StateHolder
            var detailsEventSlot = Outlines.nextGroup(composer, false, 931301934)
            if (detailsEventSlot === empty) {
                detailsEventSlot = Effects.mutableStateOf(null, policy)
                composer.updateRememberedValue(detailsEventSlot)
            }
            val detailsEventState = detailsEventSlot as StateHolder
            var loadErrorSlot = Outlines.nextGroup(composer, false, 931303947)
            if (loadErrorSlot === empty) {
                loadErrorSlot = Effects.mutableStateOf(null, policy)
                composer.updateRememberedValue(loadErrorSlot)
            }
            val loadErrorState = loadErrorSlot as StateHolder
            var commentsEventSlot = Outlines.nextGroup(composer, false, 931305838)
            if (commentsEventSlot === empty) {
                commentsEventSlot = Effects.mutableStateOf(null, policy)
                composer.updateRememberedValue(commentsEventSlot)
            }
            val commentsEventState = commentsEventSlot as StateHolder
            var noticeSlot = Outlines.nextGroup(composer, false, 931308035)
            if (noticeSlot === empty) {
                noticeSlot = Effects.mutableStateOf(false, policy)
                composer.updateRememberedValue(noticeSlot)
            }
            val noticeState = noticeSlot as StateHolder
            var createSlot = Outlines.nextGroup(composer, false, 931309987)
            if (createSlot === empty) {
                createSlot = Effects.mutableStateOf(false, policy)
                composer.updateRememberedValue(createSlot)
            }
            val createState = createSlot as StateHolder
            var filterMenuSlot = Outlines.nextGroup(composer, false, 931311875)
            if (filterMenuSlot === empty) {
                filterMenuSlot = Effects.mutableStateOf(false, policy)
                composer.updateRememberedValue(filterMenuSlot)
            }
            val filterMenuState = filterMenuSlot as StateHolder
            var scrolledSlot = Outlines.nextGroup(composer, false, 931313667)
            if (scrolledSlot === empty) {
                scrolledSlot = Effects.mutableStateOf(false, policy)
                composer.updateRememberedValue(scrolledSlot)
            }
            val scrolledState = scrolledSlot as StateHolder
            var focusSlot = Outlines.nextGroup(composer, false, 931319243)
            if (focusSlot === empty) {
                focusSlot = Effects.mutableStateOf(null, policy)
                composer.updateRememberedValue(focusSlot)
            }
            val focusEventState = focusSlot as StateHolder
            composer.end(false)
            val openLink = ScreenParts.rememberOpener(composer)
            val userId = SessionStore.userIdOrNull()
            // Only enabled members are kept.
            val memberIds = (SessionStore.members as Iterable<Member>).filter { it.isActive }.map { it.communityId }
            val scopeSlot = composer.rememberedValue()
            val coroutineScope: CoroutineScope = ((if (scopeSlot === empty) ScopeHolders.create(Effects.effectContext(composer), composer) else scopeSlot) as ScopeHolder).scope
            val listState = ListStates.remember(0, 3, composer)
            val refreshCounter = CalendarRefresh.counter()
            composer.startReplaceGroup(931362997)
            // The load lambda is rebuilt when today or the member id list instance changes.
            val loadKeysChanged = composer.changedInstance(today) or composer.changedInstance(memberIds)
            var loadSlot = composer.rememberedValue()
            if (loadKeysChanged || loadSlot === empty) {
                loadSlot = CalendarLoadEffect(loadErrorState, today, rangeStart, rangeEnd, cityEventsState, memberIds, communityEventsState, commentCountsState, flaggedState, null)
                composer.updateRememberedValue(loadSlot)
            }
            val loadEffect = loadSlot as Function2<*, *, *>
            composer.end(false)
            // The load is relaunched when the user, the enabled member ids or the refresh
            // counter change.
            Effects.launchedEffect(userId, memberIds, refreshCounter, loadEffect, composer)
            val entries = Shared.newListBuilder()
            // City events appear only under the All and City filters.
            if (filterState.value as CalendarFilter == CalendarFilter.All || filterState.value as CalendarFilter == CalendarFilter.City) {
                val cityEvents = cityEventsState.value as List<CityEvent>?
                if (cityEvents != null) {
                    for (event in cityEvents) {
                        entries.add(app.ui.CityEventItem(event))
                    }
                }
            }
            for (event in communityEventsState.value as List<CommunityEventItem>) {
                val participation = ParticipationRepository.participations[event.id] as Participation?
                val status = participation?.status
                // By default an event counts when the user answered going or maybe, or created
                // it.
                var include = if (status != "going" && status != "maybe" && event.createdBy != userId) 0 else 1
                // Ordinals 0 and 2 keep every community event, 1 drops them all, and 3 keeps
                // the default above. Any other ordinal throws, so reordering CalendarFilter
                // changes this mapping.
                val ordinal = (filterState.value as CalendarFilter).ordinal
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        include = 0
                    } else if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw NoWhenBranchMatchedException()
                        }
                    } else {
                        include = 1
                    }
                } else {
                    include = 1
                }
                if (include != 0) {
                    entries.add(app.ui.Community2(event))
                }
            }
            val sorted = (Shared.buildList(entries) as List<app.ui.DayInfo>).sortedWith(app.ui.SortComparator(0) as Comparator<app.ui.DayInfo>)
            val byDate = sorted.groupBy { it.date }
            val items = Shared.newListBuilder()
            items.add(app.ui.EarlierFilter.EARLIER)
            val visibleDates = byDate.keys.filter {
                !it.isBefore(rangeStart.value as LocalDate) && !it.isAfter(rangeEnd.value as LocalDate)
            }
            // Today always gets a day header, even when out of range or without entries, so
            // todayIndex below is always at least 1 (the header item is at 0). Other dates
            // outside [rangeStart, rangeEnd] are left out.
            for (day in (visibleDates + today).distinct().sorted()) {
                items.add(app.ui.HeaderItem(day))
                val dayEntries = byDate[day] ?: noItems as List<app.ui.DayInfo>
                // Only today can land here, since every other date comes from byDate keys; it
                // shows an empty-day row.
                if (dayEntries.isEmpty()) {
                    items.add(app.ui.NoneToday(day))
                    continue
                }
                for (entry in dayEntries) {
                    items.add(app.ui.EntryKey(entry))
                }
            }
            // Loading more is offered until the window reaches 365 days after today.
            if ((rangeEnd.value as LocalDate) < today.plusDays(365L)) {
                val end = rangeEnd.value as LocalDate
                items.add(app.ui.LaterItem(end))
            }
            items.add(app.ui.FooterFilter.FOOTER)
            val calendarItems = Shared.buildList(items)
            val todayIndex = (calendarItems as List<app.ui.NamedBase>).indexOfFirst { it is app.ui.HeaderItem && it.day == today }
            val focusEventId = focusEventState.value as String?
            composer.startReplaceGroup(931464658)
            val focusKeysChanged = composer.changedInstance(calendarItems) or composer.changed(listState)
            var focusEffectSlot = composer.rememberedValue()
            if (focusKeysChanged || focusEffectSlot === empty) {
                focusEffectSlot = ScrollToEventEffect(calendarItems, listState, focusEventState, null)
                composer.updateRememberedValue(focusEffectSlot)
            }
            val focusEffect = focusEffectSlot as Function2<*, *, *>
            composer.end(false)
            Effects.launchedEffect(composer, focusEventId, focusEffect)
            // Becomes true once city events exist, from the cache or a load. The
            // scroll-to-today effect is keyed on it.
            val loaded: Boolean = cityEventsState.value as List<*>? != null
            composer.startReplaceGroup(931472380)
            val todayKeysChanged = composer.changed(todayIndex) or composer.changed(listState)
            var todayEffectSlot = composer.rememberedValue()
            if (todayKeysChanged || todayEffectSlot === empty) {
                val todayEffect = ScrollToTodayEffect(todayIndex, listState, scrolledState, cityEventsState, null)
                composer.updateRememberedValue(todayEffect)
                todayEffectSlot = todayEffect
            }
            val scrollToToday = todayEffectSlot as Function2<*, *, *>
            composer.end(false)
            Effects.launchedEffect(composer, loaded, scrollToToday)
            Scaffolds.scaffold(null, ComposableLambdas.remember(1703187517, CalendarTopBar(todayIndex, 0, coroutineScope, listState), composer), null, null, null, 0,
                AppColors.background(composer), 0L, null,
                ComposableLambdas.remember(-213425070,
                    CalendarContent(listState, calendarItems, coroutineScope, memberIds, today, openLink, filterState, cityEventsState, loadErrorState,
                        communityEventsState, createState, rangeStart, focusEventState, commentCountsState, flaggedState, noticeState,
                        detailsEventState, commentsEventState, filterMenuState, rangeEnd), composer),
                composer, 805306416, 445)
            val commentsEvent = commentsEventState.value as CommunityEventItem?
            composer.startReplaceGroup(931570928)
            if (commentsEvent != null) {
                // Null while counts for this event are not loaded.
                val commentCount = (commentCountsState.value as Map<*, *>)[commentsEvent.id] as Int?
                composer.startReplaceGroup(1899615299)
                var dismissSlot = composer.rememberedValue()
                if (dismissSlot === empty) {
                    dismissSlot = CommentsDismiss(commentsEventState, noticeState, 0)
                    composer.updateRememberedValue(dismissSlot)
                }
                val onDismiss = dismissSlot as Function0<Unit>
                var clearSlot = Outlines.nextGroup(composer, false, 1899616463)
                if (clearSlot === empty) {
                    clearSlot = ClearState(commentsEventState, 0)
                    composer.updateRememberedValue(clearSlot)
                }
                val onClose = clearSlot as Function0<Unit>
                composer.end(false)
                Shared.eventCommentsSheet(commentsEvent, commentCount, onDismiss, onClose, composer, 3456)
            }
            composer.end(false)
            val detailsEvent = detailsEventState.value as CommunityEventItem?
            composer.startReplaceGroup(931575059)
            if (detailsEvent != null) {
                val eventId = detailsEvent.id
                val subject = app.ui.EventId(eventId)
                val canEdit = Shared.canEdit(detailsEvent)
                composer.startReplaceGroup(1899620377)
                val scopeChanged = composer.changedInstance(coroutineScope)
                var closeSlot = composer.rememberedValue()
                if (scopeChanged || closeSlot === empty) {
                    closeSlot = EventDismiss(coroutineScope, detailsEventState, communityEventsState, commentCountsState, 1)
                    composer.updateRememberedValue(closeSlot)
                }
                val onDismiss = closeSlot as Function0<Unit>
                composer.end(false)
                eventDetailsDialog(detailsEvent.title, subject, canEdit, onDismiss, composer, 0)
            }
            composer.end(false)
            if (noticeState.value as Boolean) {
                composer.startReplaceGroup(931580728)
                var noticeDismissSlot = composer.rememberedValue()
                if (noticeDismissSlot === empty) {
                    noticeDismissSlot = ClearState(noticeState, 1)
                    composer.updateRememberedValue(noticeDismissSlot)
                }
                val onDismiss = noticeDismissSlot as Function0<Unit>
                composer.end(false)
                Overlays.noticeDialog(onDismiss, composer, 6)
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ScreenRestart(changed, 9)
        }
    }

    fun cityEventCard(event: CityEvent, onClick: Function0<Unit>, composer: ComposeContext, changed: Int) {
        composer.startRestartGroup(1240958373)
        if ((((if (composer.changed(event)) 4 else 2) or changed or (if (composer.changedInstance(onClick)) 32 else 16)) and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val start = Times.parse(event.startsAt)
            val end = Times.parse(event.endsAt)
            // With no parseable start, the card shows the all-day label. The end time is
            // appended after an en dash only when it parses.
            val timeLabel = if (start != null) {
                val formatter = Times.timeFormatter
                start.format(formatter) + (end?.let { "\u2013" + it.format(formatter) } ?: "")
            } else {
                "ganzt\u00e4gig"
            }
            // The card is clickable only when the event has a link.
            ScreenParts.card(null, false, 0.0f, if (event.detailUrl != null) onClick else null,
                ComposableLambdas.remember(753734587, app.ui.CommunityContent(event, 0, timeLabel), composer), composer, 24576, 7)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = PairRestart(changed, 1, event, onClick)
        }
    }

    fun commentButton(count: Int, color: Long, modifier: UiModifier?, onClick: Function0<Unit>, composer: ComposeContext, changed: Int, defaults: Int) {
        composer.startRestartGroup(1398625384)
        var dirty = (if (composer.changed(count)) 4 else 2) or changed or (if (composer.changed(color)) 32 else 16)
        val modifierDefault = defaults and 4
        var actualModifier: UiModifier?
        if (modifierDefault != 0) {
            // With default bit 4 set, the modifier slot is marked unchanged, and the modifier
            // is replaced by EmptyModifier when the body runs.
            dirty = dirty or 0x180
            actualModifier = modifier
        } else if ((changed and 0x180) == 0) {
            actualModifier = modifier
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        } else {
            actualModifier = modifier
        }
        val flags = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
        if ((flags and 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val base = EmptyModifier.INSTANCE
            if (modifierDefault != 0) {
                actualModifier = base
            }
            // This label is used for the click and icon descriptions and is singular only for
            // exactly 1. The visible text shows the count when it is above zero and
            // "Kommentieren" at zero.
            val label = if (count == 1) {
                "1 Kommentar"
            } else {
                "$count Kommentare"
            }
            val clickable = androidx.compose.foundation.a_2.d(
                androidx.compose.foundation.a_2.a(Clips.clip(actualModifier, Shapes.rounded()), Colors.withAlpha(0.12f, color), Paints.RECTANGLE),
                false, label, onClick, 5)
            val spacing = 5f
            val padded = androidx.compose.foundation.layout.b_2.i(clickable, 10f, spacing)
            val alignment = Alignments.CENTER_VERTICALLY
            val rowPolicy = Rows.measurePolicy(Arrangements.spaced(spacing), alignment, composer, 54)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val materialized = Modifiers.materialize(composer, padded)
            val factory = NodeSetters.CONSTRUCTOR
            composer.startReusableNode()
            // A node is created only while inserting. On recomposition the existing node is
            // reused and only changed properties are set.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Effects.set(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY)
            Effects.set(composer, localMap, NodeSetters.SET_LOCALS)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            // The key hash is written only on insertion or when the remembered value differs.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                Helpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Effects.set(composer, materialized, NodeSetters.SET_MODIFIER)
            // color's slot (0x70) shifted left by 6 lands on 0x1c00, the slot of the icon's
            // fourth argument, color. The text call below shifts it by 3 onto 0x380, its third
            // argument.
            IconViews.icon(CommentIcons.comment(), label, androidx.compose.foundation.layout.c_2.k(base, 14f), color, composer,
                flags shl 6 and 0x1c00 or 0x180, 0)
            Texts.text(if (count > 0) count.toString() else "Kommentieren", null, color, packIntAsFloatBits(12), null, FontWeights.MEDIUM, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, flags shl 3 and 0x380 or 0x30c00, 0, 131026)
            composer.end(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = CommentButtonRestart(count, color, actualModifier, onClick, changed, defaults)
        }
    }

    fun eventDetailsDialog(title: String, subject: app.ui.AnswerSource, canEdit: Boolean, onDismiss: Function0<Unit>, composer: ComposeContext, changed: Int) {
        composer.startRestartGroup(-1635093005)
        val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(subject)) 32 else 16) or
            (if (composer.changed(canEdit)) 256 else 128) or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
        if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The shift by 9 moves onDismiss's slot into the sheet's first slot, so 2048
            // becomes 4 and 1024 becomes 2.
            BottomSheets.sheet(onDismiss, null, BottomSheets.rememberState(6, 2, composer), 0.0f, null, AppColors.background(composer), 0L, 0.0f, 0L, null, null, null,
                ComposableLambdas.remember(1465452534, app.ui.commentsSheetContent(onDismiss, title, subject, canEdit), composer), composer, dirty shr 9 and 0xe or 0x30000000)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = app.ui.ActionLambda3(title, subject, canEdit, onDismiss, changed)
        }
    }

    fun singletonSet(element: Any?): Set<Any?> {
        // Returns an immutable one-element set, so add or remove throws
        // UnsupportedOperationException. null is allowed as the element.
        return java.util.Collections.singleton(element)
    }

    /**
     * Switches to the municipality [slug]: the stored street, stop and station of the old one are
     * dropped with it (AppointmentSharer.setTenantSlug).
     */
    suspend fun resetSelection(slug: String) {
        app.ui.AppointmentSharer.setTenantSlug(slug)
    }

    fun getCategoryColor(wasteType: WasteType, composer: ComposeContext): Long {
        composer.startReplaceGroup(-670882703)
        val color: Long
        // Each ordinal's branch opens its own replace group, so switching types doesn't reuse
        // another branch's slots.
        when (wasteType.ordinal) {
            0 -> {
                composer.startReplaceGroup(-1687608893)
                color = AppColors.paperBlue(composer)
                composer.end(false)
            }
            1 -> {
                composer.startReplaceGroup(-1687608028)
                color = AppColors.newsGrey(composer)
                composer.end(false)
            }
            2 -> {
                composer.startReplaceGroup(-1687607195)
                color = AppColors.accent(composer)
                composer.end(false)
            }
            3 -> {
                composer.startReplaceGroup(-1687606363)
                color = AppColors.green(composer)
                composer.end(false)
            }
            4 -> {
                composer.startReplaceGroup(-1687605433)
                color = AppColors.forest(composer)
                composer.end(false)
            }
            5 -> {
                composer.startReplaceGroup(-1687604413)
                color = AppColors.warning(composer)
                composer.end(false)
            }
            6 -> {
                composer.startReplaceGroup(-1687603577)
                color = AppColors.neutral(composer)
                composer.end(false)
            }
            else -> {
                composer.startReplaceGroup(-1687609899)
                composer.end(false)
                throw NoWhenBranchMatchedException()
            }
        }
        composer.end(false)
        return color
    }

    fun pollCard(poll: CommunityPoll, votes: List<PollVote>, userId: String, isOwner: Boolean, onToggle: Function1<*, *>, onClose: Function0<Unit>, onDelete: Function0<Unit>,
                 selectedIndex: Int, onShowVoters: Function0<Unit>, onEdit: Function0<Unit>, composer: ComposeContext, changed: Int) {
        composer.startRestartGroup(-742142601)
        // 306783378 is 0x12492492, meaning all ten parameter slots report unchanged. Any slot
        // reporting a change forces the body to run.
        if (((changed or (if (composer.changedInstance(poll)) 4 else 2) or (if (composer.changedInstance(votes)) 32 else 16) or (if (composer.changed(userId)) 256 else 128) or
                (if (composer.changed(isOwner)) 2048 else 1024) or (if (composer.changedInstance(onToggle)) 16384 else 8192) or
                (if (composer.changedInstance(onClose)) 131072 else 65536) or (if (composer.changedInstance(onDelete)) 1048576 else 524288) or
                (if (composer.changed(selectedIndex)) 8388608 else 4194304) or (if (composer.changedInstance(onShowVoters)) 67108864 else 33554432) or
                (if (composer.changedInstance(onEdit)) 536870912 else 268435456)) and 0x12492493) != 306783378 || !composer.isSkipping()) {
            val empty = Composers.EMPTY
            composer.startReplaceGroup(-1190105208)
            var expandedSlot = composer.rememberedValue()
            val policy = Sentinel.STRUCTURAL
            if (expandedSlot === empty) {
                expandedSlot = Effects.mutableStateOf(false, policy)
                composer.updateRememberedValue(expandedSlot)
            }
            val expandedState = expandedSlot as StateHolder
            composer.end(false)
            val accent: Long
            // Date polls use the green accent; all others use neutral.
            if (poll.kind == "date") {
                composer.startReplaceGroup(-1190100085)
                accent = AppColors.green(composer)
            } else {
                composer.startReplaceGroup(-1190099667)
                accent = AppColors.neutral(composer)
            }
            composer.end(false)
            composer.startReplaceGroup(-1190098584)
            var confirmSlot = composer.rememberedValue()
            if (confirmSlot === empty) {
                confirmSlot = Effects.mutableStateOf(false, policy)
                composer.updateRememberedValue(confirmSlot)
            }
            val confirmDeleteState = confirmSlot as StateHolder
            composer.end(false)
            val now = Times.now()
            // A closed poll is never open. Otherwise it stays open while the deadline is after
            // now, and a missing or unparseable deadline counts as open.
            val open = if (poll.closedAt == null) {
                Times.parse(poll.closesAt)?.isAfter(now) ?: true
            } else {
                false
            }
            // Counts distinct voters, so a voter with several choices counts once.
            val voterCount = votes.map { it.userId }.toSet().size
            val options = poll.rawOptions.sortedWith(OptionComparator(1))
            val counts = options.associate { option -> option.id to votes.count { it.optionId == option.id } }
            // 0 when the poll has no options.
            val maxCount = counts.values.maxOrNull() ?: 0
            ScreenParts.card(null, false, 0.0f, null,
                ComposableLambdas.remember(1681299233,
                    PollCardContent(poll, accent, isOwner, open, expandedState, onClose, onEdit, confirmDeleteState, options, counts, voterCount, votes, maxCount, userId, onToggle, selectedIndex, onShowVoters),
                    composer), composer, 24576, 15)
            if (confirmDeleteState.value as Boolean) {
                composer.startReplaceGroup(-1189936385)
                var dismissSlot = composer.rememberedValue()
                if (dismissSlot === empty) {
                    dismissSlot = StateReset(confirmDeleteState, 29)
                    composer.updateRememberedValue(dismissSlot)
                }
                val onDismiss = dismissSlot as Function0<Unit>
                composer.end(false)
                AlertDialogs.show(onDismiss, ComposableLambdas.remember(-1499865084, DeleteConfirmButton(onDelete, confirmDeleteState, 0), composer), null,
                    ComposableLambdas.remember(99283974, CancelButton(confirmDeleteState, 12), composer), DialogTexts.DELETE_TITLE, DialogTexts.DELETE_TEXT, null, 0L, 0L, 0L, 0L, 0.0f, null,
                    composer, 1772598, 16276)
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = PollCardRestart(poll, votes, userId, isOwner, onToggle, onClose, onDelete, selectedIndex, onShowVoters, onEdit, changed)
        }
    }

    fun getCategoryIconOrThrow(wasteType: WasteType): ImageIcon {
        // Indexed by WasteType ordinal 0..6, matching getCategoryColor. Reordering the enum
        // changes both mappings, and any other ordinal throws.
        when (wasteType.ordinal) {
            0 -> return IconSet.packagingIcon()
            1 -> {
                // Each vector is built on first use and cached; later calls return that
                // instance.
                val cached = NewspaperIcon.cached
                if (cached != null) {
                    return cached
                }
                val builder = IconBuilder("Filled.Newspaper", false)
                val fill = SolidFill(Colors.BLACK)
                val path = Outlines.pathFrom(22.0f, 3.0f, -1.67f, 1.67f)
                path.lineTo(18.67f, 3.0f)
                path.lineTo(17.0f, 4.67f)
                path.lineTo(15.33f, 3.0f)
                path.lineBy(-1.66f, 1.67f)
                path.lineTo(12.0f, 3.0f)
                path.lineBy(-1.67f, 1.67f)
                path.lineTo(8.67f, 3.0f)
                path.lineTo(7.0f, 4.67f)
                path.lineTo(5.33f, 3.0f)
                path.lineTo(3.67f, 4.67f)
                path.lineTo(2.0f, 3.0f)
                path.verticalBy(16.0f)
                path.curveBy(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.lineBy(16.0f, 0.0f)
                path.curveBy(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.verticalTo(3.0f)
                path.close()
                path.moveTo(11.0f, 19.0f)
                path.horizontalTo(4.0f)
                path.verticalBy(-6.0f)
                path.horizontalBy(7.0f)
                path.verticalTo(19.0f)
                path.close()
                path.moveTo(20.0f, 19.0f)
                path.horizontalBy(-7.0f)
                path.verticalBy(-2.0f)
                path.horizontalBy(7.0f)
                path.verticalTo(19.0f)
                path.close()
                path.moveTo(20.0f, 15.0f)
                path.horizontalBy(-7.0f)
                path.verticalBy(-2.0f)
                path.horizontalBy(7.0f)
                path.verticalTo(15.0f)
                path.close()
                path.moveTo(20.0f, 11.0f)
                path.horizontalTo(4.0f)
                path.verticalTo(8.0f)
                path.horizontalBy(16.0f)
                path.verticalTo(11.0f)
                path.close()
                IconBuilder.addPath(builder, path.nodes, 0, fill)
                val icon = builder.build()
                NewspaperIcon.cached = icon
                return icon
            }
            2 -> return MoreIcons.glassIcon()
            3 -> {
                val cached = IconCache.eco
                if (cached != null) {
                    return cached
                }
                val builder = IconBuilder("Filled.Eco", false)
                val fill = SolidFill(Colors.BLACK)
                val nodes = ArrayList<Any>(32)
                nodes.add(MoveNode(6.05f, 8.05f))
                nodes.add(CurveByNode(-2.73f, 2.73f, -2.73f, 7.15f, -0.02f, 9.88f))
                nodes.add(CurveByNode(1.47f, -3.4f, 4.09f, -6.24f, 7.36f, -7.93f))
                nodes.add(CurveByNode(-2.77f, 2.34f, -4.71f, 5.61f, -5.39f, 9.32f))
                nodes.add(CurveByNode(2.6f, 1.23f, 5.8f, 0.78f, 7.95f, -1.37f))
                nodes.add(CurveNode(19.43f, 14.47f, 20.0f, 4.0f, 20.0f, 4.0f))
                nodes.add(SmoothCurveNode(9.53f, 4.57f, 6.05f, 8.05f))
                nodes.add(CloseNode.INSTANCE)
                IconBuilder.addPath(builder, nodes, 0, fill)
                val icon = builder.build()
                IconCache.eco = icon
                return icon
            }
            4 -> {
                val cached = ForestIcon.cached
                if (cached != null) {
                    return cached
                }
                val builder = IconBuilder("Filled.Forest", false)
                val black = Colors.BLACK
                val fill = SolidFill(black)
                val path = Outlines.pathFrom(16.0f, 12.0f, -7.0f, -10.0f)
                path.lineBy(-7.0f, 10.0f)
                path.lineBy(1.86f, 0.0f)
                path.lineBy(-3.86f, 6.0f)
                path.lineBy(7.0f, 0.0f)
                path.lineBy(0.0f, 4.0f)
                path.lineBy(4.0f, 0.0f)
                path.lineBy(0.0f, -4.0f)
                path.lineBy(7.0f, 0.0f)
                path.lineBy(-3.86f, -6.0f)
                path.close()
                IconBuilder.addPath(builder, path.nodes, 0, fill)
                val secondFill = SolidFill(black)
                val secondPath = Outlines.pathFrom(20.14f, 12.0f, 1.86f, 0.0f)
                secondPath.lineBy(-7.0f, -10.0f)
                secondPath.lineBy(-2.39f, 3.41f)
                secondPath.lineBy(5.31f, 7.59f)
                secondPath.lineBy(-1.92f, 0.0f)
                secondPath.lineBy(-0.03f, 0.0f)
                secondPath.lineBy(3.22f, 5.0f)
                secondPath.lineBy(4.81f, 0.0f)
                secondPath.close()
                IconBuilder.addPath(builder, secondPath.nodes, 0, secondFill)
                val thirdFill = SolidFill(black)
                val nodes = ArrayList<Any>(32)
                nodes.add(MoveNode(13.0f, 19.0f))
                nodes.add(HorizontalByNode(4.0f))
                nodes.add(VerticalByNode(3.0f))
                nodes.add(HorizontalByNode(-4.0f))
                nodes.add(CloseNode.INSTANCE)
                IconBuilder.addPath(builder, nodes, 0, thirdFill)
                val icon = builder.build()
                ForestIcon.cached = icon
                return icon
            }
            5 -> {
                val cached = IconCache.warning
                if (cached != null) {
                    return cached
                }
                val builder = IconBuilder("Filled.Warning", false)
                val fill = SolidFill(Colors.BLACK)
                val path = VectorPathBuilder(4, false)
                path.moveTo(1.0f, 21.0f)
                path.horizontalBy(22.0f)
                path.lineTo(12.0f, 2.0f)
                path.lineTo(1.0f, 21.0f)
                path.close()
                path.moveTo(13.0f, 18.0f)
                path.horizontalBy(-2.0f)
                path.verticalBy(-2.0f)
                path.horizontalBy(2.0f)
                path.verticalBy(2.0f)
                path.close()
                path.moveTo(13.0f, 14.0f)
                path.horizontalBy(-2.0f)
                path.verticalBy(-4.0f)
                path.horizontalBy(2.0f)
                path.verticalBy(4.0f)
                path.close()
                IconBuilder.addPath(builder, path.nodes, 0, fill)
                val icon = builder.build()
                IconCache.warning = icon
                return icon
            }
            6 -> {
                val cached = MoreIcons.deleteOutline
                if (cached != null) {
                    return cached
                }
                val builder = IconBuilder("Filled.DeleteOutline", false)
                val fill = SolidFill(Colors.BLACK)
                val path = Outlines.pathAt(6.0f, 19.0f)
                path.curveBy(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.horizontalBy(8.0f)
                path.curveBy(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.lineTo(18.0f, 7.0f)
                path.lineTo(6.0f, 7.0f)
                path.verticalBy(12.0f)
                path.close()
                path.moveTo(8.0f, 9.0f)
                path.horizontalBy(8.0f)
                path.verticalBy(10.0f)
                path.lineTo(8.0f, 19.0f)
                path.lineTo(8.0f, 9.0f)
                path.close()
                path.moveTo(15.5f, 4.0f)
                path.lineBy(-1.0f, -1.0f)
                path.horizontalBy(-5.0f)
                path.lineBy(-1.0f, 1.0f)
                path.lineTo(5.0f, 4.0f)
                path.verticalBy(2.0f)
                path.horizontalBy(14.0f)
                path.lineTo(19.0f, 4.0f)
                path.close()
                IconBuilder.addPath(builder, path.nodes, 0, fill)
                val icon = builder.build()
                MoreIcons.deleteOutline = icon
                return icon
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun createPollDialog(onDismiss: Function0<Unit>, onSave: Function2<*, *, *>, composer: ComposeContext, changed: Int) {
        composer.startRestartGroup(-1147099521)
        // Only onSave is compared; onDismiss's slot comes from the caller's changed.
        if (((changed or (if (composer.changedInstance(onSave)) 32 else 16)) and 0x13) != 18 || !composer.isSkipping()) {
            val scopeSlot = composer.rememberedValue()
            val empty = Composers.EMPTY
            val coroutineScope: CoroutineScope = ((if (scopeSlot === empty) ScopeHolders.create(Effects.effectContext(composer), composer) else scopeSlot) as ScopeHolder).scope
            composer.startReplaceGroup(-1678344216)
            var startSlot = composer.rememberedValue()
            if (startSlot === empty) {
                // Start is the next full hour: 14:25 becomes 15:00, and exactly 14:00 also
                // becomes 15:00.
                startSlot = Times.now().plusHours(1L).withMinute(0).withSecond(0).withNano(0)
                composer.updateRememberedValue(startSlot)
            }
            val start = startSlot as ZonedDateTime
            var questionSlot = Outlines.nextGroup(composer, false, -1678340389)
            val policy = Sentinel.STRUCTURAL
            if (questionSlot === empty) {
                questionSlot = Effects.mutableStateOf("", policy)
                composer.updateRememberedValue(questionSlot)
            }
            val questionState = questionSlot as StateHolder
            var descriptionSlot = Outlines.nextGroup(composer, false, -1678338629)
            if (descriptionSlot === empty) {
                descriptionSlot = Effects.mutableStateOf("", policy)
                composer.updateRememberedValue(descriptionSlot)
            }
            val descriptionState = descriptionSlot as StateHolder
            var dateModeSlot = Outlines.nextGroup(composer, false, -1678337026)
            if (dateModeSlot === empty) {
                dateModeSlot = Effects.mutableStateOf(false, policy)
                composer.updateRememberedValue(dateModeSlot)
            }
            val dateModeState = dateModeSlot as StateHolder
            var multipleSlot = Outlines.nextGroup(composer, false, -1678335266)
            if (multipleSlot === empty) {
                multipleSlot = Effects.mutableStateOf(false, policy)
                composer.updateRememberedValue(multipleSlot)
            }
            val multipleState = multipleSlot as StateHolder
            var anonymousSlot = Outlines.nextGroup(composer, false, -1678333410)
            if (anonymousSlot === empty) {
                anonymousSlot = Effects.mutableStateOf(false, policy)
                composer.updateRememberedValue(anonymousSlot)
            }
            val anonymousState = anonymousSlot as StateHolder
            var deadlineEnabledSlot = Outlines.nextGroup(composer, false, -1678331426)
            if (deadlineEnabledSlot === empty) {
                deadlineEnabledSlot = Effects.mutableStateOf(false, policy)
                composer.updateRememberedValue(deadlineEnabledSlot)
            }
            val deadlineEnabledState = deadlineEnabledSlot as StateHolder
            var deadlineSlot = Outlines.nextGroup(composer, false, -1678329651)
            if (deadlineSlot === empty) {
                // The default deadline is one week after start.
                deadlineSlot = Effects.mutableStateOf(start.plusDays(7L), policy)
                composer.updateRememberedValue(deadlineSlot)
            }
            val deadlineState = deadlineSlot as StateHolder
            var optionsSlot = Outlines.nextGroup(composer, false, -1678327549)
            if (optionsSlot === empty) {
                // Two empty text options and two date options (start and the next day), so a
                // new poll begins at the minimum of two.
                val initialOptions = arrayOf("", "")
                val list = StateList()
                list.addAll(initialOptions.asList())
                composer.updateRememberedValue(list)
                optionsSlot = list
            }
            val textOptions = optionsSlot as StateList
            var datesSlot = Outlines.nextGroup(composer, false, -1678325733)
            if (datesSlot === empty) {
                val initialDates = arrayOf(start, start.plusDays(1L))
                val list = StateList()
                datesSlot = list
                list.addAll(initialDates.asList())
                composer.updateRememberedValue(datesSlot)
            }
            val dateOptions = datesSlot as StateList
            var savingSlot = Outlines.nextGroup(composer, false, -1678323138)
            if (savingSlot === empty) {
                savingSlot = Effects.mutableStateOf(false, policy)
                composer.updateRememberedValue(savingSlot)
            }
            val savingState = savingSlot as StateHolder
            var errorSlot = Outlines.nextGroup(composer, false, -1678321466)
            if (errorSlot === empty) {
                errorSlot = Effects.mutableStateOf(null, policy)
                composer.updateRememberedValue(errorSlot)
            }
            val errorState = errorSlot as StateHolder
            var pickerSlot = Outlines.nextGroup(composer, false, -1678316718)
            if (pickerSlot === empty) {
                pickerSlot = Effects.mutableStateOf(null, policy)
                composer.updateRememberedValue(pickerSlot)
            }
            val pickerState = pickerSlot as StateHolder
            composer.end(false)
            // Text options count only after trimming and dropping blanks.
            val filledOptions = textOptions.map { (it as String).trim() }.filter { it.length > 0 }
            // Saving needs a non-blank question, at least two options in the active mode, and
            // no save already in progress.
            val canSave = !(questionState.value as String).isBlank() &&
                (if (dateModeState.value as Boolean) dateOptions.size >= 2 else filledOptions.size >= 2) &&
                !(savingState.value as Boolean)
            BottomSheets.sheet(onDismiss, null, BottomSheets.rememberState(6, 2, composer), 0.0f, null, AppColors.background(composer), 0L, 0.0f, 0L, null, null, null,
                ComposableLambdas.remember(1266307138,
                    CreatePollContent(onDismiss, canSave, filledOptions, coroutineScope, onSave as (Any?, Any?) -> Unit, savingState, dateOptions, errorState, dateModeState, questionState, descriptionState,
                        multipleState, anonymousState, deadlineState, deadlineEnabledState, textOptions, start, pickerState), composer), composer, 805306374)
            val picker = pickerState.value as Pair<*, *>?
            if (picker != null) {
                val index = (picker.first as Number).toInt()
                val pickDate = picker.second as Boolean
                // The picker pair holds (index, pickDate). A negative index edits the
                // deadline, and an index past the list shows no picker.
                val selected: ZonedDateTime? = if (index < 0) {
                    deadlineState.value as ZonedDateTime
                } else {
                    dateOptions.getOrNull(index) as ZonedDateTime?
                }
                if (selected != null) {
                    if (pickDate) {
                        composer.startReplaceGroup(1793424102)
                        val date = selected.toLocalDate()
                        composer.startReplaceGroup(1793425196)
                        var closeSlot = composer.rememberedValue()
                        if (closeSlot === empty) {
                            closeSlot = StateReset(pickerState, 27)
                            composer.updateRememberedValue(closeSlot)
                        }
                        val onClose = closeSlot as Function0<Unit>
                        composer.end(false)
                        composer.startReplaceGroup(1793425869)
                        val keysChanged = composer.changed(index) or composer.changedInstance(selected)
                        var pickSlot = composer.rememberedValue()
                        if (keysChanged || pickSlot === empty) {
                            pickSlot = PickedDateTimeUpdate(selected, index, dateOptions, deadlineState, pickerState, 0)
                            composer.updateRememberedValue(pickSlot)
                        }
                        val onPick = pickSlot as Function1<*, *>
                        composer.end(false)
                        Shared.datePickerDialog(date, onClose, onPick, composer, 48)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1793429000)
                        val time: LocalTime = selected.toLocalTime()
                        composer.startReplaceGroup(1793430092)
                        var closeSlot = composer.rememberedValue()
                        if (closeSlot === empty) {
                            closeSlot = StateReset(pickerState, 28)
                            composer.updateRememberedValue(closeSlot)
                        }
                        val onClose = closeSlot as Function0<Unit>
                        composer.end(false)
                        composer.startReplaceGroup(1793430767)
                        val keysChanged = composer.changed(index) or composer.changedInstance(selected)
                        var pickSlot = composer.rememberedValue()
                        if (keysChanged || pickSlot === empty) {
                            pickSlot = PickedDateTimeUpdate(selected, index, dateOptions, deadlineState, pickerState, 1)
                            composer.updateRememberedValue(pickSlot)
                        }
                        val onPick = pickSlot as Function1<*, *>
                        composer.end(false)
                        Shared.timePickerDialog(time, onClose, onPick, composer, 48)
                        composer.end(false)
                    }
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = PairRestart(changed, 7, onDismiss, onSave)
        }
    }

    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun sectionSelector(title: String, sections: List<WasteSection>, selectedId: Int, onSelect: Function1<*, *>, composer: ComposeContext, changed: Int) {
        composer.startRestartGroup(-1813607359)
        // title and onSelect are not compared here; their slots come from the caller's
        // changed. 1170 is 0x492, meaning all four slots report unchanged.
        if (((changed or (if (composer.changedInstance(sections)) 32 else 16) or (if (composer.changed(selectedId)) 256 else 128)) and 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val spacing = Arrangements.spaced(6f)
            val base = EmptyModifier.INSTANCE
            val columnPolicy = Columns.measurePolicy(spacing, Alignments.START, composer, 6)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val materialized = Modifiers.materialize(composer, base)
            val factory = NodeSetters.CONSTRUCTOR
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.SET_MEASURE_POLICY
            Effects.set(composer, columnPolicy, setPolicy)
            val setLocals = NodeSetters.SET_LOCALS
            Effects.set(composer, localMap, setLocals)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                Helpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = NodeSetters.SET_MODIFIER
            Effects.set(composer, materialized, setModifier)
            val fontSize = packIntAsFloatBits(13)
            Texts.text(title, null, AppColors.secondaryText(composer), fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                131058)
            composer.startReplaceGroup(326061806)
            val scrollable = ScrollModifiers.horizontal(base, ScrollModifiers.rememberState(composer))
            composer.end(false)
            val rowPolicy = Rows.measurePolicy(Arrangements.spaced(8f), Alignments.TOP, composer, 6)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentLocalMap()
            val rowModifier = Modifiers.materialize(composer, scrollable)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Effects.set(composer, rowPolicy, setPolicy)
            Effects.set(composer, rowLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                Helpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            Effects.set(composer, rowModifier, setModifier)
            composer.startReplaceGroup(-73673722)
            for (section in sections) {
                val name = section.label
                val selected = section.id == selectedId
                composer.startReplaceGroup(666326475)
                val sectionChanged = composer.changed(section)
                // Each chip's click handler is remembered per section and rebuilt when that
                // section changes.
                var clickSlot = composer.rememberedValue()
                if (sectionChanged || clickSlot === Composers.EMPTY) {
                    clickSlot = SectionClick(onSelect, 14, section)
                    composer.updateRememberedValue(clickSlot)
                }
                val onClick = clickSlot as Function0<Unit>
                composer.end(false)
                ScreenParts.chip(name, selected, null, null, false, onClick, composer, 0, 28)
            }
            composer.end(false)
            composer.end(true)
            composer.end(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = app.ui.ContentDispatcher(title, sections, selectedId, onSelect, changed)
        }
    }

    fun streetPickerDialog(selectedId: Int, onPick: Function1<*, *>, onDismiss: Function0<Unit>, composer: ComposeContext, changed: Int) {
        composer.startRestartGroup(362530457)
        // Same rule as the stop picker: only selectedId is compared, and the two lambdas rely
        // on the caller's bits.
        if (((changed or (if (composer.changed(selectedId)) 4 else 2)) and 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            BottomSheets.sheet(onDismiss, null, BottomSheets.rememberState(6, 2, composer), 0.0f, null, AppColors.background(composer), 0L, 0.0f, 0L, null, null, null,
                ComposableLambdas.remember(-520173092, StreetPickerContent(onDismiss, selectedId, onPick), composer), composer, 805306374)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = app.ui.ScreenDispatcher(selectedId, changed, onDismiss, onPick)
        }
    }

    fun stationDepartureCard(departure: StationDeparture, enabled: Boolean, highlighted: Boolean, composer: ComposeContext, changed: Int) {
        composer.startRestartGroup(2112930693)
        if ((((if (composer.changedInstance(departure)) 4 else 2) or changed or (if (composer.changed(enabled)) 32 else 16) or (if (composer.changed(highlighted)) 256 else 128)) and 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val active = enabled && !departure.cancelled
            val base: UiModifier = EmptyModifier.INSTANCE
            ScreenParts.card(if (highlighted) androidx.compose.foundation.a_2.a(base, Colors.HIGHLIGHT, Paints.RECTANGLE) else base, active, 0.0f, null,
                ComposableLambdas.remember(296098479, StationRowContent(highlighted, departure, enabled), composer), composer, 24576, 12)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = StationRowRestart(departure, enabled, highlighted, changed)
        }
    }

    fun stationScreen(onBack: Function0<Unit>, composer: ComposeContext, changed: Int) {
        composer.startRestartGroup(-230040687)
        if ((((if (composer.changedInstance(onBack)) 4 else 2) or changed) and 3) != 2 || !composer.isSkipping()) {
            composer.startReplaceGroup(70368753)
            var directionSlot = composer.rememberedValue()
            val empty = Composers.EMPTY
            val policy = Sentinel.STRUCTURAL
            if (directionSlot === empty) {
                directionSlot = Effects.mutableStateOf(Directions.defaultDirection(), policy)
                composer.updateRememberedValue(directionSlot)
            }
            val directionState = directionSlot as StateHolder
            var stationSlot = Outlines.nextGroup(composer, false, 70371002)
            if (stationSlot === empty) {
                // The station is remembered once. Cached departures are reused only if they
                // belong to this station's id; otherwise the list starts empty.
                stationSlot = StationStore.selectedStation()
                composer.updateRememberedValue(stationSlot)
            }
            val station = stationSlot as TenantStation?
            var departuresSlot = Outlines.nextGroup(composer, false, 70372560)
            if (departuresSlot === empty) {
                val cached: List<*> = if (station != null) {
                    val cachedStationId = StationStore.cachedStationId
                    if (station.id == cachedStationId) {
                        StationStore.cachedDepartures
                    } else {
                        emptyList<Any>()
                    }
                } else {
                    emptyList<Any>()
                }
                departuresSlot = Effects.mutableStateOf(cached, policy)
                composer.updateRememberedValue(departuresSlot)
            }
            val departuresState = departuresSlot as StateHolder
            var errorSlot = Outlines.nextGroup(composer, false, 70374759)
            if (errorSlot === empty) {
                errorSlot = Effects.mutableStateOf(null, policy)
                composer.updateRememberedValue(errorSlot)
            }
            val errorState = errorSlot as StateHolder
            var loadingSlot = Outlines.nextGroup(composer, false, 70376734)
            if (loadingSlot === empty) {
                // Loading starts true so the first frame shows loading rather than an empty
                // list.
                loadingSlot = Effects.mutableStateOf(true, policy)
                composer.updateRememberedValue(loadingSlot)
            }
            val loadingState = loadingSlot as StateHolder
            var onlineSlot = Outlines.nextGroup(composer, false, 70378653)
            if (onlineSlot === empty) {
                // Whether the last refresh of the top bar reached the board; false shows the offline mark.
                onlineSlot = Effects.mutableStateOf(true, policy)
                composer.updateRememberedValue(onlineSlot)
            }
            val onlineState = onlineSlot as StateHolder
            composer.end(false)
            val scopeSlot = composer.rememberedValue()
            val coroutineScope: CoroutineScope = ((if (scopeSlot === empty) ScopeHolders.create(Effects.effectContext(composer), composer) else scopeSlot) as ScopeHolder).scope
            composer.startReplaceGroup(70388812)
            val stationChanged = composer.changedInstance(station)
            var effectSlot = composer.rememberedValue()
            if (stationChanged || effectSlot === empty) {
                effectSlot = if (station != null) app.ui.StationSyncAction(station, loadingState as androidx.compose.runtime.MutableState<String?>, departuresState as androidx.compose.runtime.MutableState<String?>, errorState as androidx.compose.runtime.MutableState<String?>) else StationLoadEffect(station, loadingState, departuresState, errorState, null)
                composer.updateRememberedValue(effectSlot)
            }
            val loadEffect = effectSlot as Function2<*, *, *>
            composer.end(false)
            Effects.launchedEffect(composer, Unit, loadEffect)
            // Only departures in the selected direction are shown.
            val visible = (departuresState.value as List<StationDeparture>).filter { it.direction == directionState.value as Direction }
            val now = Times.now()
            // The next departure is the first one whose scheduled time plus delay is after now
            // and that isn't cancelled.
            val next = visible.firstOrNull { it.time.plusMinutes(it.delayMinutes).isAfter(now) && !it.cancelled }
            val nextId = next?.id
            Scaffolds.scaffold(null, ComposableLambdas.remember(-1681292211, if (station != null) app.ui.ScreenContent3(onBack, coroutineScope, station, departuresState, onlineState, loadingState) else StationTopBar(onBack, coroutineScope, station, loadingState, departuresState, errorState), composer), null, null, null, 0,
                AppColors.background(composer), 0L, null,
                ComposableLambdas.remember(-1223479134, StationContent(station, visible, nextId, now, directionState, loadingState, errorState), composer), composer, 805306416, 445)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = app.ui.ScreenCommandLambda(onBack, changed, 4)
        }
    }

    fun wasteCollectionRow(collection: WasteCollection, enabled: Boolean, composer: ComposeContext, changed: Int) {
        composer.startRestartGroup(1943202623)
        val dirty = (if (composer.changed(collection)) 4 else 2) or changed or (if (composer.changed(enabled)) 32 else 16)
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val color = getCategoryColor(collection.wasteType, composer)
            // dirty and 0x70 forwards enabled's change bits into card's second slot, which is
            // where enabled is passed.
            ScreenParts.card(null, enabled, 0.0f, null, ComposableLambdas.remember(-275832855, WasteRowContent(collection, color, enabled), composer), composer, dirty and 0x70 or 0x6000,
                13)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = app.ui.ActionDispatcher3(collection, enabled, changed, 3)
        }
    }

    fun wasteScreen(onBack: Function0<Unit>, openSettings: Function0<Unit>, composer: ComposeContext, changed: Int) {
        composer.startRestartGroup(-869066957)
        if (((changed or (if (composer.changedInstance(onBack)) 4 else 2) or (if (composer.changedInstance(openSettings)) 32 else 16)) and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(231179637)
            var streetIdSlot = composer.rememberedValue()
            val empty = Composers.EMPTY
            if (streetIdSlot === empty) {
                // The street id is read once per composition.
                streetIdSlot = Preferences.intValue("waste.street")
                composer.updateRememberedValue(streetIdSlot)
            }
            val streetId = (streetIdSlot as Number).toInt()
            composer.end(false)
            composer.startReplaceGroup(231181448)
            var collectionsSlot = composer.rememberedValue()
            val policy = Sentinel.STRUCTURAL
            if (collectionsSlot === empty) {
                collectionsSlot = Effects.mutableStateOf(null, policy)
                composer.updateRememberedValue(collectionsSlot)
            }
            val collectionsState = collectionsSlot as StateHolder
            var errorSlot = Outlines.nextGroup(composer, false, 231183833)
            if (errorSlot === empty) {
                errorSlot = Effects.mutableStateOf(null, policy)
                composer.updateRememberedValue(errorSlot)
            }
            val errorState = errorSlot as StateHolder
            composer.end(false)
            val street: WasteStreet? = WasteRepository.street(streetId)
            composer.startReplaceGroup(231187117)
            var scheduleSlot = composer.rememberedValue()
            if (scheduleSlot === empty) {
                // The schedule is fetched once and remembered, and the load effect is keyed on
                // it.
                scheduleSlot = WasteRepository.schedule()
                composer.updateRememberedValue(scheduleSlot)
            }
            val schedule = scheduleSlot as WasteSchedule
            var effectSlot = Outlines.nextGroup(composer, false, 231189297)
            if (effectSlot === empty) {
                effectSlot = WasteLoadEffect(schedule, collectionsState, errorState, null)
                composer.updateRememberedValue(effectSlot)
            }
            val loadEffect = effectSlot as Function2<*, *, *>
            composer.end(false)
            Effects.launchedEffect(composer, schedule, loadEffect)
            Scaffolds.scaffold(null, ComposableLambdas.remember(1345586415, app.ui.HeaderSection(5, onBack), composer), null, null, null, 0, AppColors.background(composer), 0L, null,
                ComposableLambdas.remember(-1136260348, WasteContent(street, openSettings, schedule, collectionsState, errorState), composer), composer, 805306416, 445)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = PairRestart(changed, 8, onBack, openSettings)
        }
    }

    suspend fun loadCommunityEvents(areaCode: List<String>, startDate: LocalDate, endDate: LocalDate): List<CommunityEventItem> {
        val zone = Times.zone
        // The window runs from the start of startDate to the start of the day after endDate in
        // Times.zone, so endDate is included.
        val from = startDate.atStartOfDay(zone).toOffsetDateTime().toString()
        val to = endDate.plusDays(1L).atStartOfDay(zone).toOffsetDateTime().toString()
        val tenant = TenantRepository.fetchCurrentTenant()
        val communityEvents = CommunityApi.fetchEventsInRange(areaCode, from, to) as Iterable<CommunityEvent>
        val ownItems = communityEvents.map { EventInfo.toEventInfo(it, "", null) }
        val ownIds = ownItems.map { it.id }.toSet()
        val publicEvents = CommunityApi.fetchPublicEvents(tenant.id, from, to) as Iterable<PublicEvent>
        // Public events whose id is already among the user's own are dropped, so the user's
        // own copy wins.
        val publicItems = publicEvents.filter { !ownIds.contains(it.id) }.map { event ->
            val logoPath = event.communityLogoPath
            // A missing path gives no URL.
            val logoUrl = if (logoPath != null) {
                "${SupabaseClientHolder.url}/storage/v1/object/public/community-logos/" + logoPath
            } else {
                null
            }
            // An unparseable start time throws here and fails the whole load, not just that
            // one event.
            val startsAt = Times.parse(event.startsAt)!!
            val endsAt = Times.parse(event.endsAt)
            val photoPath = event.imagePath
            val photoUrl = if (photoPath != null) {
                "${SupabaseClientHolder.url}/storage/v1/object/public/event-photos/" + photoPath
            } else {
                null
            }
            CommunityEventItem(event.id, event.title, event.communityName, logoUrl, startsAt, endsAt, event.location, event.description, photoUrl, true, false, event.helpersNeeded,
                null, null, false, null)
        }
        // Own events come first, then public ones.
        return ownItems + publicItems
    }

    suspend fun refreshSelectedEvents(eventsState: StateHolder, target: StateHolder) {
        runCatching {
            // Only flagged events are queried. Any failure is swallowed, and target keeps its
            // previous map.
            val ids = (eventsState.value as List<CommunityEventItem>).filter { it.commentsEnabled }.map { it.id }
            val result = CommunityApi.fetchCommentsByEvent(ids)
            target.value = result as Map<*, *>
        }
    }

    suspend fun loadEventCounts(eventsState: StateHolder, target: StateHolder) {
        runCatching {
            // Only events with a count above zero are queried. A failure leaves target as it
            // was.
            val ids = (eventsState.value as List<CommunityEventItem>).filter { it.helpersNeeded > 0 }.map { it.id }
            val result = CommunityApi.fetchHelperCounts(ids)
            target.value = result as Map<*, *>
        }
    }

    suspend fun loadTenantData(station: TenantStation?, loadingState: StateHolder, departuresState: StateHolder, errorState: StateHolder, refresh: Boolean) {
        // Without a station, loading is cleared and nothing is fetched.
        if (station == null) {
            loadingState.value = false
            return
        }
        loadingState.value = true
        val result = runCatching { StationStore.loadDepartures(station, refresh) as List<*> }
        if (result.isSuccess) {
            departuresState.value = result.getOrNull()
            errorState.value = null
        }
        // A failure keeps the previous departures, and the error shows only when there are
        // none to show. Success clears any earlier error. Loading is reset on both paths.
        val failure = result.exceptionOrNull()
        if (failure != null && (departuresState.value as List<*>).isEmpty()) {
            errorState.value = failure.message
        }
        loadingState.value = false
    }

}
