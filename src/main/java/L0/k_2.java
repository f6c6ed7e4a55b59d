package L0;

import androidx.compose.ui.text.font.FontWeight;

/** L0.k_2 = FontWeight.Companion. */
public final class k_2 {
    /** SemiBold (titles, names). */
    public static final FontWeight n = FontWeight.Companion.getSemiBold();
    /** Bold (the large greeting and temperature). */
    public static final FontWeight o = FontWeight.Companion.getBold();

    private k_2() {
    }
}
