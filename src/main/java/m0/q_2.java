package m0;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.function.Supplier;

/**
 * {@code m0.q_2}: compose-ui's {@link PathNode.RelativeHorizontalTo} (h dx) in the node lists that
 * the inlined material-icons getters hand to {@code d_2.a}; {@link #get()} gives the real node.
 */
public final class q_2 implements Supplier<PathNode> {
    private final PathNode.RelativeHorizontalTo node;

    public q_2(float dx) {
        this.node = new PathNode.RelativeHorizontalTo(dx);
    }

    @Override
    public PathNode.RelativeHorizontalTo get() {
        return node;
    }
}
