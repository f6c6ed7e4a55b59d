/*
 * Composable content that passes a one-based label to K.u3_2.b: index 0 yields "Antwort 1" and
 * index 4 yields "Antwort 5". The body is skipped when the low flag bits equal 2 and the composer
 * is skipping.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NumberedAnswerContent implements Function2 {
    public final int $index;

    public NumberedAnswerContent(int i) {
        this.$index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            K.u3_2.b("Antwort " + (this.$index + 1), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
