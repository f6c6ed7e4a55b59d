package m0;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.function.Supplier;

/**
 * {@code m0.l_2}: compose-ui's {@link PathNode.LineTo} (L x,y) in the node lists that the inlined
 * material-icons getters hand to {@code d_2.a}; {@link #get()} gives the real node.
 */
public final class l_2 implements Supplier<PathNode> {
    private final PathNode.LineTo node;

    public l_2(float x, float y) {
        this.node = new PathNode.LineTo(x, y);
    }

    @Override
    public PathNode.LineTo get() {
        return node;
    }
}
