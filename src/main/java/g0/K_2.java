package g0;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** {@code g0.K_2}: compose-ui's RectangleShapeKt; {@code a} = {@code RectangleShape}. */
public final class K_2 {
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    private K_2() {
    }
}
