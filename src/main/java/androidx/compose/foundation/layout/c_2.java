package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/**
 * androidx.compose.foundation.layout.c_2 = SizeKt. Sizes are in dp; the int overloads serve the
 * Kotlin call sites that pass whole numbers.
 */
public final class c_2 {
    /** fillMaxWidth() (FillWholeMaxWidth). */
    public static final Modifier c = SizeKt.fillMaxWidth(Modifier.Companion, 1f);

    private c_2() {
    }

    /** size(size.dp). */
    public static Modifier k(Modifier modifier, float size) {
        return FoundationLayoutJoins.sizeDp(modifier, size);
    }

    public static Modifier k(Modifier modifier, int size) {
        return FoundationLayoutJoins.sizeDp(modifier, size);
    }

    /** fillMaxWidth(fraction). */
    public static Modifier c(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** height(height.dp). */
    /** The same call under SizeKt's name. */
    public static Modifier height(Modifier modifier, float height) {
        return d(modifier, height);
    }

    public static Modifier d(Modifier modifier, float height) {
        return FoundationLayoutJoins.heightDp(modifier, height);
    }

    /** heightIn(min.dp, max.dp); bits 1 and 2 of mask leave min and max unspecified. */
    public static Modifier f(Modifier modifier, float min, float max, int mask) {
        return FoundationLayoutJoins.heightInDp(modifier, min, max, mask);
    }

    public static Modifier f(Modifier modifier, int min, float max, int mask) {
        return FoundationLayoutJoins.heightInDp(modifier, min, max, mask);
    }
}
