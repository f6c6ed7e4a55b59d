package app.state

import androidx.compose.runtime.snapshots.SnapshotStateList

/** The answer texts of a poll being written (a snapshot list, as the poll sheet keeps them). */
typealias ItemList = SnapshotStateList<String>
