/*
 * Singleton Function0 whose invoke does nothing but return Unit; INSTANCE is the one shared
 * object.
 */
package app.ui;

import core.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override // functions.Action
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
