package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.function.Supplier;

/**
 * {@code app.vector.RelativeLineTo}: compose-ui's {@link PathNode.RelativeLineTo} (l dx,dy) in the
 * node lists handed to {@link ImageVectorBuilder#addPath}; {@link #get()} gives the real node.
 */
public final class RelativeLineTo implements Supplier<PathNode> {
    private final PathNode.RelativeLineTo node;

    public RelativeLineTo(float dx, float dy) {
        this.node = new PathNode.RelativeLineTo(dx, dy);
    }

    @Override
    public PathNode.RelativeLineTo get() {
        return node;
    }
}
