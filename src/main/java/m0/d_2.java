package m0;

import androidx.compose.ui.graphics.vector.ImageVector;
import g0.Q_2;
import java.util.List;

/**
 * {@code m0.d_2}: compose-ui's {@link ImageVector.Builder} as the inlined material-icons getters
 * use it: {@code new d_2(name, autoMirror)} = {@code materialIcon(name, autoMirror)}'s builder,
 * {@code d_2.a(builder, nodes, 0, fill)} = {@code materialPath {}}, {@code b()} = {@code build()}.
 */
public final class d_2 {
    private final ImageVector.Builder builder;

    public d_2(String name, boolean autoMirror) {
        this.builder = M0Kt.materialIconBuilder(name, autoMirror);
    }

    /** The real builder. */
    public ImageVector.Builder getBuilder() {
        return builder;
    }

    /**
     * {@code addPath(nodes, fillType, fill = SolidColor(Black), ...)} of {@code materialPath {}}.
     */
    public static void a(d_2 builder, List<?> nodes, int fillType, Q_2 fill) {
        M0Kt.addMaterialPath(builder.builder, nodes, fillType, fill.get());
    }

    /** {@code build()}. */
    public ImageVector b() {
        return builder.build();
    }
}
