package K;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** K.v1_2 = material3 IconKt. {@code a} is {@code Icon(ImageVector, ...)} (JVM name Icon-ww6aTOc), same arguments. */
public final class v1_2 {
    private v1_2() {
    }

    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        KKt.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
