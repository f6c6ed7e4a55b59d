/*
 * Builds one of three composable bodies chosen by caseId, reading the shared payload, extra and
 * item values and three N.a0_2 states, each cast differently per branch. Branch 0 emits three
 * K.v_2.b entries, each with a stored action: two ResetStateAction objects built once, and a
 * LaunchAction rebuilt when the coroutine scope, task state or project changes. Branch 1 and the
 * default branch set up layout nodes whose content lambda is StationListContent or
 * ScheduleListContent. Each then adds a date field bound to selectedDate through
 * DateSelectionHandler. Actions are stored through composer.H() and composer.b0() and compared
 * against a sentinel.
 */
package app.ui

import app.sync.BusStop
import app.sync.TimeUtils
import de.torrofen.garvelor.data.CommunityProject
import de.torrofen.garvelor.data.WeatherDay
import de.torrofen.garvelor.data.WeatherHour
import java.time.LocalDate
import N.*
import androidx.compose.foundation.layout.a
import kotlinx.coroutines.CoroutineScope

/**
 * Composable slot content shared by several screens. [caseId] selects what is shown:
 * 0 the items of the project dropdown menu, 1 the station list with its date field,
 * any other value the weather list with its date field.
 */
internal class SlotLambda(
    private val payload: Any?,
    private val extra: Any?,
    private val item: Any?,
    private val fromDate: N.a0_2<Any?>,
    private val toDate: N.a0_2<Any?>,
    private val selectedDate: N.a0_2<Any?>,
    private val caseId: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p2 is the composer and p3 the change flags in every branch; p1 is the scope in branch 0 and
     * the pad value in the other two, where it also feeds into the flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as N.p_2
        val changed = (p3 as Number).toInt()
        val boxScope = androidx.compose.foundation.layout.boxScopeInstance
        val base = Z.n_2.b
        // sentinel is compared by identity with each value read back from composer.H(); on a match
        // a new action is built, handed to composer.b0() and used.
        val sentinel = N.l_2.a
        when (caseId) {
        0 -> { val scope = p1 as u.u_2; run {
                    // Branch 0 builds its body unless changed masked with 0x11 equals 16 and
                    // composer.y() is true; otherwise only composer.M() runs.
                    if ((changed and 0x11) != 16 || !composer.y()) {
                        val style = ThemeTokensPrimary.primaryIconStyle
                        composer.R(1879290513)
                        var revision = composer.H()
                        // This ResetStateAction has no key, so the object built from fromDate,
                        // toDate and 6 is reused as long as a non-sentinel value is read back.
                        if (revision === sentinel) {
                            val state = ResetStateAction(fromDate, toDate, 6)
                            composer.b0(state)
                            revision = state
                        }
                        val resetAction = revision as Function0<*>
                        composer.q(false)
                        K.v_2.b(
                            style,
                            resetAction,
                            null,
                            ThemeTokensPrimary.primaryLabelStyle,
                            null,
                            false,
                            null,
                            null,
                            composer,
                            3126,
                            500
                        )
                        val project = item as CommunityProject
                        // ArchiveButtonLambda is created twice for the project, with 0 and with 1.
                        // Each is wrapped by V.f_2.b under its own key, and the two become the
                        // slots of the second entry.
                        val content = V.f_2.b(-706551762, ArchiveButtonLambda(project, 0), composer)
                        composer.R(1879297791)
                        val scopeKey = payload as CoroutineScope
                        val v2 = composer.i(scopeKey)
                        val taskState = extra as TaskListState
                        // Any change reported for the coroutine scope, task state or project, or
                        // an empty slot, rebuilds the LaunchAction from fromDate, project, scope
                        // and task state. Kotlin's infix or does not short-circuit, so all three
                        // checks always run. Example: the same scope and task state with another
                        // project gives v4 true and a new action.
                        val v4 = v2 or composer.g(taskState) or composer.g(project)
                        var cached = composer.H()
                        if (v4 || cached === sentinel) {
                            val state = LaunchAction(fromDate, project, scopeKey, taskState, 0)
                            composer.b0(state)
                            cached = state
                        }
                        val launchAction = cached as Function0<*>
                        composer.q(false)
                        K.v_2.b(
                            content,
                            launchAction,
                            null,
                            V.f_2.b(855776305, ArchiveButtonLambda(project, 1), composer),
                            null,
                            false,
                            null,
                            null,
                            composer,
                            3078,
                            500
                        )
                        val errorStyle = ThemeTokensPrimary.primaryHintStyle
                        composer.R(1879307280)
                        var stored = composer.H()
                        // The close action is built from fromDate, selectedDate and 7; like the
                        // first reset action it has no key and is built only when the sentinel is
                        // read.
                        if (stored === sentinel) {
                            val state = ResetStateAction(fromDate, selectedDate, 7)
                            composer.b0(state)
                            stored = state
                        }
                        val closeAction = stored as Function0<*>
                        composer.q(false)
                        K.v_2.b(
                            errorStyle,
                            closeAction,
                            null,
                            ThemeTokensPrimary.primaryErrorStyle,
                            null,
                            false,
                            null,
                            null,
                            composer,
                            3126,
                            500
                        )

                    } else composer.M()
                }
        }
        1 -> { val pad = p1 as u.L_2; run {
                    var changed = changed
                    // When bits 0x6 of changed are clear, 4 or 2 is ORed in depending on
                    // composer.g(pad). The body is then built unless changed masked with 0x13
                    // equals 18 and y() is true. Example: changed = 0 with g(pad) false becomes 2;
                    // 2 and 0x13 = 2, not 18, so the body is built.
                    if ((changed and 0x6) == 0) changed = changed or if (composer.g(pad)) 4 else 2
                    if ((changed and 0x13) != 18 || !composer.y()) {
                        // The outer modifier starts from base, applies pad through b_2.g and then
                        // layout.c_2.c. measurePolicy, locals and the materialized modifier are
                        // then set in that order.
                        val boxModifier = androidx.compose.foundation.layout.b_2.g(base, pad).then(androidx.compose.foundation.layout.c_2.c)
                        val measurePolicy = u.p_2.e(Z.b_2.b, false)
                        val prev = composer.P
                        val locals = composer.n()
                        val materialized = Z.a_2.c(composer, boxModifier)
                        val factory = x0.i_2.b
                        // Each node setup calls composer.V(), then composer.m(factory) if O_3 is
                        // set or composer.e0() otherwise. V4.a_2.v runs between locals and
                        // modifier only when O_3 is set or composer.H() differs from the saved
                        // composer.P.
                        composer.V()
                        if (composer.O_3) {
                            composer.m(factory)
                        } else {
                            composer.e0()
                        }
                        val setMeasurePolicy = x0.i_2.e
                        N.d_2.Q(composer, measurePolicy, setMeasurePolicy)
                        val setLocals = x0.i_2.d
                        N.d_2.Q(composer, locals, setLocals)
                        val setterParam3 = x0.i_2.f
                        if (composer.O_3 || composer.H() != prev) {
                            V4.a_2.v(prev, composer, prev, setterParam3)
                        }
                        val setModifier = x0.i_2.c
                        N.d_2.Q(composer, materialized, setModifier)
                        // A second node is set up after the first, with the same factory and
                        // setters but its own measure policy and the plain base modifier.
                        val measurePolicy2 = u.s_2.a(u.l_2.c, Z.b_2.v, composer, 0)
                        val prev2 = composer.P
                        val locals2 = composer.n()
                        val modifier2 = Z.a_2.c(composer, base)
                        composer.V()
                        if (composer.O_3) {
                            composer.m(factory)
                        } else {
                            composer.e0()
                        }
                        N.d_2.Q(composer, measurePolicy2, setMeasurePolicy)
                        N.d_2.Q(composer, locals2, setLocals)
                        if (composer.O_3 || composer.H() != prev2) {
                            V4.a_2.v(prev2, composer, prev2, setterParam3)
                        }
                        N.d_2.Q(composer, modifier2, setModifier)
                        val spacing = 16f
                        // content is built from 16, 16, 16 and 96 and is passed to p.w_2.b with
                        // key and the cached content lambda.
                        val content = u.N_2(spacing, spacing, spacing, 96f)
                        val key = u.l_2.g(ComposeComponents.itemSpacing)
                        composer.R(7757628)
                        val list = payload as ArrayList<*>
                        val v2 = composer.i(list)
                        val string = extra as String
                        val v4 = v2 or composer.g(string)
                        val stop = item as BusStop
                        val v6 = v4 or composer.g(stop)
                        var cached = composer.H()
                        // The content lambda is rebuilt when list, the extra string or the stop is
                        // reported changed, or when the slot holds the sentinel. The three states
                        // go in through unchecked generic casts, so their element types are not
                        // checked at this point.
                        if (v6 || cached === sentinel) {
                            val state = StationListContent(list as ArrayList<BusDeparture>, fromDate as N.a0_2<List<BusDeparture>?>, toDate as N.a0_2<String?>, selectedDate as N.a0_2<Long?>, string, stop)
                            composer.b0(state)
                            cached = state
                        }
                        val action = cached as Function1<*, *>
                        composer.q(false)
                        p.w_2.b(null, null, content, key, null, null, false, action, composer, 0, 235)
                        // This q(true) comes after the inner node's content; the one after the
                        // date field comes after the outer node's.
                        composer.q(true)
                        // selectedDate.value is read as a nullable LocalDate and passed to N2.G.b
                        // with null as its second argument. Changes go through
                        // DateSelectionHandler(selectedDate, 3), which is stored once without a
                        // key.
                        val date = selectedDate.value as LocalDate?
                        val modifier = androidx.compose.foundation.layout.b_2.k(boxScope.a(base, Z.b_2.q), 0.0f, 0.0f, 0.0f, 12f, 7)
                        composer.R(-2035146945)
                        var it: Any? = composer.H()
                        if (it === sentinel) {
                            val state = DateSelectionHandler(selectedDate, 3)
                            composer.b0(state)
                            it = state
                        }
                        val onDateChange = it as Function1<*, *>
                        composer.q(false)
                        N2.G.b(date, null, modifier, onDateChange, composer, 24576, 6)
                        composer.q(true)

                    } else composer.M()
                }
        }
        else -> { val pad = p1 as u.L_2; run {
                    var changed = changed
                    if ((changed and 0x6) == 0) changed = changed or if (composer.g(pad)) 4 else 2
                    // The default branch uses the same flag handling as branch 1 but sets up a
                    // single node, so only one q(true) follows, after the date field.
                    if ((changed and 0x13) != 18 || !composer.y()) {
                        val boxModifier = androidx.compose.foundation.layout.b_2.g(base, pad).then(androidx.compose.foundation.layout.c_2.c)
                        val measurePolicy = u.p_2.e(Z.b_2.b, false)
                        val prev = composer.P
                        val locals = composer.n()
                        val materialized = Z.a_2.c(composer, boxModifier)
                        val factory = x0.i_2.b
                        composer.V()
                        if (composer.O_3) {
                            composer.m(factory)
                        } else {
                            composer.e0()
                        }
                        N.d_2.Q(composer, measurePolicy, x0.i_2.e)
                        N.d_2.Q(composer, locals, x0.i_2.d)
                        val setterParam3 = x0.i_2.f
                        if (composer.O_3 || composer.H() != prev) {
                            V4.a_2.v(prev, composer, prev, setterParam3)
                        }
                        N.d_2.Q(composer, materialized, x0.i_2.c)
                        val spacing = 16f
                        val content = u.N_2(spacing, spacing, spacing, 96f)
                        val horizontal = u.l_2.a
                        val key = u.l_2.g(ComposeComponents.itemSpacing)
                        composer.R(1839848539)
                        // payload must be a WeatherDay, and extra and item must be WeatherHour
                        // values. A change reported for any of them, or an empty slot, rebuilds
                        // ScheduleListContent.
                        val day = payload as WeatherDay
                        val v2 = composer.i(day)
                        val hour = extra as WeatherHour
                        val v4 = v2 or composer.g(hour)
                        val selectedHour = item as WeatherHour
                        val v6 = v4 or composer.g(selectedHour)
                        var cached = composer.H()
                        // The keys are day, hour and selectedHour. ScheduleListContent takes
                        // selectedHour before fromDate and hour, which differs from the key order.
                        // Swapping the two WeatherHour values still compiles.
                        if (v6 || cached === sentinel) {
                            val state = ScheduleListContent(day, selectedHour, fromDate, hour, toDate)
                            composer.b0(state)
                            cached = state
                        }
                        val action = cached as Function1<*, *>
                        composer.q(false)
                        p.w_2.b(null, null, content, key, null, null, false, action, composer, 24576, 235)
                        val date = selectedDate.value as LocalDate?
                        val date2 = TimeUtils.today().plusDays(9L)
                        val modifier = androidx.compose.foundation.layout.b_2.k(boxScope.a(base, Z.b_2.q), 0.0f, 0.0f, 0.0f, 12f, 7)
                        composer.R(1839999315)
                        var it: Any? = composer.H()
                        if (it === sentinel) {
                            // This handler is built with 6 instead of 3 and, like branch 1's, is
                            // stored once without a key.
                            val state = DateSelectionHandler(selectedDate, 6)
                            composer.b0(state)
                            it = state
                        }
                        val onDateChange = it as Function1<*, *>
                        composer.q(false)
                        N2.G.b(date, date2, modifier, onDateChange, composer, 24576, 2)
                        composer.q(true)

                    } else composer.M()
                }
        }
    }
    // Every branch reaches this return, so invoke returns Unit for any caseId.
    return Unit
    }
}
