// Package runtime: half-readable names of compose-runtime (notes/names.md §3). ComposerKt and
// ComposerConstants are Java classes beside this file.
package runtime

import androidx.compose.runtime.CompositionLocalMap

typealias Composer = androidx.compose.runtime.Composer

// Composer members under the names that the decompiled Kotlin calls.

/** The Java name of the skipping property. */
fun Composer.isSkipping(): Boolean = skipping

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** ComposerImpl.end: end(true) closes a node, end(false) a replace group. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.endGroup(isNode: Boolean) = end(isNode)

/**
 * Updater.set: writes value to the current node through block when the node is new or the
 * value changed. Updater.set is inline in compose-runtime, so its body stands here.
 */
@Suppress("UNCHECKED_CAST")
fun updateNode(composer: Composer, value: Any?, block: Function2<*, *, *>) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, block as Any?.(Any?) -> Unit)
    }
}
