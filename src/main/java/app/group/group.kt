// Package app.group: half-readable names of kotlinx-coroutines (notes/names.md §3).
package app.group

import kotlinx.coroutines.CoroutineScope

/** The scope that the code passes on to launch. */
typealias GroupIdentifier = CoroutineScope
