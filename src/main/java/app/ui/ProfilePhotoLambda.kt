/*
 * Draws the profile card from three pieces of shared state. nameState drives the avatar initial,
 * the name field and whether saving is allowed; uploadingState shows the progress indicator and
 * disables both photo actions; SessionStore.profileOrNull() is read anew each time the photo URL
 * or stored name is needed. Only p2 and p3 are used, as composer and change flags. Variant 0 opens
 * a row, a box and a column node in that order with V(), closes them innermost first with q(true),
 * then emits the label, name field and save action. Other variants put a fresh variant-0 instance
 * into a GarvelorCard.
 */
package app.ui

import N.*

import app.common.StateSetterLambda
import app.util.ComposeOutlines
import de.torrofen.garvelor.data.Profile
import kotlinx.coroutines.CoroutineScope
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Content of the profile card. [variant] 0 renders the card body (photo, photo actions, display
 * name field and save button); any other value wraps that body in a GarvelorCard list item.
 */
class ProfilePhotoLambda(
    val nameState: N.a0_2<*>,
    val scope: CoroutineScope,
    val uploadingState: N.a0_2<*>,
    val onPickPhoto: ManagedActivityResultLauncher<*, *>,
    val variant: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p2 as N.p_2
                val changed = (p3 as Number).toInt()
                // Only bits 1 and 16 are tested: changed 16 gives 16 and lets y() decide, while
                // changed 17 or 0 runs the body.
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.M()
                } else {
                    val rowArrangement = u.l_2.g(14f)
                    val centerVertically = Z.b_2.t
                    val modifier = Z.n_2.b
                    val rowModifier = androidx.compose.foundation.layout.b_2.k(modifier, 0f, 0f, 0f, 12f, 7)
                    val rowPolicy = u.T_2.a(rowArrangement, centerVertically, composer, 54)
                    // The hash is read before V(), then both compared with H() and passed to
                    // applyCompositeKeyHash for this node; the box and column repeat the same
                    // sequence.
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = Z.a_2.c(composer, rowModifier)
                    val nodeFactory = x0.i_2.b
                    // Row node: photo box and photo actions side by side
                    composer.V()
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    // The node factory and the four setters from x0.i_2 are fetched once for the
                    // row and reused by the box and column nodes.
                    val setMeasurePolicy = x0.i_2.e
                    N.d_2.Q(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = x0.i_2.d
                    N.d_2.Q(composer, rowLocals, setLocals)
                    val setKeyHash = x0.i_2.f
                    // applyCompositeKeyHash runs when O_3 is true or when H() differs from the
                    // hash captured for this node.
                    if (composer.O_3 || composer.H() != rowHash) {
                        ComposeOutlines.applyCompositeKeyHash(rowHash, composer, rowHash, setKeyHash)
                    }
                    val setModifier = x0.i_2.c
                    N.d_2.Q(composer, rowMaterialized, setModifier)

                    // Box node: avatar with an optional progress indicator on top
                    val boxPolicy = u.p_2.e(Z.b_2.n, false)
                    val boxHash = composer.P
                    val boxLocals = composer.n()
                    val boxMaterialized = Z.a_2.c(composer, modifier)
                    composer.V()
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    N.d_2.Q(composer, boxPolicy, setMeasurePolicy)
                    N.d_2.Q(composer, boxLocals, setLocals)
                    if (composer.O_3 || composer.H() != boxHash) {
                        ComposeOutlines.applyCompositeKeyHash(boxHash, composer, boxHash, setKeyHash)
                    }
                    N.d_2.Q(composer, boxMaterialized, setModifier)
                    // A missing profile or photo passes a null URL to Avatar, and a blank name
                    // such as two spaces shows as ?.
                    val profile: Profile? = SessionStore.profileOrNull()
                    val photoUrl = profile?.photoUrl
                    val name = nameState.value as String
                    ComposeComponents.Avatar(photoUrl, if (name.isBlank()) "?" else name, 0L, 72f, composer, 3072, 4)
                    // This R/q(false) pair wraps the conditional indicator, so the group is
                    // present whether uploading is true or not.
                    composer.R(984858800)
                    if (uploadingState.value as Boolean) {
                        K.Q2_2.a(
                            androidx.compose.foundation.layout.c_2.k(modifier, 28f),
                            ThemeColors.primaryColor(composer), 0f, 0L, 0, composer, 6, 28
                        )
                    }
                    composer.q(false)
                    // Closes the box node; the two q(true) calls after the actions close the
                    // column and then the row, in reverse of the order they were opened.
                    composer.q(true)

                    // Column node: pick / remove photo actions
                    val spacing = 8f
                    val columnPolicy = u.s_2.a(u.l_2.g(spacing), Z.b_2.v, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = Z.a_2.c(composer, modifier)
                    composer.V()
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    N.d_2.Q(composer, columnPolicy, setMeasurePolicy)
                    N.d_2.Q(composer, columnLocals, setLocals)
                    if (composer.O_3 || composer.H() != columnHash) {
                        ComposeOutlines.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    N.d_2.Q(composer, columnMaterialized, setModifier)
                    val currentProfile: Profile? = SessionStore.profileOrNull()
                    // The pick label depends only on whether the profile re-read here has a photo
                    // URL; having no profile counts as having no photo.
                    val pickLabel = if (currentProfile?.photoUrl == null) "Profilbild ausw\u00e4hlen"
                    else "Anderes Profilbild"
                    val pickColor = ThemeColors.primaryColor(composer)
                    val pickIcon = v2.H.y()
                    val pickEnabled = !(uploadingState.value as Boolean)
                    composer.R(984870750)
                    val launcher = onPickPhoto
                    val launcherChanged = composer.i(launcher)
                    // The stored handler is reused unless i(launcher) reports a change or the slot
                    // still holds the sentinel empty. Only then is a new ViewModelAction built and
                    // stored with b0.
                    var onPick = composer.H()
                    val empty = N.l_2.a
                    if (launcherChanged || onPick === empty) {
                        onPick = ViewModelAction(launcher, 0)
                        composer.b0(onPick)
                    }
                    composer.q(false)
                    ComposeComponents.ActionText(
                        pickLabel, pickColor, null, pickIcon, false, false, pickEnabled,
                        onPick as () -> Any?, composer, 0, 52
                    )
                    // This group spans the whole remove block, so it is opened and closed even
                    // when no photo exists and the action is left out.
                    composer.R(984876776)
                    val removableProfile: Profile? = SessionStore.profileOrNull()
                    val removablePhoto = removableProfile?.photoUrl
                    if (removablePhoto != null) {
                        val removeColor = ThemeColors.errorColor(composer)
                        val removeIcon = q2.a_2.p()
                        val removeEnabled = !(uploadingState.value as Boolean)
                        composer.R(984880434)
                        val scopeChanged = composer.i(scope)
                        var onRemove = composer.H()
                        // Only scope is compared here, so uploadingState, passed to
                        // ProfileUpdateLambda with 0, never triggers a rebuild.
                        if (scopeChanged || onRemove === empty) {
                            onRemove = ProfileUpdateLambda(scope, uploadingState, 0)
                            composer.b0(onRemove)
                        }
                        composer.q(false)
                        ComposeComponents.ActionText(
                            "Entfernen", removeColor, null, removeIcon, false, false, removeEnabled,
                            onRemove as () -> Any?, composer, 6, 52
                        )
                    }
                    composer.q(false)
                    composer.q(true)
                    composer.q(true)

                    K.u3_2.b(
                        "Anzeigename", null, mutedTextColor(composer), N2.i_2.Q(13), null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 3078, 0, 131058
                    )
                    // The field shows nameState and writes back through StateSetterLambda, which
                    // is rebuilt only when g(nameState) reports a change.
                    val nameValue = nameState.value as String
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
                    composer.R(-1142936911)
                    val nameChanged = composer.g(nameState)
                    var onNameChange = composer.H()
                    if (nameChanged || onNameChange === empty) {
                        onNameChange = StateSetterLambda(nameState, 3)
                        composer.b0(onNameChange)
                    }
                    composer.q(false)
                    K.J2_2.b(
                        nameValue, onNameChange as (Any?) -> Any?, fullWidth, false, null, null, null, null, null,
                        false, null, null, null, true, 0, 0, null, null, composer, 384, 12582912, 8257528
                    )

                    val saveColor = ThemeColors.primaryColor(composer)
                    // spacing, the 8f used between the photo actions, is reused in the save
                    // modifier.
                    val saveModifier = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1f), 0f, spacing, 0f, 0f, 13
                    )
                    // Saving is only possible for a non-blank name that differs from the stored one
                    val canSave = if (!(nameState.value as String).isBlank()) {
                        val enteredName = nameState.value as String
                        val storedProfile: Profile? = SessionStore.profileOrNull()
                        enteredName != storedProfile?.displayName
                    } else {
                        false
                    }
                    composer.R(-1142929419)
                    // Save is keyed on scope and nameState, and ProfileUpdateLambda gets 1 with
                    // nameState here, whereas remove got 0 with uploadingState.
                    val saveChanged = composer.i(scope) or composer.g(nameState)
                    var onSave = composer.H()
                    if (saveChanged || onSave === empty) {
                        onSave = ProfileUpdateLambda(scope, nameState, 1)
                        composer.b0(onSave)
                    }
                    composer.q(false)
                    ComposeComponents.ActionText(
                        "Sichern", saveColor, saveModifier, null, false, false, canSave,
                        onSave as () -> Any?, composer, 390, 56
                    )
                }
            }
            else -> {
                val composer = p2 as N.p_2
                val changed = (p3 as Number).toInt()
                // Uses the same flag test as variant 0. When the body runs, a new variant-0
                // instance with the same four state values is built on each pass rather than kept
                // in the composer.
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.M()
                } else {
                    ComposeComponents.GarvelorCard(
                        null, false, 0f, null,
                        V.f_2.b(1432869856, ProfilePhotoLambda(nameState, scope, uploadingState, onPickPhoto, 0), composer),
                        composer, 24576, 15
                    )
                }
            }
        }
        return Unit
    }
}
