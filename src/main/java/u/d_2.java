package u;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

/** u.d_2 = WindowInsetsPadding_androidKt: {@code d} = imePadding (the scrolling form sheets). */
public final class d_2 {
    private d_2() {
    }

    public static Modifier d(Modifier modifier) {
        return WindowInsetsPadding_androidKt.imePadding(modifier);
    }
}
