/*
 * Wraps a compose-ui path builder and forwards each drawing command to it, returning this so calls
 * chain. The wrapper holds no path state of its own; nodes and getPathBuilder both expose the one
 * wrapped builder, so commands issued through either path show up in both.
 */
package app.runtime;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

/**
 * {@code app.runtime.PathBuilder}: compose-ui's {@link
 * androidx.compose.ui.graphics.vector.PathBuilder} under the names its callers use (field {@code
 * nodes}, {@code relative*} for the {@code *Relative} commands).
 */
public final class PathBuilder {
    /**
     * Must be declared before nodes, because Java runs field initialisers in declaration order;
     * swapping them would make nodes read a null builder and throw.
     */
    private final androidx.compose.ui.graphics.vector.PathBuilder builder =
            new androidx.compose.ui.graphics.vector.PathBuilder();

    /** {@code getNodes()}: the live node list. */
    public final List<PathNode> nodes = builder.getNodes();

    /** The real builder. */
    public androidx.compose.ui.graphics.vector.PathBuilder getPathBuilder() {
        // Commands added through the returned builder also appear in nodes.
        return builder;
    }

    public PathBuilder moveTo(float x, float y) {
        builder.moveTo(x, y);
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        builder.lineTo(x, y);
        return this;
    }

    /** {@code lineToRelative}. */
    public PathBuilder relativeLineTo(float dx, float dy) {
        // Offsets count from the current point: after moveTo(2, 3), relativeLineTo(1, -1) ends the
        // line at (3, 2).
        builder.lineToRelative(dx, dy);
        return this;
    }

    public PathBuilder horizontalLineTo(float x) {
        builder.horizontalLineTo(x);
        return this;
    }

    /** {@code horizontalLineToRelative}. */
    public PathBuilder relativeHorizontalLineTo(float dx) {
        builder.horizontalLineToRelative(dx);
        return this;
    }

    public PathBuilder verticalLineTo(float y) {
        builder.verticalLineTo(y);
        return this;
    }

    /** {@code verticalLineToRelative}. */
    public PathBuilder relativeVerticalLineTo(float dy) {
        builder.verticalLineToRelative(dy);
        return this;
    }

    /**
     * A cubic Bézier to (x3, y3) with (x1, y1) and (x2, y2) as its two control points.
     */
    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    /** {@code curveToRelative}. */
    public PathBuilder relativeCurveTo(
            float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    /**
     * Ends the current subpath with a line back to its start point.
     */
    public PathBuilder close() {
        builder.close();
        return this;
    }
}
