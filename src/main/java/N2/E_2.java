package N2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * R8's merged holder of LazyKt. The composables I, X and Y and the suspend function L are the
 * app's own code and are not here.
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
}
