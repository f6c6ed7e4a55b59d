// The restart lambdas of UiHelpersApp's composables (endRestartGroup()?.updateScope): each calls
// its composable again with the same arguments and the changed flags marked forced (bit 0).
@file:Suppress("UNCHECKED_CAST")

package app.serialization

import androidx.compose.runtime.Composer
import app.ui.BusDeparture
import de.torrofen.garvelor.data.CommunityPoll
import de.torrofen.garvelor.data.PollVote
import de.torrofen.garvelor.data.WasteCollection
import de.torrofen.garvelor.data.WasteSection

/** Kind 2: departureCard; kind 3: wasteCollectionRow. */
fun CardRestart(item: Any?, enabled: Boolean, changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    if (kind == 2) {
        UiHelpers.departureCard(item as BusDeparture, enabled, composer, changed or 1)
    } else {
        UiHelpers.wasteCollectionRow(item as WasteCollection, enabled, composer, changed or 1)
    }
}

/** Kind 3: busScreen; kind 4: stationScreen. */
fun BackRestart(onBack: Function0<Unit>, changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    if (kind == 3) UiHelpers.busScreen(onBack, composer, changed or 1) else UiHelpers.stationScreen(onBack, composer, changed or 1)
}

/** stopPickerDialog (kind 6). */
@Suppress("UNUSED_PARAMETER")
fun StopPickerRestart(selected: String, onPick: Function1<*, *>, onDismiss: Function0<Unit>, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> UiHelpers.stopPickerDialog(selected, onPick, onDismiss, composer, changed or 1) }

fun SectionSelectorRestart(title: String, sections: List<WasteSection>, selectedId: Int, onSelect: Function1<*, *>, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> UiHelpers.sectionSelector(title, sections, selectedId, onSelect, composer, changed or 1) }

fun StreetPickerRestart(selectedId: Int, changed: Int, onDismiss: Function0<Unit>, onPick: Function1<*, *>): (Composer, Int) -> Unit =
    { composer, _ -> UiHelpers.streetPickerDialog(selectedId, onPick, onDismiss, composer, changed or 1) }

fun StationRowRestart(departure: StationDeparture, enabled: Boolean, highlighted: Boolean, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> UiHelpers.stationDepartureCard(departure, enabled, highlighted, composer, changed or 1) }

/** A chip's click of sectionSelector (kind 14): hands the section's id on to onSelect (the selection is an id). */
@Suppress("UNUSED_PARAMETER")
fun SectionClick(onSelect: Function1<*, *>, kind: Int, section: WasteSection): () -> Unit = {
    (onSelect as (Int) -> Unit).invoke(section.id)
}
