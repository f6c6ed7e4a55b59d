/*
 * Each saver sets the int state to the chosen section and stores it in FileStore.prefs under its
 * own key; apply() writes asynchronously.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import app.sync.FileStore

fun wasteSectionSaver(sectionState: MutableIntState): (Int) -> Unit = { sel ->
    sectionState.intValue = sel
    FileStore.prefs.edit().putInt("waste.section", sel).apply()
}

fun wasteBranchSectionSaver(sectionState: MutableIntState): (Int) -> Unit = { sel ->
    sectionState.intValue = sel
    FileStore.prefs.edit().putInt("waste.branchSection", sel).apply()
}
