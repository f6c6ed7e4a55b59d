/*
 * Resolves a modifier chain against the current composition through materializeModifier, so
 * composed modifiers are expanded before a layout node uses them.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** ui.LayoutFactory = ComposedModifierKt: {@code materialize} = materializeModifier. */
public final class LayoutFactory {
    private LayoutFactory() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
