// Package X: R8's names of compose-runtime's snapshot collections (notes/names.md §5.1).
package X

import androidx.compose.runtime.snapshots.SnapshotStateList

typealias t_2<T> = SnapshotStateList<T>
