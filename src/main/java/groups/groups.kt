// Package groups: half-readable names of kotlinx-coroutines (notes/names.md §3).
package groups

import kotlinx.coroutines.CoroutineScope

/** The scope that the code passes on to launch. */
typealias GroupIdentifier = CoroutineScope
