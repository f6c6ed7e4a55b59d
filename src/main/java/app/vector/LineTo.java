package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.function.Supplier;

/**
 * {@code app.vector.LineTo}: compose-ui's {@link PathNode.LineTo} (L x,y) in the node lists handed
 * to {@link ImageVectorBuilder#addPath}; {@link #get()} gives the real node.
 */
public final class LineTo implements Supplier<PathNode> {
    private final PathNode.LineTo node;

    public LineTo(float x, float y) {
        this.node = new PathNode.LineTo(x, y);
    }

    @Override
    public PathNode.LineTo get() {
        return node;
    }
}
