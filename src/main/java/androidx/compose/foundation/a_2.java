package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

/** androidx.compose.foundation.a_2 = R8's merge of BackgroundKt ({@code a}) and ClickableKt ({@code d}). */
public final class a_2 {
    private a_2() {
    }

    /** background(color, shape). */
    public static Modifier a(Modifier modifier, long color, Shape shape) {
        return FoundationJoins.backgroundColor(modifier, color, shape);
    }

    /**
     * clickable(enabled, onClickLabel, role, onClick) as R8 shaped its calls: role is gone (always
     * defaulted, mask bit 4); bits 1 and 2 of mask leave enabled and onClickLabel at their defaults.
     */
    @SuppressWarnings("unchecked")
    public static Modifier d(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return FoundationJoins.clickableWithLabel(modifier, enabled, onClickLabel, onClick, mask);
    }
}
