package m0;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.function.Supplier;

/**
 * {@code m0.r_2}: compose-ui's {@link PathNode.RelativeLineTo} (l dx,dy) in the node lists that the
 * inlined material-icons getters hand to {@code d_2.a}; {@link #get()} gives the real node.
 */
public final class r_2 implements Supplier<PathNode> {
    private final PathNode.RelativeLineTo node;

    public r_2(float dx, float dy) {
        this.node = new PathNode.RelativeLineTo(dx, dy);
    }

    @Override
    public PathNode.RelativeLineTo get() {
        return node;
    }
}
