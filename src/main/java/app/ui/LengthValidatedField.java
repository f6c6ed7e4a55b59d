package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LengthValidatedField implements Function2 {
    public final O3.c_2 $scope;
    public final o2.k_2 $onDone;
    public final N.a0_2 $newEmail;
    public final N.a0_2 $password$delegate;
    public final N.a0_2 $newPassword$delegate;

    public LengthValidatedField(N.a0_2 newEmail, N.a0_2 password, N.a0_2 newPassword, O3.c_2 scope, o2.k_2 onDone) {
        this.$scope = scope;
        this.$onDone = onDone;
        this.$newEmail = newEmail;
        this.$password$delegate = password;
        this.$newPassword$delegate = newPassword;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            // The button is only enabled once the text has at least six characters.
            boolean enabled = ((String) this.$newEmail.getValue()).length() >= 6;
            composer.R(212892871);
            O3.c_2 scope = this.$scope;
            // Non-short-circuit | makes both composer.i and composer.g run on every pass, even
            // when the first already reports a change.
            boolean changed = composer.i(scope) | composer.g(this.$onDone);
            Object rememberedValue = composer.H();
            // A new action is built only when scope or onDone changed, or when the stored value is
            // N.l_2.a. Otherwise the stored action is reused. Replacing only the three state
            // holders does not rebuild it.
            if (changed || rememberedValue == N.l_2.a) {
                ScreenActionFunction action = new ScreenActionFunction(this.$newEmail, this.$password$delegate, this.$newPassword$delegate, scope, this.$onDone);
                composer.b0(action);
                rememberedValue = action;
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.q(false);
            K.F1_2.f(onClick, null, enabled, null, null, null, StyleTokens.styleToken07, composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
