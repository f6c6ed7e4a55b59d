/*
 * Renders one of nine small composable bodies, chosen by caseId, from the single data value, which
 * each branch casts to its own type: HeaderRow calls built from a list, a StopEntry or a
 * LocalDate, an editable answer list, a project description, a two-action title row and two
 * Subtitle lines. invoke casts p2 to the composer and p3 to the change flags. It builds the chosen
 * body only when the flags test and composer.y() allow it, and calls composer.M() otherwise. The
 * answer list keeps its per-row lambdas through composer.H() and composer.b0(), compared against a
 * shared sentinel.
 */
package app.ui

import app.sync.BusStop
import app.sync.TimeUtils
import de.torrofen.garvelor.data.CommunityProject
import de.torrofen.garvelor.data.TenantStation
import java.time.LocalDate
import N.*
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Small composable slots selected by [caseId]: list headers, the date picker,
 * the answer editor, the community sheet and the data source notes.
 */
internal class ListSectionLambda(
    private val caseId: Int,
    private val data: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as N.p_2
        val changed = (p3 as Number).toInt()
        // sentinel is compared by identity with each value read back from composer.H(); on a match
        // a new lambda is built, handed to composer.b0() and used instead of the value read.
        val sentinel = N.l_2.a
        val item = data
        when (caseId) {
        0 -> { val scope = p1 as androidx.compose.foundation.lazy.a_2; run {
                    // The body is built unless changed masked with 0x11 equals 16 and composer.y()
                    // is true; in that case only composer.M() runs. Example: changed = 17 gives 17
                    // and 0x11 = 17, so the body is built; changed = 16 with y() true skips it.
                    // Every branch uses this same test.
                    if ((changed and 0x11) != 16 || !composer.y()) {
                        // data must be an ArrayList, or the cast throws ClassCastException; an
                        // empty list yields the header "Gruppen" and any non-empty one yields
                        // "Weitere".
                        val label = if ((item as ArrayList<*>).isEmpty()) "Gruppen" else "Weitere"
                        ComposeComponents.HeaderRow(label, v2.H.x(), composer, 0, 0)

                    } else composer.M()
                }
        }
        1 -> { val scope = p1 as u.u_2; run {
                    if ((changed and 0x11) != 16 || !composer.y()) {
                        // data is cast to K.h1_2 and passed on with every optional argument null
                        // or false.
                        K.g1_2.b(item as K.h1_2, null, null, null, null, false, null, composer, 0)

                    } else composer.M()
                }
        }
        2 -> { val scope = p1 as u.u_2; run {
                    if ((changed and 0x11) != 16 || !composer.y()) {
                        composer.R(-1963184827)
                        // Every lambda built below captures this same answers list together with
                        // its row index.
                        val answers = item as SnapshotStateList<String>
                        answers.forEachIndexed { index, element ->
                            val value = element as String
                            val spacing = u.T_2.a(u.l_2.a, Z.b_2.t, composer, 48)
                            val prev = composer.P
                            val locals = composer.n()
                            val ctxObj = Z.a_2.c(composer, Z.n_2.b)
                            val factory = x0.i_2.b
                            composer.V()
                            // Each row starts with composer.V(), then calls composer.m(factory)
                            // when O_3 is set or composer.e0() otherwise, before spacing, locals
                            // and ctxObj are applied through N.d_2.Q.
                            if (composer.O_3) {
                                composer.m(factory)
                            } else {
                                composer.e0()
                            }
                            N.d_2.Q(composer, spacing, x0.i_2.e)
                            N.d_2.Q(composer, locals, x0.i_2.d)
                            val setterParam3 = x0.i_2.f
                            // V4.a_2.v runs only when O_3 is set or composer.H() differs from
                            // prev, the composer.P value read before the row began.
                            if (composer.O_3 || composer.H() != prev) {
                                V4.a_2.v(prev, composer, prev, setterParam3)
                            }
                            N.d_2.Q(composer, ctxObj, x0.i_2.c)
                            val baseline = u.weight(u.rowScopeInstance, Z.n_2.b)
                            composer.R(1317437996)
                            // The edit lambda is keyed on index. When composer.e(index) returns
                            // true, or the stored value is the sentinel, a new
                            // ResultHandler(answers, index) replaces it; otherwise the stored
                            // handler is reused.
                            val key1 = composer.e(index)
                            var cached = composer.H()
                            if (key1 || cached === sentinel) {
                                val state = ResultHandler(answers, index)
                                composer.b0(state)
                                cached = state
                            }
                            val action = cached as Function1<*, *>
                            composer.q(false)
                            // The field shows value and uses the cached handler and the weight
                            // modifier. It also receives NumberedAnswerContent(index), wrapped by
                            // V.f_2.b, as a slot.
                            K.J2_2.b(value, action, baseline, false, null, V.f_2.b(-1479485627, NumberedAnswerContent(index), composer), null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257464)
                            composer.R(1317442721)
                            // Remove buttons appear only while there are more than two answers.
                            // Example: with three answers every row gets one, each with its own
                            // ListRemoveAction keyed on its index; with exactly two answers no row
                            // has one.
                            if (answers.size > 2) {
                                composer.R(1317443920)
                                val key2 = composer.e(index)
                                var removeCached = composer.H()
                                if (key2 || removeCached === sentinel) {
                                    val state = ListRemoveAction(answers, index, 0)
                                    composer.b0(state)
                                    removeCached = state
                                }
                                val removeAction = removeCached as Function0<*>
                                composer.q(false)
                                K.F1_2.d(removeAction, null, false, null, ThemeTextStyles.hintStyle, composer, 196608, 30)
                            }
                            composer.q(false)
                            composer.q(true)
                        }
                        composer.q(false)
                        val hint = GroupAdminState.buttonColor(composer)
                        val top = androidx.compose.foundation.layout.b_2.k(Z.n_2.b, 0.0f, 10f, 0.0f, 0.0f, 13)
                        val primary = v4.d_2.g()
                        composer.R(-1963165782)
                        var hint2 = composer.H()
                        // The add action is stored without a key, so once stored, the S1.e_2
                        // object built from answers and 2 is read back and reused on every later
                        // pass.
                        if (hint2 === sentinel) {
                            val state = S1.e_2(answers, 2)
                            composer.b0(state)
                            hint2 = state
                        }
                        val action = hint2 as Function0<*>
                        composer.q(false)
                        ComposeComponents.IconTextButton("Antwort hinzuf\u00fcgen", hint, top, primary, false, false, false, action, composer, 12583302, 112)

                    } else composer.M()
                }
        }
        3 -> { val scope = p1 as androidx.compose.foundation.lazy.a_2; run {
                    if ((changed and 0x11) != 16 || !composer.y()) {
                        // data must be a StopEntry; its title and icon go to HeaderRow.
                        val stop = item as StopEntry
                        ComposeComponents.HeaderRow(stop.title, stop.icon, composer, 0, 0)

                    } else composer.M()
                }
        }
        4 -> { val scope = p1 as androidx.compose.foundation.lazy.a_2; run {
                    if ((changed and 0x11) != 16 || !composer.y()) {
                        val project = item as CommunityProject
                        // A null rawDescription becomes an empty string, so the text call still
                        // runs with the body text color and font size 15.
                        val string = project.rawDescription ?: ""
                        val color = GroupAdminState.bodyTextColor(composer)
                        val fontSize = N2.i_2.Q(15)
                        K.u3_2.b(string, androidx.compose.foundation.layout.b_2.j(Z.n_2.b, 4f, 0.0f, 2), color, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056)

                    } else composer.M()
                }
        }
        5 -> { val scope = p1 as u.u_2; run {
                    if ((changed and 0x11) != 16 || !composer.y()) {
                        // The single Function0 in data serves both as the "Abbrechen" action
                        // paired with the "Gemeinde" title and as an argument to M1.d_2.h.
                        ComposeComponents.TwoActionRow("Gemeinde", Pair("Abbrechen", item as Function0<*>), null, composer, 390, 0)
                        M1.d_2.h(false, null, item as Function0<*>, composer, 6, 2)

                    } else composer.M()
                }
        }
        6 -> { val scope = p1 as androidx.compose.foundation.lazy.a_2; run {
                    if ((changed and 0x11) != 16 || !composer.y()) {
                        // The stop name is followed by a fixed source note; data of any other type
                        // throws on the cast.
                        val text = (item as BusStop).name + " · VBN-Fahrplaner, fahrplaner.vbn.de"
                        ComposeComponents.Subtitle(text, composer, 0)

                    } else composer.M()
                }
        }
        7 -> { val scope = p1 as androidx.compose.foundation.lazy.a_2; run {
                    if ((changed and 0x11) != 16 || !composer.y()) {
                        // Unlike the other branches, this one accepts null data: a missing station
                        // leaves an empty name between "Bahnhof " and the fixed note, and the
                        // subtitle is still shown.
                        val ts = item as TenantStation?
                        val text = "Bahnhof " + (ts?.name ?: "") + " · dbf.finalrewind.org (DB IRIS), nächste rund zwei Stunden"
                        ComposeComponents.Subtitle(text, composer, 0)

                    } else composer.M()
                }
        }
        else -> { val scope = p1 as androidx.compose.foundation.lazy.a_2; run {
                    if ((changed and 0x11) != 16 || !composer.y()) {
                        // data must be a LocalDate; the "MMMM yyyy" pattern keeps only month and
                        // year, so every date within one month gives the same header text.
                        val formatter = TimeUtils.formatter("MMMM yyyy")
                        val label = (item as LocalDate).format(formatter)
                        ComposeComponents.HeaderRow(label, H1.g_2.l(), composer, 0, 0)

                    } else composer.M()
                }
        }
    }
    // All branches reach this line, so invoke returns Unit for any caseId.
    return Unit
    }
}
