// Package O3: R8's names of kotlinx-coroutines classes (notes/names.md §5.1).
package O3

import kotlinx.coroutines.CoroutineScope

/**
 * kotlinx.coroutines.internal.ContextScope, the scope of rememberCoroutineScope, to which R8
 * narrowed the declared types; the code only needs it as a CoroutineScope.
 */
typealias c_2 = CoroutineScope
