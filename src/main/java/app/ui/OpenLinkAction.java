/*
 * Zero-argument action that hands one value, chosen by variant, to the stored one-argument
 * callback and then returns Unit. Variant 0 passes a fixed string. Variants 1 to 5 pass Settings,
 * Profile, About, Account and CommunityList in that order. Any number outside 0 to 6 throws.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lang.Unit;
import app.state.About;
import app.state.Account;
import app.state.CommunityList;
import app.state.Profile;
import app.state.Settings;

/**
 * Zero-argument action. Variant decides what the stored callback receives: 0 gets a fixed string,
 * 1 to 6 get selection singletons. The other variants of R8's merged class were a ktor lambda
 * (io.ktor.http.parsing), library code that stays out.
 */
public final class OpenLinkAction implements Function0 {
    /**
     * Only 0 through 6 are valid. The constructor accepts any number, and the check happens only
     * when invoke runs.
     */
    public final int variant;
    public final Function1 $onAction;

    public OpenLinkAction(int variant, Function1 onAction) {
        this.variant = variant;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke() {
        // Each branch passes exactly one value to the callback and discards whatever the callback
        // returns.
        switch (variant) {
            case 0:
                Function1 openLink = this.$onAction;
                // The string goes to the callback unchanged.
                openLink.invoke("https://www.freiwilligenserver.de/ehrenamtskarte/faq/voraussetzungen-fuer-den-erhalt");
                return Unit.INSTANCE;
            case 1:
                Function1 selectOther = this.$onAction;
                Settings other = Settings.INSTANCE;
                selectOther.invoke(other);
                return Unit.INSTANCE;
            case 2:
                Function1 selectClear = this.$onAction;
                Profile clear = Profile.INSTANCE;
                selectClear.invoke(clear);
                return Unit.INSTANCE;
            case 3:
                Function1 selectAll = this.$onAction;
                About all = About.INSTANCE;
                selectAll.invoke(all);
                return Unit.INSTANCE;
            case 4:
                Function1 selectNone = this.$onAction;
                Account none = Account.INSTANCE;
                selectNone.invoke(none);
                return Unit.INSTANCE;
            case 5:
                Function1 selectCustom = this.$onAction;
                CommunityList custom = CommunityList.INSTANCE;
                selectCustom.invoke(custom);
                return Unit.INSTANCE;
            case 6:
                // Sends the same CommunityList value as variant 5.
                Function1 selectCustomAgain = this.$onAction;
                CommunityList customAgain = CommunityList.INSTANCE;
                selectCustomAgain.invoke(customAgain);
                return Unit.INSTANCE;
            default:
                // The message carries the unknown number, so a variant of 7 gives "variant 7".
                throw new IllegalArgumentException("variant " + variant);
        }
    }
}
