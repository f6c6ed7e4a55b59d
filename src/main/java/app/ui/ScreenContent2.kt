/*
 * Casts both arguments to the E2 types and returns true only when they equal the stored first and
 * second values. The when has only an else branch, so every kind compares the same way.
 */
package app.ui

import N.*

import callbacks.ActionLambda
import data.TransitStop

class ScreenContent2(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            // Kinds 0, 1 and 2 are app code; they moved to ScreenContent2App.kt.
            else -> {
                val contentGenerator = p1 as E2.k_2?
                val transform = p2 as E2.k_2?
                return contentGenerator == first as E2.b_2? && transform == second as E2.b_2?
            }
        }
    }
}
