/*
 * A composable content lambda that derives an enabled flag from the length of the captured
 * $newEmail text and passes it to K.F1_2.f together with a cached click action and
 * StyleTokens.styleToken07. The click action is a ScreenActionFunction built over the three
 * captured states, the scope and $onDone. It is stored in the composer, so later passes reuse the
 * same instance.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LengthValidatedField implements Function2 {
    public final CoroutineScope $scope;
    public final Function1 $onDone;
    public final MutableState $newEmail;
    public final MutableState $password$delegate;
    public final MutableState $newPassword$delegate;

    public LengthValidatedField(MutableState newEmail, MutableState password, MutableState newPassword, CoroutineScope scope, Function1 onDone) {
        this.$scope = scope;
        this.$onDone = onDone;
        this.$newEmail = newEmail;
        this.$password$delegate = password;
        this.$newPassword$delegate = newPassword;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two flag bits equal 2 and the composer is skipping, the whole body is
        // skipped. For example, flags 2 can skip, while flags 0 always run the body.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The button is only enabled once the text has at least six characters.
            boolean enabled = ((String) this.$newEmail.getValue()).length() >= 6;
            composer.startReplaceGroup(212892871);
            CoroutineScope scope = this.$scope;
            // The non-short-circuit | evaluates both change checks on every pass, even when the
            // first one already reports a change.
            boolean changed = composer.changedInstance(scope) | composer.changed(this.$onDone);
            Object rememberedValue = composer.rememberedValue();
            // A new action is built only when the scope or $onDone changed or the remembered value
            // equals N.l_2.a; otherwise the stored instance is reused unchanged.
            if (changed || rememberedValue == N.l_2.a) {
                ScreenActionFunction action = new ScreenActionFunction(this.$newEmail, this.$password$delegate, this.$newPassword$delegate, scope, this.$onDone);
                composer.updateRememberedValue(action);
                rememberedValue = action;
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            K.F1_2.f(onClick, null, enabled, null, null, null, StyleTokens.styleToken07, composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
