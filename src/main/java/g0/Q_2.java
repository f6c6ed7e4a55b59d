package g0;

import java.util.function.Supplier;

/**
 * {@code g0.Q_2}: compose-ui's {@link androidx.compose.ui.graphics.SolidColor} (its constructor
 * takes a Color, so Java can't call it): {@code new Q_2(color)} with the packed colour;
 * {@link #get()} gives the real brush.
 */
public class Q_2 implements Supplier<androidx.compose.ui.graphics.SolidColor> {
    private final androidx.compose.ui.graphics.SolidColor brush;

    public Q_2(long color) {
        this.brush = G0Kt.solidColor(color);
    }

    @Override
    public androidx.compose.ui.graphics.SolidColor get() {
        return brush;
    }
}
