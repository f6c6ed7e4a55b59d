/*
 * Draws one of two bottom-sheet bodies, picked by the mode that each constructor fixes. Mode 0
 * shows an action row titled by SessionStore.isLoggedIn() and a padded list whose
 * DepartureListContent is cached between calls. Mode 1 shows a create or edit header whose
 * CommunityLaunchAction save handler is cached the same way, then four cards, an optional hint and
 * an optional error line. Both modes read the composer from the second argument and flags from the
 * third. The same fields hold differently typed values per mode, so each read casts by mode.
 */
package app.ui

import N.*

import de.torrofen.garvelor.data.Community
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.platform.UriHandler
import androidx.activity.compose.ManagedActivityResultLauncher

/** Content of the account sheet (mode 0) or of the group create/edit sheet (mode 1). */
class BottomSheetContent : Function3<Any?, Any?, Any?, Any?> {

    val mode: Int  // 0 account sheet, 1 group create/edit
    /**
     * Holds the Community being edited, or null for a new group, in mode 1, and a Function1 in
     * mode 0, which the account branch casts to (ClickBehavior) -> Unit.
     */
    val state: Any?
    val onConfirm: () -> Unit
    val scope: CoroutineScope
    /**
     * In mode 1 its value is read as a Boolean to label the save action "…" instead of "Sichern";
     * in mode 0 it is one of the inputs whose change rebuilds the cached list content.
     */
    val loading: N.a0_2<*>
    val nameInput: N.a0_2<*>
    /**
     * Mode 1 reads its value as a nullable String and shows it as an error line only when it is
     * not null.
     */
    val errorMessage: N.a0_2<*>
    val navController: N.a0_2<*>
    val photoState: N.a0_2<*>
    val descriptionState: N.a0_2<*>
    val descriptionInput: N.a0_2<*>
    val visibility: N.a0_2<*>
    /**
     * Holds an N.a0_2 in mode 1 and a UriHandler in mode 0, and is cast by mode like state.
     */
    val privacyState: Any?
    val maxMembersState: ManagedActivityResultLauncher<*, *>

    /** Group sheet; a null community creates a new group. */
    constructor(state: Community?,
                onConfirm: () -> Unit,
                scope: CoroutineScope,
                loading: N.a0_2<*>,
                nameInput: N.a0_2<*>,
                errorMessage: N.a0_2<*>,
                navController: N.a0_2<*>,
                photoState: N.a0_2<*>,
                descriptionState: N.a0_2<*>,
                descriptionInput: N.a0_2<*>,
                visibility: N.a0_2<*>,
                privacyState: N.a0_2<*>,
                maxMembersState: ManagedActivityResultLauncher<*, *>) {
        // Only this constructor sets mode 1; its parameter order differs from the account
        // constructor, where maxMembersState, state and privacyState follow right after loading.
        mode = 1
        this.state = state
        this.onConfirm = onConfirm
        this.scope = scope
        this.loading = loading
        this.nameInput = nameInput
        this.errorMessage = errorMessage
        this.navController = navController
        this.photoState = photoState
        this.descriptionState = descriptionState
        this.descriptionInput = descriptionInput
        this.visibility = visibility
        this.privacyState = privacyState
        this.maxMembersState = maxMembersState
    }

    /** Account sheet, titled by whether the user is logged in. */
    constructor(onConfirm: () -> Unit,
                scope: CoroutineScope,
                loading: N.a0_2<*>,
                maxMembersState: ManagedActivityResultLauncher<*, *>,
                state: Function1<*, *>,
                privacyState: UriHandler,
                nameInput: N.a0_2<*>,
                errorMessage: N.a0_2<*>,
                navController: N.a0_2<*>,
                photoState: N.a0_2<*>,
                descriptionState: N.a0_2<*>,
                descriptionInput: N.a0_2<*>,
                visibility: N.a0_2<*>) {
        // Sets mode 0; state is a function here and privacyState a UriHandler, matching the casts
        // in the account branch of invoke.
        mode = 0
        this.onConfirm = onConfirm
        this.scope = scope
        this.loading = loading
        this.maxMembersState = maxMembersState
        this.state = state
        this.privacyState = privacyState
        this.nameInput = nameInput
        this.errorMessage = errorMessage
        this.navController = navController
        this.photoState = photoState
        this.descriptionState = descriptionState
        this.descriptionInput = descriptionInput
        this.visibility = visibility
    }

