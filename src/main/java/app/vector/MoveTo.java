package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.function.Supplier;

/**
 * {@code app.vector.MoveTo}: compose-ui's {@link PathNode.MoveTo} (M x,y) in the node lists handed
 * to {@link ImageVectorBuilder#addPath}; {@link #get()} gives the real node.
 */
public final class MoveTo implements Supplier<PathNode> {
    private final PathNode.MoveTo node;

    public MoveTo(float x, float y) {
        this.node = new PathNode.MoveTo(x, y);
    }

    @Override
    public PathNode.MoveTo get() {
        return node;
    }
}
