package m0;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.function.Supplier;

/**
 * {@code m0.m_2}: compose-ui's {@link PathNode.MoveTo} (M x,y) in the node lists that the inlined
 * material-icons getters hand to {@code d_2.a}; {@link #get()} gives the real node.
 */
public final class m_2 implements Supplier<PathNode> {
    private final PathNode.MoveTo node;

    public m_2(float x, float y) {
        this.node = new PathNode.MoveTo(x, y);
    }

    @Override
    public PathNode.MoveTo get() {
        return node;
    }
}
