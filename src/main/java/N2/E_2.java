package N2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * R8's merged holder of LazyKt. The composables I and Y of the app hand on to
 * app.ui.MergedComposables; X and the suspend function L are the app's own code and are not here.
 */
public final class E_2 {

    private E_2() {
    }

    /** The app's single-text item: ComposeComponents.Caption. */
    public static void X(String text, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.ComposeComponents.Caption(text, composer, changed);
    }

    public static <T> Lazy<T> J0(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** The app's text card (MergedComposables.TextCard). */
    public static void I(String text, androidx.compose.ui.Modifier modifier, float elevation, boolean enabled,
            Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.ui.MergedComposables.TextCard(text, modifier, elevation, enabled, onClick, composer, changed, defaults);
    }

    /** The app's home tile (MergedComposables.TileCard). */
    public static void Y(String title, androidx.compose.ui.graphics.vector.ImageVector icon, long color,
            androidx.compose.ui.Modifier modifier, String subtitle, String detail, float iconSize, Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.ui.MergedComposables.TileCard(title, icon, color, modifier, subtitle, detail, iconSize, onClick, composer,
                changed, defaults);
    }

    /**
     * The app's date loader (DateLoaderCoroutine): sets the agenda window back to today, from
     * seven days before to twenty days after, with today selected.
     */
    @SuppressWarnings("unchecked")
    public static void L(androidx.compose.runtime.MutableState from, androidx.compose.runtime.MutableState to,
            androidx.compose.runtime.MutableState selected) {
        java.time.LocalDate today = app.sync.TimeUtils.INSTANCE.today();
        from.setValue(today.minusDays(7));
        to.setValue(today.plusDays(20));
        selected.setValue(today);
    }
}
