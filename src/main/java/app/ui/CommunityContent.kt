/*
 * Supplies the content of Compose card and list-item slots for community, event and account
 * screens. A CommunityContent instance is a three-argument function, and its index picks one of
 * thirteen branches: twelve numbered cases plus a fallback. The constructor's event and payload
 * carry the data for the chosen branch. Every branch receives a scope, the composer and an integer
 * of bits, and runs a skip test before anything else; when the test passes it takes the M() path
 * and emits nothing more. Emitting branches repeat one sequence: V(), then m or e0, then the
 * setter updates and a matching q(true). Callbacks are read back with H() and replaced through b0
 * only when a key check or an identity test against the empty value calls for it.
 */
package app.ui

import actions.SessionAction
import components.CommunitySections
import components.ListActions
import shared.statusIcon
import de.torrofen.garvelor.data.CityEvent
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.Member
import helpers.ComposeHelpers
import app.sync.TaskStatus as ResponseGroup
import app.sync.EventInfo as Task
import richtext.RichText
import kotlinx.coroutines.CoroutineScope as SessionController
import shapes.PathHelpers
import N.*
import app.ui.ComposeComponents as GarvelorComponents
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.font.FontWeight

// Card and list-item contents of the community and event screens, selected by [index].
@Suppress("LongMethod", "UNCHECKED_CAST", "UNUSED_VARIABLE")
class CommunityContent(
    val event: Any?,
    val index: Int,
    val payload: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Body of index 10. It receives the scope, composer and bits that invoke unpacked, and widens
     * bits before testing them. When bits and 6 is 0, it ORs in 4 if g(rowScope) is true and 2
     * otherwise. Example: bits 0 with g false gives 2, and 2 and 0x13 is 2, not 18, so the row is
     * emitted. With bits 18, the low test is 2, so bits stay 18; 18 and 0x13 is 18, and y() then
     * decides whether only M() runs.
     */
    private fun renderRow(rowScope: u.V_2, composer: N.p_2, bits: Int): Any {
        val changed = if ((bits and 6) == 0) bits or (if (composer.g(rowScope)) 4 else 2) else bits
        if ((changed and 0x13) == 18 && composer.y()) {
            composer.M()
        } else {
            // event must be a Community for this index; any other type throws ClassCastException
            // at this cast.
            val community = event as Community
            // The avatar gets 28f and flags 384, 0 here, whereas the community card of index 6
            // passes 0f with 0, 4.
            GarvelorComponents.communityAvatar(community.logoUrl, community.name, 28f, composer, 384, 0)
            // The name is the only element in this row passed through u.weight with rowScope; the
            // count label and the trailing icon follow it unweighted.
            val nameModifier = u.weight(rowScope, Z.n_2.b)
            val titleWeight = FontWeight.SemiBold
            val nameSize = N2.i_2.Q(15)
            val nameColor = GarvelorColors.onSurface(composer)
            K.u3_2.b(
                community.name, nameModifier, nameColor, nameSize, null, titleWeight, 0L, null, null, 0L,
                2, false, 1, 0, null, composer, 199680, 3120, 120784,
            )
            // payload must be a List. Only its size is read, so the element type is never checked.
            val tasks = payload as List<*>
            // Singular only for exactly one item. Example: size 1 gives "1 Aufgabe", 0 gives "0
            // Aufgaben" and 3 gives "3 Aufgaben".
            val countLabel = if (tasks.size == 1) "1 Aufgabe" else "${tasks.size} Aufgaben"
            val countSize = N2.i_2.Q(12)
            K.u3_2.b(
                countLabel, null, GarvelorColors.onSurfaceMuted(composer), countSize, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, composer, 3072, 0, 131058,
            )
            // A trailing icon coloured onSurfaceVariant closes the row. It has no click handler of
            // its own.
            K.v1_2.a(v4.l_2.w(), null, null, GarvelorColors.onSurfaceVariant(composer), composer, 48, 4)
        }
        // Always Unit, so the index 10 branch of invoke can return this result directly.
        return Unit
    }

    /**
     * Dispatches on index, with p1 as the slot scope, p2 as the composer and p3 as a Number of
     * bits. Each branch casts event and payload to its own types, so pairing an index with the
     * wrong data throws ClassCastException at the first cast. Every branch returns Unit. Any index
     * outside 0..11, negatives included, falls through to the member list in else.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val dividerShape = g0.K_2.a
        val rowScope = u.rowScopeInstance
        val modifier = Z.n_2.b
        // These four values are read once per call and shared by the branches. empty is compared
        // by identity with what H() returns, to tell whether a handler still has to be built.
        val empty = N.l_2.a
        return when (index) {
            0 -> {
                val cardScope = p1 as u.u_2
                val composer = p2 as N.p_2
                val bits = (p3 as Number).toInt()
                // Skip test used by every branch except index 10. Bits 16 give 16, so y() is
                // consulted; bits 17 or 0 fail the test, and the content is emitted.
                if ((bits and 0x11) == 16 && composer.y()) {
                    composer.M()
                } else {
                    // Outer row of the event card. The column and the info row below reuse
                    // nodeFactory and the setter values captured in this block.
                    val rowArrangement = u.l_2.g(12f)
                    val topAlignment = Z.b_2.s
                    val rowPolicy = u.T_2.a(rowArrangement, topAlignment, composer, 54)
                    // The key hash and the locals are read before V(). After m or e0 they are
                    // written through the setters. The key-hash update runs only when O_3 is set
                    // or H() no longer equals the hash read here.
                    val rowKeyHash = composer.P
                    val rowLocals = composer.n()
                    val rowModifier = Z.a_2.c(composer, modifier)
                    val nodeFactory = x0.i_2.b
                    // This V() is matched by the last of the three q(true) calls that follow the
                    // location check.
                    composer.V()
                    // O_3 selects m(nodeFactory) or e0(). Both paths then apply the same
                    // measure-policy, locals, key-hash and modifier updates.
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    // The setters are captured once here and passed again for the column and the
                    // info row, so all three containers use identical update targets.
                    val setMeasurePolicy = x0.i_2.e
                    N.d_2.Q(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = x0.i_2.d
                    N.d_2.Q(composer, rowLocals, setLocals)
                    val setKeyHash = x0.i_2.f
                    if (composer.O_3 || composer.H() != rowKeyHash) {
                        ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = x0.i_2.c
                    N.d_2.Q(composer, rowModifier, setModifier)
                    // The badge is the first child after the row's setters and comes before the
                    // weighted column.
                    GarvelorComponents.iconBadge(p0.c_2.j(), GarvelorColors.accent(composer), 0f, composer, 0, 4)

                    // The column is the only element of this row passed through u.weight with
                    // rowScope. Its children are the title and the info row.
                    val columnModifier = u.weight(rowScope, modifier)
                    val columnPolicy = u.s_2.a(u.l_2.g(4f), Z.b_2.v, composer, 6)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    val materializedColumn = Z.a_2.c(composer, columnModifier)
                    composer.V()
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    N.d_2.Q(composer, columnPolicy, setMeasurePolicy)
                    N.d_2.Q(composer, columnLocals, setLocals)
                    if (composer.O_3 || composer.H() != columnKeyHash) {
                        ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    N.d_2.Q(composer, materializedColumn, setModifier)
                    // For index 0, event must be a CityEvent and payload a String shown as the
                    // first info line.
                    val cityEvent = event as CityEvent
                    val titleWeight = FontWeight.SemiBold
                    val titleSize = N2.i_2.Q(17)
                    K.u3_2.b(
                        cityEvent.title, null, GarvelorColors.onSurface(composer), titleSize, null, titleWeight, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 199680, 0, 131026,
                    )

                    val infoPolicy = u.T_2.a(u.l_2.g(6f), topAlignment, composer, 6)
                    val infoKeyHash = composer.P
                    val infoLocals = composer.n()
                    val infoModifier = Z.a_2.c(composer, modifier)
                    composer.V()
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    N.d_2.Q(composer, infoPolicy, setMeasurePolicy)
                    N.d_2.Q(composer, infoLocals, setLocals)
                    if (composer.O_3 || composer.H() != infoKeyHash) {
                        ComposeHelpers.updateKeyHash(infoKeyHash, composer, infoKeyHash, setKeyHash)
                    }
                    N.d_2.Q(composer, infoModifier, setModifier)
                    val dateColor = GarvelorColors.accent(composer)
                    // payload is always shown, in the accent colour. The location line is added in
                    // primary only when it is non-null.
                    GarvelorComponents.infoLine(payload as String, dateColor, composer, 0)
                    // This R group wraps only the optional location, so it is opened and closed
                    // whether or not a location exists.
                    composer.R(1006605781)
                    val location = cityEvent.location
                    if (location != null) {
                        GarvelorComponents.infoLine(location, GarvelorColors.primary(composer), composer, 0)
                    }
                    // q(false) ends the location group. The three q(true) calls then match the V()
                    // calls of the info row, the column and the outer row, in that order.
                    composer.q(false)
                    composer.q(true)
                    composer.q(true)
                    composer.q(true)

                    // ifBlank turns an empty or whitespace-only summary into null. For example, a
                    // summary of "  " skips the whole detail block.
                    val details = cityEvent.summary.ifBlank { null }
                    if (details != null) {
                        // This block starts after the three q(true) calls, so its V() is paired
                        // with its own q(true) at the end of the if, not with the row's.
                        val boxModifier = androidx.compose.foundation.layout.b_2.k(modifier, 0f, 10f, 0f, 0f, 13)
                        val boxPolicy = u.p_2.e(Z.b_2.b, false)
                        val boxKeyHash = composer.P
                        val boxLocals = composer.n()
                        val materializedBox = Z.a_2.c(composer, boxModifier)
                        composer.V()
                        if (composer.O_3) {
                            composer.m(nodeFactory)
                        } else {
                            composer.e0()
                        }
                        N.d_2.Q(composer, boxPolicy, setMeasurePolicy)
                        N.d_2.Q(composer, boxLocals, setLocals)
                        if (composer.O_3 || composer.H() != boxKeyHash) {
                            ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        N.d_2.Q(composer, materializedBox, setModifier)
                        // The summary goes through RichText.render instead of the plain text call
                        // used for the title.
                        RichText.render(details, composer, 0)
                        composer.q(true)
                    }
                }
                Unit
            }

            1 -> {
                // For this list item, event must be a Function1 passed straight to
                // ListActions.actionBar, and payload an N.a0_2 wrapped into the click handler.
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as N.p_2
                val bits = (p3 as Number).toInt()
                if ((bits and 0x11) == 16 && composer.y()) {
                    composer.M()
                } else {
                    composer.R(-601489657)
                    // The handler is built only when H() returns the empty value. No key is
                    // compared, so a different payload arriving in the same slot does not replace
                    // a stored handler.
                    var onClick = composer.H()
                    if (onClick === empty) {
                        onClick = StateAction(payload as N.a0_2<*>, 3)
                        composer.b0(onClick)
                    }
                    val onClickFn = onClick as () -> Unit
                    // Ends the R group opened for the handler, before actionBar is called.
                    composer.q(false)
                    ListActions.actionBar(event as Function1<*, *>, onClickFn, composer, 48)
                }
                Unit
            }

            2 -> {
                val cardScope = p1 as u.u_2
                val composer = p2 as N.p_2
                val bits = (p3 as Number).toInt()
                if ((bits and 0x11) == 16 && composer.y()) {
                    composer.M()
                } else {
                    // Card headed "Wer darf das nutzen?". It holds a header row with icon, title
                    // and dismiss button, then two paragraphs and a link line.
                    val centerAlignment = Z.b_2.t
                    val rowPolicy = u.T_2.a(u.l_2.a, centerAlignment, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.n()
                    val rowModifier = Z.a_2.c(composer, modifier)
                    val nodeFactory = x0.i_2.b
                    composer.V()
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    N.d_2.Q(composer, rowPolicy, x0.i_2.e)
                    N.d_2.Q(composer, rowLocals, x0.i_2.d)
                    val setKeyHash = x0.i_2.f
                    if (composer.O_3 || composer.H() != rowKeyHash) {
                        ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    N.d_2.Q(composer, rowModifier, x0.i_2.c)
                    // The header icon and the title share GarvelorColors.highlight; the paragraphs
                    // below use onSurface and onSurfaceMuted.
                    val headerIcon = a.a_2.j()
                    val headerColor = GarvelorColors.highlight(composer)
                    K.v1_2.a(headerIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 20f), headerColor, composer, 432, 0)
                    val weighted = u.weight(rowScope, modifier)
                    val smallGap = 8f
                    // The title takes the weighted modifier plus smallGap as its first padding
                    // value, so it sits between the icon and the button.
                    val titleModifier = androidx.compose.foundation.layout.b_2.k(weighted, smallGap, 0f, 0f, 0f, 14)
                    val titleWeight = FontWeight.SemiBold
                    val titleSize = N2.i_2.Q(17)
                    K.u3_2.b(
                        "Wer darf das nutzen?", titleModifier, GarvelorColors.highlight(composer), titleSize, null, titleWeight, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131024,
                    )
                    // payload must be a () -> Unit. It is handed unchanged to K.F1_2.d together
                    // with the dismissIcon content, and the header row's q(true) follows.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.k(modifier, 32f)
                    val buttonContent = GarvelorSingletons.dismissIcon as Function2<*, *, *>
                    K.F1_2.d(payload as () -> Unit, buttonModifier, false, null, buttonContent, composer, 196656, 28)
                    composer.q(true)

                    val offerSize = N2.i_2.Q(15)
                    val offerColor = GarvelorColors.onSurface(composer)
                    // Both paragraphs pass paragraphGap in the same padding slot with mask 13; the
                    // link passes smallGap there instead.
                    val paragraphGap = 6f
                    K.u3_2.b(
                        "Die Angebote gelten für alle mit der Ehrenamtskarte Niedersachsen/Bremen – einfach beim Anbieter vorzeigen.",
                        androidx.compose.foundation.layout.b_2.k(modifier, 0f, paragraphGap, 0f, 0f, 13), offerColor, offerSize, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131056,
                    )
                    val rulesSize = N2.i_2.Q(14)
                    val rulesColor = GarvelorColors.onSurfaceMuted(composer)
                    K.u3_2.b(
                        "Die Karte bekommt, wer sich seit mindestens zwei Jahren mindestens fünf Stunden pro Woche (250 Stunden im Jahr) unbezahlt engagiert. Ebenso Inhaberinnen und Inhaber einer JULEICA sowie Aktive in Freiwilliger Feuerwehr, Katastrophenschutz, Rettungsdienst oder Notfallseelsorge mit Grundausbildung.",
                        androidx.compose.foundation.layout.b_2.k(modifier, 0f, paragraphGap, 0f, 0f, 13), rulesColor, rulesSize, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131056,
                    )
                    val linkSize = N2.i_2.Q(15)
                    val linkColor = GarvelorColors.primary(composer)
                    val linkModifier = androidx.compose.foundation.layout.b_2.k(modifier, 0f, smallGap, 0f, 0f, 13)
                    // event must be a Function1. When g(openLink) reports a change, or the slot is
                    // still empty, a new OpenLinkAction is stored, so a replaced link opener is
                    // never served by an old handler.
                    composer.R(-1082195981)
                    val openLink = event as Function1<*, *>
                    val linkChanged = composer.g(openLink)
                    var onLinkClick = composer.H()
                    if (linkChanged || onLinkClick === empty) {
                        onLinkClick = OpenLinkAction(0, openLink)
                        composer.b0(onLinkClick)
                    }
                    val onLinkClickFn = onLinkClick as () -> Unit
                    // Ends the link-handler group before the link text is emitted.
                    composer.q(false)
                    // onLinkClickFn is attached through foundation a_2.d to linkModifier. The link
                    // shares titleWeight with the header title.
                    K.u3_2.b(
                        "Voraussetzungen und Antrag ↗",
                        androidx.compose.foundation.a_2.d(linkModifier, false, null, onLinkClickFn, 7), linkColor, linkSize, null,
                        titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131024,
                    )
                }
                Unit
            }

            3 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as N.p_2
                val bits = (p3 as Number).toInt()
                if ((bits and 0x11) == 16 && composer.y()) {
                    composer.M()
                } else {
                    // Account actions column. event is a CoroutineScope used for the sign-out
                    // handler, and payload an N.a0_2 used for the delete handler.
                    val columnPolicy = u.s_2.a(u.l_2.g(8f), Z.b_2.v, composer, 6)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = Z.a_2.c(composer, modifier)
                    val nodeFactory = x0.i_2.b
                    composer.V()
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    N.d_2.Q(composer, columnPolicy, x0.i_2.e)
                    N.d_2.Q(composer, columnLocals, x0.i_2.d)
                    val setKeyHash = x0.i_2.f
                    if (composer.O_3 || composer.H() != columnKeyHash) {
                        ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    N.d_2.Q(composer, columnModifier, x0.i_2.c)
                    val signOutColor = GarvelorColors.primary(composer)
                    val signOutModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
                    // Builds the icon once and caches it in its static field.
                    var logoutIcon = v4.d_2.k
                    if (logoutIcon == null) {
                        // Logout path commands. The identical sequence appears again under index 5
                        // with a different name, flag and cache field.
                        val builder = m0.d_2("Filled.Logout", false)
                        val fill = g0.Q_2(g0.v_2.b)
                        val path = PathHelpers.startWithSegment(17f, 7f, -1.41f, 1.41f)
                        path.m(18.17f, 11f)
                        path.k(8f)
                        path.u(2f)
                        path.l(10.17f)
                        path.n(-2.58f, 2.58f)
                        path.m(17f, 17f)
                        path.n(5f, -5f)
                        path.h()
                        path.o(4f, 5f)
                        path.l(8f)
                        path.t(3f)
                        path.k(4f)
                        path.j(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                        path.u(14f)
                        path.j(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        path.l(8f)
                        path.u(-2f)
                        path.k(4f)
                        path.t(5f)
                        path.h()
                        m0.d_2.a(builder, path.b, 0, fill)
                        logoutIcon = builder.b()
                        v4.d_2.k = logoutIcon
                    }
                    composer.R(-1142884534)
                    val session = event as SessionController
                    // The scope is checked with i(session), where the other handlers use g. A
                    // changed scope or an empty slot builds a new SessionAction.
                    val sessionChanged = composer.i(session)
                    var onSignOut = composer.H()
                    if (sessionChanged || onSignOut === empty) {
                        onSignOut = SessionAction(3, session)
                        composer.b0(onSignOut)
                    }
                    val onSignOutFn = onSignOut as () -> Unit
                    composer.q(false)
                    // The sign-out and delete rows pass the same false flags and the same last
                    // argument, 112. They differ in label, colour, icon, handler and the first
                    // trailing number.
                    GarvelorComponents.actionRow("Abmelden", signOutColor, signOutModifier, logoutIcon, false, false, false, onSignOutFn, composer, 390, 112)

                    val deleteColor = GarvelorColors.onDangerEmphasis(composer)
                    val deleteModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
                    // The DeleteForever icon is built lazily in the same way and cached in
                    // p0.c_2.e, separately from the logout icon.
                    var deleteIcon = p0.c_2.e
                    if (deleteIcon == null) {
                        val builder = m0.d_2("Filled.DeleteForever", false)
                        val fill = g0.Q_2(g0.v_2.b)
                        val path = PathHelpers.start(6f, 19f)
                        path.j(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        path.l(8f)
                        path.j(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        path.m(18f, 7f)
                        path.m(6f, 7f)
                        path.u(12f)
                        path.h()
                        path.o(8.46f, 11.88f)
                        path.n(1.41f, -1.41f)
                        path.m(12f, 12.59f)
                        path.n(2.12f, -2.12f)
                        path.n(1.41f, 1.41f)
                        path.m(13.41f, 14f)
                        path.n(2.12f, 2.12f)
                        path.n(-1.41f, 1.41f)
                        path.m(12f, 15.41f)
                        path.n(-2.12f, 2.12f)
                        path.n(-1.41f, -1.41f)
                        path.m(10.59f, 14f)
                        path.n(-2.13f, -2.12f)
                        path.h()
                        path.o(15.5f, 4f)
                        path.n(-1f, -1f)
                        path.l(-5f)
                        path.n(-1f, 1f)
                        path.m(5f, 4f)
                        path.u(2f)
                        path.l(14f)
                        path.m(19f, 4f)
                        path.h()
                        m0.d_2.a(builder, path.b, 0, fill)
                        deleteIcon = builder.b()
                        p0.c_2.e = deleteIcon
                    }
                    composer.R(-1142879620)
                    // As in index 1, only an empty slot triggers construction. This StateAction
                    // gets 21, where index 1 passes 3.
                    var onDelete = composer.H()
                    if (onDelete === empty) {
                        onDelete = StateAction(payload as N.a0_2<*>, 21)
                        composer.b0(onDelete)
                    }
                    val onDeleteFn = onDelete as () -> Unit
                    composer.q(false)
                    GarvelorComponents.actionRow("Konto löschen", deleteColor, deleteModifier, deleteIcon, false, false, false, onDeleteFn, composer, 12583302, 112)
                    // Matches the column's V() opened at the start of this branch.
                    composer.q(true)
                }
                Unit
            }

            4 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as N.p_2
                val bits = (p3 as Number).toInt()
                if ((bits and 0x11) == 16 && composer.y()) {
                    composer.M()
                } else {
                    // event must be a Community, and only its name is passed on. payload must be a
                    // String.
                    CommunitySections.inviteSection((event as Community).name, payload as String, composer, 0)
                }
                Unit
            }

            5 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as N.p_2
                val bits = (p3 as Number).toInt()
                if ((bits and 0x11) == 16 && composer.y()) {
                    composer.M()
                } else {
                    // member may be null. null?.role is null, which differs from "owner", so a
                    // missing member still gets the leave action; only a role of exactly "owner"
                    // takes the note branch.
                    val member = event as Member?
                    if (member?.role != "owner") {
                        // Each side of this if opens its own R group and ends it with q(false), so
                        // both paths pair their groups.
                        composer.R(-1677900913)
                        val leaveColor = GarvelorColors.onDangerEmphasis(composer)
                        // Builds the icon once and caches it in its static field.
                        var leaveIcon = H1.g_2.b
                        if (leaveIcon == null) {
                            // Same path data as the logout icon of index 3, but this copy passes
                            // true to m0.d_2, uses the AutoMirrored name and is cached in
                            // H1.g_2.b. Filling one cache never fills the other.
                            val builder = m0.d_2("AutoMirrored.Filled.Logout", true)
                            val fill = g0.Q_2(g0.v_2.b)
                            val path = PathHelpers.startWithSegment(17f, 7f, -1.41f, 1.41f)
                            path.m(18.17f, 11f)
                            path.k(8f)
                            path.u(2f)
                            path.l(10.17f)
                            path.n(-2.58f, 2.58f)
                            path.m(17f, 17f)
                            path.n(5f, -5f)
                            path.h()
                            path.o(4f, 5f)
                            path.l(8f)
                            path.t(3f)
                            path.k(4f)
                            path.j(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                            path.u(14f)
                            path.j(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                            path.l(8f)
                            path.u(-2f)
                            path.k(4f)
                            path.t(5f)
                            path.h()
                            m0.d_2.a(builder, path.b, 0, fill)
                            leaveIcon = builder.b()
                            H1.g_2.b = leaveIcon
                        }
                        composer.R(-1677898495)
                        // Built only when the slot is empty. The leave StateAction gets 29,
                        // distinct from the 3 and 21 used elsewhere.
                        var onLeave = composer.H()
                        if (onLeave === empty) {
                            onLeave = StateAction(payload as N.a0_2<*>, 29)
                            composer.b0(onLeave)
                        }
                        val onLeaveFn = onLeave as () -> Unit
                        composer.q(false)
                        // The modifier argument is null here, unlike the full-width modifiers
                        // passed in index 3.
                        GarvelorComponents.actionRow("Gruppe verlassen", leaveColor, null, leaveIcon, false, false, false, onLeaveFn, composer, 12582918, 116)
                        composer.q(false)
                    } else {
                        composer.R(-475184256)
                        val noteColor = GarvelorColors.onSurfaceMuted(composer)
                        val noteSize = N2.i_2.Q(13)
                        // Owners get only this note. No handler is built on this path.
                        K.u3_2.b(
                            "Als Leitung kannst du die Gruppe nicht verlassen – übergib die Rolle oder archiviere sie.",
                            androidx.compose.foundation.layout.b_2.j(modifier, 4f, 0f, 2), noteColor, noteSize, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131056,
                        )
                        composer.q(false)
                    }
                }
                Unit
            }

            6 -> {
                val cardScope = p1 as u.u_2
                val composer = p2 as N.p_2
                val bits = (p3 as Number).toInt()
                if ((bits and 0x11) == 16 && composer.y()) {
                    composer.M()
                } else {
                    // Community card: the avatar, then a weighted column with the name, an
                    // optional description and the membership section.
                    val rowPolicy = u.T_2.a(u.l_2.g(12f), Z.b_2.s, composer, 54)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.n()
                    val rowModifier = Z.a_2.c(composer, modifier)
                    val nodeFactory = x0.i_2.b
                    composer.V()
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    val setMeasurePolicy = x0.i_2.e
                    N.d_2.Q(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = x0.i_2.d
                    N.d_2.Q(composer, rowLocals, setLocals)
                    val setKeyHash = x0.i_2.f
                    if (composer.O_3 || composer.H() != rowKeyHash) {
                        ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = x0.i_2.c
                    N.d_2.Q(composer, rowModifier, setModifier)
                    val community = event as Community
                    // The avatar gets 0f with flags 0, 4, unlike the 28f row of index 10.
                    GarvelorComponents.communityAvatar(community.logoUrl, community.name, 0f, composer, 0, 4)

                    val columnModifier = u.weight(rowScope, modifier)
                    val columnPolicy = u.s_2.a(u.l_2.g(4f), Z.b_2.v, composer, 6)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    val materializedColumn = Z.a_2.c(composer, columnModifier)
                    composer.V()
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    N.d_2.Q(composer, columnPolicy, setMeasurePolicy)
                    N.d_2.Q(composer, columnLocals, setLocals)
                    if (composer.O_3 || composer.H() != columnKeyHash) {
                        ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    N.d_2.Q(composer, materializedColumn, setModifier)
                    val titleWeight = FontWeight.SemiBold
                    val nameSize = N2.i_2.Q(17)
                    val nameColor = GarvelorColors.onSurface(composer)
                    // The name here is 17 and the row variant uses 15; both pass 2 and 1 in the
                    // same positions.
                    K.u3_2.b(
                        community.name, null, nameColor, nameSize, null, titleWeight, 0L, null, null, 0L,
                        2, false, 1, 0, null, composer, 199680, 3120, 120786,
                    )
                    // The description is emitted only when it is neither null nor blank. Its R
                    // group ends with q(false) before the membership section in either case.
                    composer.R(-290209169)
                    if (!community.description.isNullOrBlank()) {
                        val descriptionColor = GarvelorColors.onSurfaceMuted(composer)
                        val descriptionSize = N2.i_2.Q(15)
                        K.u3_2.b(
                            community.description, null, descriptionColor, descriptionSize, null, null, 0L, null, null, 0L,
                            2, false, 2, 0, null, composer, 3072, 3120, 120818,
                        )
                    }
                    composer.q(false)
                    // payload is an optional Member. The third argument is true exactly when no
                    // member is given.
                    val member = payload as Member?
                    CommunitySections.membershipSection(community, member, member == null, composer, 0)
                    // These two q(true) calls match the column's V() and then the row's.
                    composer.q(true)
                    composer.q(true)
                }
                Unit
            }

            7 -> {
                val cardScope = p1 as u.u_2
                val composer = p2 as N.p_2
                val bits = (p3 as Number).toInt()
                if ((bits and 0x11) == 16 && composer.y()) {
                    composer.M()
                } else {
                    // Feature toggles card. payload must be a Function2 shared by both toggles,
                    // and event the Community whose flags are shown.
                    val paddedModifier = androidx.compose.foundation.layout.b_2.i(modifier, GarvelorComponents.cardPadding, 6)
                    val columnPolicy = u.s_2.a(u.l_2.c, Z.b_2.v, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = Z.a_2.c(composer, paddedModifier)
                    val nodeFactory = x0.i_2.b
                    composer.V()
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    N.d_2.Q(composer, columnPolicy, x0.i_2.e)
                    N.d_2.Q(composer, columnLocals, x0.i_2.d)
                    val setKeyHash = x0.i_2.f
                    if (composer.O_3 || composer.H() != columnKeyHash) {
                        ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    N.d_2.Q(composer, columnModifier, x0.i_2.c)
                    val pollsIcon = v2.H.o()
                    val community = event as Community
                    // A null pollsEnabled reads as on, while a null tasksEnabled further down
                    // reads as off.
                    val pollsEnabled = community.pollsEnabled ?: true
                    composer.R(-1961649827)
                    val onToggle = payload as Function2<*, *, *>
                    // Uses or rather than ||, so both g calls are evaluated every time, whichever
                    // one reports a change.
                    val pollsChanged = composer.g(onToggle) or composer.g(community)
                    var togglePolls = composer.H()
                    if (pollsChanged || togglePolls === empty) {
                        // Both toggles share onToggle. The last argument, 0 for polls and 1 for
                        // tasks, is what tells the two CommunityFlagHandler instances apart.
                        togglePolls = CommunityFlagHandler(onToggle, community, 0)
                        composer.b0(togglePolls)
                    }
                    val togglePollsFn = togglePolls as Function1<*, *>
                    composer.q(false)
                    CommunitySections.featureToggle(pollsIcon, "Umfragen", pollsEnabled, togglePollsFn, composer, 48)
                    // The divider between the two toggles is built from dividerShape and
                    // onSurfaceVariant passed through g0.v_2.b with 0.2f.
                    u.p_2.a(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier, 1f), 1f),
                            g0.v_2.b(0.2f, GarvelorColors.onSurfaceVariant(composer)),
                            dividerShape,
                        ),
                        composer,
                        0,
                    )
                    val tasksIcon = v4.l_2.q()
                    val tasksEnabled = community.tasksEnabled ?: false
                    composer.R(-1961643267)
                    // Same keys as the polls handler, so a new onToggle or a new Community
                    // rebuilds both handlers.
                    val tasksChanged = composer.g(onToggle) or composer.g(community)
                    var toggleTasks = composer.H()
                    if (tasksChanged || toggleTasks === empty) {
                        toggleTasks = CommunityFlagHandler(onToggle, community, 1)
                        composer.b0(toggleTasks)
                    }
                    val toggleTasksFn = toggleTasks as Function1<*, *>
                    composer.q(false)
                    CommunitySections.featureToggle(tasksIcon, "Aufgaben", tasksEnabled, toggleTasksFn, composer, 48)
                    // Matches the padded column's V().
                    composer.q(true)
                }
                Unit
            }

            8 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as N.p_2
                val bits = (p3 as Number).toInt()
                if ((bits and 0x11) == 16 && composer.y()) {
                    composer.M()
                } else {
                    // event must be an ArrayList whose size is the helper count, and payload a
                    // Task read for helpersNeeded. Example: 3 entries and helpersNeeded 5 give
                    // "Helfer 3/5".
                    val helperCount = (event as ArrayList<*>).size
                    val task = payload as Task
                    GarvelorComponents.sectionHeader("Helfer $helperCount/" + task.helpersNeeded, v2.H.D(), composer, 0, 0)
                }
                Unit
            }

            9 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as N.p_2
                val bits = (p3 as Number).toInt()
                if ((bits and 0x11) == 16 && composer.y()) {
                    composer.M()
                } else {
                    val acceptedCount = (event as ArrayList<*>).size
                    val maybeList = payload as ArrayList<*>
                    // The maybe part is appended only for a non-empty list. Example: 4 accepted
                    // and 2 maybe give "Zusagen 4 · Vielleicht 2"; 4 accepted and none maybe give
                    // "Zusagen 4".
                    val maybe = if (maybeList.isEmpty()) "" else " · Vielleicht ${maybeList.size}"
                    GarvelorComponents.sectionHeader("Zusagen $acceptedCount$maybe", v2.H.p(), composer, 0, 0)
                }
                Unit
            }

            // Unpacks the arguments and delegates to renderRow, which does its own wider skip
            // test.
            10 -> renderRow(p1 as u.V_2, p2 as N.p_2, (p3 as Number).toInt())

            11 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as N.p_2
                val bits = (p3 as Number).toInt()
                if ((bits and 0x11) == 16 && composer.y()) {
                    composer.M()
                } else {
                    // event is a ResponseGroup that supplies the label and, through statusIcon,
                    // the icon. payload is the list being counted, so 4 items append " 4" to the
                    // label.
                    val group = event as ResponseGroup
                    GarvelorComponents.sectionHeader(
                        group.label + " " + (payload as ArrayList<*>).size,
                        statusIcon(group),
                        composer,
                        0,
                        0,
                    )
                }
                Unit
            }

            else -> {
                // Fallback for every other index. It lists the active members, each with a
                // selection toggle.
                val cardScope = p1 as u.u_2
                val composer = p2 as N.p_2
                val bits = (p3 as Number).toInt()
                if ((bits and 0x11) == 16 && composer.y()) {
                    composer.M()
                } else {
                    (event as ArrayList<Member>).filter { candidate -> candidate.isActive }
                        .sortedWith(MemberOrder(1))
                        .forEachIndexed { position, member ->
                            val name = member.profile?.displayName ?: "Mitglied"
                            // payload must be a SnapshotStateList and is re-cast on every iteration.
                            // Membership is checked by userId.
                            val selection = payload as SnapshotStateList<*>
                            val selected = selection.contains(member.userId)
                            // The divider sits in its own R group, which is ended whether or not
                            // position is above 0.
                            composer.R(624374028)
                            if (position > 0) {
                                u.p_2.a(
                                    androidx.compose.foundation.a_2.a(
                                        androidx.compose.foundation.layout.c_2.d(
                                            androidx.compose.foundation.layout.b_2.k(
                                                androidx.compose.foundation.layout.c_2.c(modifier, 1f), 56f, 0f, 0f, 0f, 14,
                                            ),
                                            1f,
                                        ),
                                        g0.v_2.b(0.2f, GarvelorColors.onSurfaceVariant(composer)),
                                        dividerShape,
                                    ),
                                    composer,
                                    0,
                                )
                            }
                            composer.q(false)
                            val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
                            composer.R(1771480411)
                            // The toggle captures selected, so keying on selected rebuilds it
                            // after each flip. Otherwise a stale value would be passed to
                            // ToggleActions.
                            val selectionChanged = composer.h(selected) or composer.g(member)
                            // The ToggleActions handler receives the selection list, the member
                            // and the current selected flag.
                            var onToggle = composer.H()
                            if (selectionChanged || onToggle === empty) {
                                onToggle = ToggleActions(2, selection, member, selected)
                                composer.b0(onToggle)
                            }
                            val onToggleFn = onToggle as () -> Unit
                            composer.q(false)
                            // onToggleFn is attached through foundation a_2.d to fullWidth, and
                            // the result gets cardPadding with mask 8.
                            val rowModifier = androidx.compose.foundation.layout.b_2.i(
                                androidx.compose.foundation.a_2.d(fullWidth, false, null, onToggleFn, 7),
                                GarvelorComponents.cardPadding,
                                8,
                            )
                            val rowPolicy = u.T_2.a(u.l_2.g(10f), Z.b_2.t, composer, 54)
                            val rowKeyHash = composer.P
                            val rowLocals = composer.n()
                            val materializedRow = Z.a_2.c(composer, rowModifier)
                            val nodeFactory = x0.i_2.b
                            composer.V()
                            if (composer.O_3) {
                                composer.m(nodeFactory)
                            } else {
                                composer.e0()
                            }
                            N.d_2.Q(composer, rowPolicy, x0.i_2.e)
                            N.d_2.Q(composer, rowLocals, x0.i_2.d)
                            val setKeyHash = x0.i_2.f
                            if (composer.O_3 || composer.H() != rowKeyHash) {
                                ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                            }
                            N.d_2.Q(composer, materializedRow, x0.i_2.c)
                            // avatar_url is null whenever profile is null. userAvatar receives it
                            // as-is, together with the display name or "Mitglied".
                            val avatarUrl = member.profile?.avatar_url
                            GarvelorComponents.userAvatar(avatarUrl, name, 0L, 30f, composer, 3072, 4)
                            val nameColor = GarvelorColors.onSurface(composer)
                            // The name is the only weighted element of the row, so it sits between
                            // the avatar and the optional check icon.
                            K.u3_2.b(
                                name, u.weight(rowScope, modifier), nameColor, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 131064,
                            )
                            // The "Ausgewählt" icon appears only when the selection contains the
                            // member's userId. Its R group is ended either way.
                            composer.R(64156916)
                            if (selected) {
                                K.v1_2.a(v4.d_2.i(), "Ausgewählt", null, GarvelorColors.primary(composer), composer, 48, 4)
                            }
                            composer.q(false)
                            // Matches this member's row V(), so each iteration opens and closes
                            // its own row.
                            composer.q(true)
                        }
                }
                Unit
            }
        }
    }
}