    /**
     * The first argument is never read; the second must be an N.p_2 and the third a Number, or the
     * casts throw. Any mode other than 0 takes the group branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val composeScope = p2 as N.p_2
                val changed = (p3 as Number).toInt()
                // Only bits 0 and 4 of changed are tested. For changed = 0x12 the masked value is
                // 0x10 = 16, so if composeScope.y() also holds only composeScope.M() runs; for
                // changed = 0x11 it is 17 and the sheet is drawn.
                if ((changed and 0x11) == 16 && composeScope.y()) {
                    composeScope.M()
                } else {
                    // The title is "Konto" when SessionStore.isLoggedIn() holds, otherwise
                    // "Anmelden"; only the "Fertig" action is passed.
                    TwoActionRow(
                        if (SessionStore.isLoggedIn()) "Konto" else "Anmelden", null,
                        Pair("Fertig", onConfirm), composeScope, 0, 2
                    )
                    val padding = u.N_2(16f, 16f, 16f, 16f)
                    val arrangement = u.l_2.g(sectionSpacing)
                    composeScope.R(-1977158588)
                    val scope = this.scope
                    val scopeChanged = composeScope.i(scope)
                    // The non-short-circuit or calls every check on each pass. Only loading,
                    // scope, maxMembersState, state and privacyState are compared, so new objects
                    // for the other fields alone do not rebuild the content.
                    val invalid = composeScope.g(loading) or scopeChanged or composeScope.i(maxMembersState) or
                        composeScope.g(state as Function1<*, *>) or composeScope.i(privacyState as UriHandler)
                    var remembered = composeScope.H()
                    // A new DepartureListContent is built when a check returns true or
                    // composeScope.H() returns N.l_2.a; it is stored with b0 and used at once,
                    // otherwise the object from H() is reused.
                    if (invalid || remembered === N.l_2.a) {
                        val items = DepartureListContent(
                            scope, nameInput as N.a0_2<String>, errorMessage as N.a0_2<Boolean>, navController as N.a0_2<Boolean>, photoState as N.a0_2<String>, loading as N.a0_2<String>,
                            descriptionState as N.a0_2<Boolean>, maxMembersState, descriptionInput as N.a0_2<Boolean>, state as (ClickBehavior) -> Unit,
                            privacyState as UriHandler, visibility as N.a0_2<Boolean>
                        )
                        composeScope.b0(items)
                        remembered = items
                    }
                    val content = remembered as Function1<*, *>
                    composeScope.q(false)
                    p.w_2.b(null, null, padding, arrangement, null, null, false, content, composeScope, 384, 235)
                }
                return Unit
            }
            else -> {
                val composeScope = p2 as N.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composeScope.y()) {
                    composeScope.M()
                } else {
                    // A null community selects the "Neue Gruppe" title and the approval hint
                    // below; any community selects "Gruppe bearbeiten" and hides the hint.
                    val editing = state as Community?
                    val onDismissRequest = if (editing == null) "Neue Gruppe" else "Gruppe bearbeiten"
                    val dismissText = "Abbrechen"
                    // Cancel calls onConfirm directly, while save calls the cached
                    // CommunityLaunchAction, which is also given onConfirm.
                    val dismissAction = Pair(dismissText, onConfirm)
                    // If loading's value is not a Boolean, this cast throws.
                    val confirmText =
                        if (loading.value as Boolean) "…" else "Sichern"
                    composeScope.R(2028064107)
                    val scope = this.scope
                    // The cached save action is rebuilt only when scope, the edited community or
                    // onConfirm changes; the input fields are passed to it but not compared.
                    val scopeChanged = composeScope.i(scope) or composeScope.g(editing)
                    val invalid = composeScope.g(onConfirm) or scopeChanged
                    var remembered = composeScope.H()
                    if (invalid || remembered === N.l_2.a) {
                        remembered = CommunityLaunchAction(
                            nameInput, loading, scope, errorMessage, editing, navController, photoState,
                            descriptionState, descriptionInput, visibility, privacyState as N.a0_2<*>, onConfirm
                        )
                        composeScope.b0(remembered)
                    }
                    val onSave = remembered as () -> Unit
                    composeScope.q(false)
                    TwoActionRow(onDismissRequest, dismissAction, Pair(confirmText, onSave), composeScope, 0, 0)

                    // Scrollable, padded column laid out node by node
                    val modifier = androidx.compose.foundation.layout.b_2.h(
                        p.u0.v(Z.n_2.b, p.u0.q(composeScope)), 16f
                    )
                    val measurePolicy = u.s_2.a(u.l_2.g(sectionSpacing), Z.b_2.v, composeScope, 0)
                    // The key hash, locals and materialized modifier are read before
                    // composeScope.V() and applied afterwards through N.d_2.Q and V4.a_2.v with
                    // the x0.i_2 setters.
                    val keyHash = composeScope.P
                    val locals = composeScope.n()
                    val materialized = Z.a_2.c(composeScope, modifier)
                    val constructor = x0.i_2.b
                    composeScope.V()
                    // The constructor x0.i_2.b is handed to m only when O_3 holds; otherwise e0 is
                    // called instead.
                    if (composeScope.O_3) {
                        composeScope.m(constructor)
                    } else {
                        composeScope.e0()
                    }
                    N.d_2.Q(composeScope, measurePolicy, x0.i_2.e)
                    N.d_2.Q(composeScope, locals, x0.i_2.d)
                    val setKeyHash = x0.i_2.f
                    // The key hash setter runs when O_3 holds or when H() differs from the current
                    // hash.
                    if (composeScope.O_3 || composeScope.H() != keyHash) {
                        V4.a_2.v(keyHash, composeScope, keyHash, setKeyHash)
                    }
                    N.d_2.Q(composeScope, materialized, x0.i_2.c)

                    // The cards come in a fixed order: SectionBody over visibility, privacyState,
                    // nameInput and maxMembersState; StatePairBody over nameInput and
                    // descriptionState; StatePairBody over navController and photoState; then
                    // StateBody over descriptionInput. Each card is keyed by its own constant in
                    // V.f_2.b.
                    GarvelorCard(
                        null, false, 0f, null,
                        V.f_2.b(
                            1889085834,
                            SectionBody(visibility, privacyState as N.a0_2<*>, nameInput, maxMembersState, 2),
                            composeScope
                        ),
                        composeScope, 24576, 15
                    )
                    GarvelorCard(
                        null, false, 0f, null,
                        V.f_2.b(1304260595, StatePairBody(nameInput, descriptionState, 0), composeScope),
                        composeScope, 24576, 15
                    )
                    GarvelorCard(
                        null, false, 0f, null,
                        V.f_2.b(819315346, StatePairBody(navController, photoState, 1), composeScope),
                        composeScope, 24576, 15
                    )
                    GarvelorCard(
                        null, false, 0f, null,
                        V.f_2.b(334370097, StateBody(descriptionInput, 4), composeScope),
                        composeScope, 24576, 15
                    )
                    composeScope.R(-1287771549)
                    // The R(-1287771549) and q(false) calls around the hint run whether or not the
                    // hint is drawn, so the calls stay paired on both paths.
                    if (editing == null) {
                        K.u3_2.b(
                            "Neue Gruppen gibt der App-Admin frei, bevor sie sichtbar werden.", null,
                            hintTextColor(composeScope), N2.i_2.Q(13), null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composeScope, 3078, 0, 131058
                        )
                    }
                    composeScope.q(false)
                    // The R and q(false) pair around the error line likewise runs whether or not
                    // an error is shown.
                    val error = errorMessage.value as String?
                    composeScope.R(-1287766755)
                    if (error != null) {
                        K.u3_2.b(
                            error, null, errorTextColor(composeScope), 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composeScope, 0, 0, 131066
                        )
                    }
                    composeScope.q(false)
                    composeScope.q(true)
                }
                return Unit
            }
        }
    }
}
