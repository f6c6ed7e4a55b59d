package ui;

import androidx.compose.ui.Modifier;

/** ui.ModifierCompanion = Modifier.Companion: {@code instance} is the empty Modifier. */
public final class ModifierCompanion {
    public static final Modifier.Companion instance = Modifier.Companion;

    private ModifierCompanion() {
    }
}
