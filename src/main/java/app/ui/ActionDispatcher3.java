/*
 * Wraps one of four composable calls as a function of a Composer and an Integer, so a Compose
 * caller can invoke it later. kind is fixed at construction and picks the call, and target and
 * flag are passed through as that call's arguments. The Integer argument is only cast to check its
 * type, and a non-Integer throws ClassCastException before anything is drawn.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import de.torrofen.garvelor.data.WasteCollection;

public final class ActionDispatcher3 implements Function2 {
    public final boolean flag;
    public final int kind;
    /**
     * Cast according to kind: a Function0 for kind 0, an AnswerSource for 1, an app.sync.Bus for 2
     * and a WasteCollection for 3. An object of the wrong type fails the cast inside invoke, not
     * at construction.
     */
    public final Object target;

    /**
     * This constructor always uses kind 0. The second constructor takes kind from its last
     * argument. Kind 4 of R8's merged class was a ktor lambda (HttpRequestRetryConfig), library code
     * that stays out with its constructor.
     */
    public ActionDispatcher3(boolean z, Function0 action, int i) {
        this.kind = 0;
        this.flag = z;
        this.target = action;
    }

    /**
     * Here kind comes from r3. A value outside 0 to 3 is accepted without a check and only fails
     * when invoke runs.
     */
    public ActionDispatcher3(Object obj, boolean z, int i, int r3) {
        this.kind = r3;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                PastDatesSectionKt.PastDatesSection(app.serialization.BaseEncoder.INSTANCE, this.flag, (Function0) this.target, (Composer) obj, N.d_2.U(1));
                return Z1.A_2.a;
            case 1:
                ((Integer) obj2).getClass();
                app.widgets.CommentListKt.CommentList((AnswerSource) this.target, this.flag, (Composer) obj, N.d_2.U(1));
                return Z1.A_2.a;
            case 2:
                ((Integer) obj2).getClass();
                app.serialization.UiHelpers.INSTANCE.departureCard((app.sync.Bus) this.target, this.flag, (Composer) obj, N.d_2.U(1));
                return Z1.A_2.a;
            case 3:
                ((Integer) obj2).getClass();
                app.serialization.UiHelpers.INSTANCE.wasteCollectionRow((WasteCollection) this.target, this.flag, (Composer) obj, N.d_2.U(1));
                return Z1.A_2.a;
            // Any kind outside 0 to 3, negative ones included, throws an IllegalArgumentException
            // whose message holds the kind, for example "kind 7".
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
