package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lang.Unit;
import app.state.AllSelection;
import app.state.ClearSelection;
import app.state.CustomSelection;
import app.state.NoneSelection;
import app.state.OtherSelection;
import io.ktor.http.parsing.ParserDslKt;

/**
 * Zero-argument action. Variant decides what the stored callback receives: 0 gets a fixed string,
 * 1 to 6 get selection singletons, and any other value hands the callback to ParserDslKt.a.
 */
public final class OpenLinkAction implements Function0 {
    public final int variant;
    public final Function1 $onAction;

    public OpenLinkAction(int variant, Function1 onAction) {
        this.variant = variant;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                Function1 openLink = this.$onAction;
                // The callback gets the string unchanged; what happens with it is up to the
                // callback.
                openLink.invoke("https://www.freiwilligenserver.de/ehrenamtskarte/faq/voraussetzungen-fuer-den-erhalt");
                return Unit.INSTANCE;
            case 1:
                Function1 selectOther = this.$onAction;
                OtherSelection other = OtherSelection.INSTANCE;
                selectOther.invoke(other);
                return Unit.INSTANCE;
            case 2:
                Function1 selectClear = this.$onAction;
                ClearSelection clear = ClearSelection.INSTANCE;
                selectClear.invoke(clear);
                return Unit.INSTANCE;
            case 3:
                Function1 selectAll = this.$onAction;
                AllSelection all = AllSelection.INSTANCE;
                selectAll.invoke(all);
                return Unit.INSTANCE;
            case 4:
                Function1 selectNone = this.$onAction;
                NoneSelection none = NoneSelection.INSTANCE;
                selectNone.invoke(none);
                return Unit.INSTANCE;
            case 5:
                Function1 selectCustom = this.$onAction;
                CustomSelection custom = CustomSelection.INSTANCE;
                selectCustom.invoke(custom);
                return Unit.INSTANCE;
            case 6:
                // Sends the same CustomSelection value as variant 5.
                Function1 selectCustomAgain = this.$onAction;
                CustomSelection customAgain = CustomSelection.INSTANCE;
                selectCustomAgain.invoke(customAgain);
                return Unit.INSTANCE;
            default:
                // The result of this call is returned as is, rather than Unit.
                return ParserDslKt.a(this.$onAction);
        }
    }
}
