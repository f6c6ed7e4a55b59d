package app.vector;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.graphics.SolidColor;
import java.util.List;
import m0.M0Kt;

/**
 * {@code app.vector.ImageVectorBuilder}: the half-readable name of {@code m0.d_2}, compose-ui's
 * {@link ImageVector.Builder} as the inlined material-icons getters use it.
 */
public final class ImageVectorBuilder {
    private final ImageVector.Builder builder;

    /** The builder of material-icons' {@code materialIcon(name, autoMirror)}. */
    public ImageVectorBuilder(String name, boolean autoMirror) {
        this.builder = M0Kt.materialIconBuilder(name, autoMirror);
    }

    /** The real builder. */
    public ImageVector.Builder getBuilder() {
        return builder;
    }

    /** The path of material-icons' {@code materialPath {}}. */
    public static void addPath(
            ImageVectorBuilder builder, List<?> nodes, int fillType, SolidColor fill) {
        M0Kt.addMaterialPath(builder.builder, nodes, fillType, fill.get());
    }

    public ImageVector build() {
        return builder.build();
    }
}
