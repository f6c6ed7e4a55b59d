package app.serialization;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.ComposeComponentsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The app's small composables (app.ui.ComposeComponents) with the composer passed on by hand. */
public final class ScreenParts {
    private ScreenParts() {
    }

    /** rememberOpenUrlAction(): opens a link in a Custom Tab, else the browser. */
    @SuppressWarnings("unchecked")
    public static Function1<String, kotlin.Unit> rememberOpener(Composer composer) {
        return ComposeComponentsKt.rememberOpenUrlAction(composer, 0);
    }

    /** Card(modifier, enabled, elevation, onClick, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void card(Modifier modifier, boolean enabled, float elevation, Function0 onClick, Object content, Composer composer, int changed, int defaults) {
        ComposeComponentsKt.Card(modifier != null ? modifier : Modifier.Companion, enabled, elevation, onClick, (Function3) content, composer, changed, defaults);
    }

    /** A filter chip: label, selected, then modifier, icon and a flag the chip does not use. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void chip(String label, boolean selected, Modifier modifier, Object icon, boolean flag, Function0 onClick,
                            Composer composer, int changed, int defaults) {
        SectionSelectorJoinsKt.chipBridge(label, selected, onClick, composer);
    }
}
