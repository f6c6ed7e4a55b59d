package layout;

import androidx.compose.foundation.layout.Arrangement;

/** layout.Modifiers, despite its name a holder of Arrangement: {@code top} = Top, {@code spacedBy(dp)}. */
public final class Modifiers {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    private Modifiers() {
    }

    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return LayoutKt.spacedByDp(space);
    }
}
