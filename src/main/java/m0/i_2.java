package m0;

import androidx.compose.ui.graphics.vector.PathNode;

/** {@code m0.i_2}: compose-ui's {@link PathNode.Close}; {@code b} = its instance. */
public final class i_2 {
    public static final PathNode.Close b = PathNode.Close.INSTANCE;

    private i_2() {
    }
}
