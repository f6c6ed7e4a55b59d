package Z;

import androidx.compose.ui.Modifier;

/** Z.n_2 = Modifier.Companion: {@code b} is the empty Modifier. */
public final class n_2 {
    public static final Modifier.Companion b = Modifier.Companion;

    private n_2() {
    }
}
