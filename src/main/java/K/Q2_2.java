package K;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * K.Q2_2 = material3 ProgressIndicatorKt. {@code a} is the indeterminate
 * {@code CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)} (JVM name
 * CircularProgressIndicator-LxG7B9w), same arguments.
 */
public final class Q2_2 {
    private Q2_2() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        KKt.circularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed,
                defaults);
    }
}
