package N2;

import kotlin.ResultKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

/**
 * R8's merged holder of ResultKt and kotlinx-serialization's SerializersKt. The composable b
 * (date, second date, modifier, onDateChange) is the app's own: it hands on to
 * app.ui.MergedComposables.DateField.
 */
public final class G {

    private G() {
    }

    /** throwOnFailure(result): the first statement of each resumed suspend lambda. */
    public static void Y(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** createFailure(exception): the failed Result of runCatching. */
    public static Object x(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static <T> KSerializer<T> V(KClass<T> kClass) {
        return SerializersKt.serializerOrNull(kClass);
    }

    /** The app's date field (MergedComposables.DateField). */
    public static void b(java.time.LocalDate date, java.time.LocalDate minDate, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function1 onDateChange, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        app.ui.MergedComposables.DateField(date, minDate, modifier, onDateChange, composer, changed, defaults);
    }
}
