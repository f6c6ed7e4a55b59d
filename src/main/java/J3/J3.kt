// Package J3: R8's names of kotlinx-coroutines classes (notes/names.md §5.1). The static holder
// F_2 is a Java class beside this file.
package J3

import kotlinx.coroutines.CoroutineScope

typealias C_2 = CoroutineScope
