// Package Z1: R8's names of kotlin-stdlib classes (notes/names.md §5.1). A_2 (kotlin.Unit) and
// Unit are Java classes beside this file.
package Z1

/** kotlin.Pair; the code names it without type arguments and reads its fields b and k. */
typealias j_2 = Pair<Any?, Any?>

val Pair<*, *>.b: Any? get() = first

val Pair<*, *>.k: Any? get() = second
