// Package app.util: half-readable names of kotlinx-coroutines (notes/names.md §3).
package app.util

import kotlinx.coroutines.CoroutineScope

/** The scope that the code passes on to launch. */
typealias GroupIdentifier = CoroutineScope
