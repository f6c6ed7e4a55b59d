package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** {@code material.ActionButton.Button}: material3's Icon, the label as its content description (the content of a task's button). */
public final class ActionButton {

    private ActionButton() {
    }

    public static void Button(ImageVector icon, String label, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        app.serialization.IconViews.icon(icon, label, modifier, tint, composer, changed, defaults);
    }
}
