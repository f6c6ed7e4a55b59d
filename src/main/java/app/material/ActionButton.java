package app.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The icon of an action button: material3 Icon with a tint. */
public final class ActionButton {
    private ActionButton() {
    }

    public static void draw(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        K.v1_2.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
