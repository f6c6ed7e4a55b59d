package m0;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.function.Supplier;

/**
 * {@code m0.u_2}: compose-ui's {@link PathNode.RelativeVerticalTo} (v dy) in the node lists that
 * the inlined material-icons getters hand to {@code d_2.a}; {@link #get()} gives the real node.
 */
public final class u_2 implements Supplier<PathNode> {
    private final PathNode.RelativeVerticalTo node;

    public u_2(float dy) {
        this.node = new PathNode.RelativeVerticalTo(dy);
    }

    @Override
    public PathNode.RelativeVerticalTo get() {
        return node;
    }
}
