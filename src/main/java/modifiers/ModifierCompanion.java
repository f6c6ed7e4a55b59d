package modifiers;

import androidx.compose.ui.Modifier;

/** modifiers.ModifierCompanion = Modifier.Companion: {@code Default} is the empty Modifier. */
public final class ModifierCompanion {
    public static final Modifier.Companion Default = Modifier.Companion;

    private ModifierCompanion() {
    }
}
