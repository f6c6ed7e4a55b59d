// Joins of compose-ui's ComposeUiNode, which Kotlin can't reach (internal API); its factory and
// setters stand in the Java holder node.AlignmentDefaults.
package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/**
 * ComposeUiNode.Companion under its own name, for decompiled Kotlin that inlines a layout node
 * (`createNode(ComposeUiNode.Constructor)`, `Updater<ComposeUiNode>(composer).set(value, setter)`).
 */
@Suppress("UNCHECKED_CAST")
object ComposeUiNode {
    val Constructor: () -> Any = AlignmentDefaults.nodeFactory as () -> Any
    val SetMeasurePolicy = AlignmentDefaults.setMeasurePolicy as ComposeUiNode.(MeasurePolicy) -> Unit
    val SetResolvedCompositionLocals = AlignmentDefaults.setLocalMap as ComposeUiNode.(CompositionLocalMap) -> Unit
    val SetCompositeKeyHash = AlignmentDefaults.setCompositeKeyHash as ComposeUiNode.(Int) -> Unit
    val SetModifier = AlignmentDefaults.setModifier as ComposeUiNode.(Modifier) -> Unit
}
