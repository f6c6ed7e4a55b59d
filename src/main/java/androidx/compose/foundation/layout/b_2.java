package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/**
 * androidx.compose.foundation.layout.b_2 = PaddingKt. Paddings are in dp; the int overloads serve
 * the Kotlin call sites that pass whole numbers.
 */
public final class b_2 {
    private b_2() {
    }

    /** padding(start, top, end, bottom); bits 1, 2, 4 and 8 of mask leave a side at 0.dp. */
    public static Modifier k(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return FoundationLayoutJoins.paddingStartTopEndBottomDp(modifier, start, top, end, bottom, mask);
    }

    /** padding(paddingValues). */
    public static Modifier g(Modifier modifier, PaddingValues paddingValues) {
        return PaddingKt.padding(modifier, paddingValues);
    }

    /** padding(all). */
    public static Modifier h(Modifier modifier, float all) {
        return FoundationLayoutJoins.paddingAllDp(modifier, all);
    }

    /** padding(horizontal, vertical). */
    public static Modifier i(Modifier modifier, float horizontal, float vertical) {
        return FoundationLayoutJoins.paddingHorizontalVerticalDp(modifier, horizontal, vertical, 0);
    }

    public static Modifier i(Modifier modifier, float horizontal, int vertical) {
        return FoundationLayoutJoins.paddingHorizontalVerticalDp(modifier, horizontal, vertical, 0);
    }

    /** padding(horizontal, vertical); bits 1 and 2 of mask leave horizontal and vertical at 0.dp. */
    /** The same calls under PaddingKt's name (padding$default). */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return k(modifier, start, top, end, bottom, mask);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return j(modifier, horizontal, vertical, mask);
    }

    public static Modifier j(Modifier modifier, float horizontal, float vertical, int mask) {
        return FoundationLayoutJoins.paddingHorizontalVerticalDp(modifier, horizontal, vertical, mask);
    }
}
