// Package V: R8's names of compose-runtime's composable lambdas (notes/names.md §5.1). The
// static holder f_2 is a Java class beside this file.
package V

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** ComposableLambdaImpl is internal to compose-runtime; its public type is ComposableLambda. */
typealias a_2 = ComposableLambda

/**
 * The constructor call V.a_2(tracked, key, block): R8 swapped the first two parameters of
 * ComposableLambdaImpl(key, tracked, block).
 */
fun a_2(tracked: Boolean, key: Int, block: Any): ComposableLambda =
    // A block that already is a composable lambda (a holder's constant) stands for itself.
    block as? ComposableLambda ?: composableLambdaInstance(key, tracked, block)
