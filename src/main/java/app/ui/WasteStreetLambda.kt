/*
 * Builds a lazy-list card for choosing the waste-collection street and, when the street has
 * several, its sections. Tapping the tile sets callbackState to true for the caller to act on.
 * Each picker reads its selected index from an int state and gets a remembered callback built from
 * that same state.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.OptionPicker
import app.common.SelectionTile
import app.icons.AppIcons
import de.torrofen.garvelor.data.WasteStreet

/** List item with a card for choosing the street and, where it has several, its sections. */
fun wasteStreetItem(
    street: WasteStreet?,
    callbackState: MutableState<Any?>,
    sectionState: MutableIntState,
    shrubState: MutableIntState
): @Composable LazyItemScope.() -> Unit = {
    GarvelorCard {
        SelectionTile(
            AppIcons.wasteCollection,
            iconColor(),
            "Abfuhr",
            street?.name ?: "Nicht gewählt",
            remember { { callbackState.value = true } }
        )
        // A picker appears only for a chosen street with more than one section, and null counts as
        // zero, so the !! below never meets null.
        if (street != null && (street.sections?.size ?: 0) > 1) {
            Spacer(Modifier.height(10.dp))
            OptionPicker(
                "Abschnitt",
                street.sections!!,
                sectionState.intValue,
                remember { wasteSectionSaver(sectionState) }
            )
        }
        // Branch sections are checked separately from the sections above, so either picker can
        // show without the other.
        if (street != null && (street.branchSections?.size ?: 0) > 1) {
            Spacer(Modifier.height(10.dp))
            OptionPicker(
                "Ast- und Strauchwerk",
                street.branchSections!!,
                shrubState.intValue,
                remember { wasteBranchSectionSaver(shrubState) }
            )
        }
    }
}
