// Joins of the obfuscated names that kept the package androidx.compose.foundation.lazy.
package androidx.compose.foundation.lazy

/** androidx.compose.foundation.lazy.a_2 = LazyItemScopeImpl, which is internal: as a type it is LazyItemScope. */
typealias a_2 = LazyItemScope
