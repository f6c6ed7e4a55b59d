package m0;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.function.Supplier;

/**
 * {@code m0.k_2}: compose-ui's {@link PathNode.HorizontalTo} (H x) in the node lists that the
 * inlined material-icons getters hand to {@code d_2.a}; {@link #get()} gives the real node.
 */
public final class k_2 implements Supplier<PathNode> {
    private final PathNode.HorizontalTo node;

    public k_2(float x) {
        this.node = new PathNode.HorizontalTo(x);
    }

    @Override
    public PathNode.HorizontalTo get() {
        return node;
    }
}
