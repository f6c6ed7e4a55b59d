/*
 * Keeps the ComposeUiNode.Companion lambdas in static final fields: one factory that creates a
 * layout node, and four setters that apply a modifier, resolved composition locals, a measure
 * policy and a composite key hash to that node. All five are read once when the class initialises
 * and then shared by every caller.
 */
package x0;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** x0.i_2 = ComposeUiNode.Companion: the node factory and setters of the inlined Layout. */
public final class i_2 {
    /** Constructor. */
    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();
    /** SetModifier. */
    public static final Function2<ComposeUiNode, Modifier, Unit> c = ComposeUiNode.Companion.getSetModifier();
    /** SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> d =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** SetMeasurePolicy. */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> e = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, Unit> f = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /**
     * The private constructor stops instances; only the static fields matter.
     */
    private i_2() {
    }
}
