/*
 * Exposes compose-ui's single Close path node as a static field for Java callers.
 */
package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;

/** {@code app.vector.ClosePath}: compose-ui's {@link PathNode.Close}. */
public final class ClosePath {
    public static final PathNode.Close INSTANCE = PathNode.Close.INSTANCE;

    private ClosePath() {
    }
}
