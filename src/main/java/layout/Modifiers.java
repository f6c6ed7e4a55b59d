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

    /** materializeModifier(composer, modifier): the modifier of a node emitted by hand. */
    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
