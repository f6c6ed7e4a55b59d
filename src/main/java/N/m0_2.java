package N;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

/**
 * {@code N.m0_2}: R8 merged compose-ui's {@link PathBuilder} (class id 4) and okhttp's
 * {@code Headers.Builder} (class id 5) into this class. Only the PathBuilder is joined here:
 * {@code new m0_2(4, false)} = {@code PathBuilder()}, field {@code b} = {@code nodes}, and the
 * path commands under their R8 names.
 */
public final class m0_2 {
    private final PathBuilder builder = new PathBuilder();

    /** {@code PathBuilder.getNodes()}: the live node list. */
    public final List<PathNode> b = builder.getNodes();

    /** {@code classId} 4 is the PathBuilder; the flag is R8's constructor marker. */
    public m0_2(int classId, boolean unused) {
    }

    /** The real builder. */
    public PathBuilder getPathBuilder() {
        return builder;
    }

    /** {@code moveTo(x, y)} (M). */
    public m0_2 o(float x, float y) {
        builder.moveTo(x, y);
        return this;
    }

    /** {@code lineTo(x, y)} (L). */
    public m0_2 m(float x, float y) {
        builder.lineTo(x, y);
        return this;
    }

    /** {@code lineToRelative(dx, dy)} (l). */
    public m0_2 n(float dx, float dy) {
        builder.lineToRelative(dx, dy);
        return this;
    }

    /** {@code horizontalLineTo(x)} (H). */
    public m0_2 k(float x) {
        builder.horizontalLineTo(x);
        return this;
    }

    /** {@code horizontalLineToRelative(dx)} (h). */
    public m0_2 l(float dx) {
        builder.horizontalLineToRelative(dx);
        return this;
    }

    /** {@code verticalLineTo(y)} (V). */
    public m0_2 t(float y) {
        builder.verticalLineTo(y);
        return this;
    }

    /** {@code verticalLineToRelative(dy)} (v). */
    public m0_2 u(float dy) {
        builder.verticalLineToRelative(dy);
        return this;
    }

    /** {@code curveTo(x1, y1, x2, y2, x3, y3)} (C). */
    public m0_2 i(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    /** {@code curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)} (c). */
    public m0_2 j(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    /** {@code reflectiveCurveTo(x1, y1, x2, y2)} (S). */
    public m0_2 p(float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }

    /** {@code reflectiveCurveToRelative(dx1, dy1, dx2, dy2)} (s). */
    public m0_2 q(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    /** {@code close()} (z). */
    public m0_2 h() {
        builder.close();
        return this;
    }
}
