/*
 * Composable content lambda of (Composer, flags). In each of three modes it remembers a click
 * action and hands it, with a fixed content lambda, to K.F1_2.f. The remembered action is rebuilt
 * only when the composer reports that one of its keyed inputs changed, so recompositions with the
 * same inputs reuse one instance. Mode 0 builds an ActionRunner from a String. Mode 1 builds an
 * ActionRunner from an EventInfo and a callback. The default branch builds a LaunchAction from a
 * TaskListState and a CommunityProject.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import de.torrofen.garvelor.data.CommunityProject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.sync.EventInfo;
import app.state.ActionRunner;

public final class ComposeActionLambda implements Function2 {
    public final int mode;
    public final CoroutineScope scope;
    public final Object payload;
    public final MutableState state;
    public final Object extra;

    /**
     * Builds mode 0, where payload is a String and extra is a second MutableState.
     */
    public ComposeActionLambda(CoroutineScope coroutineScope, String str, MutableState mutableState, MutableState mutableState2) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.payload = str;
        this.state = mutableState;
        this.extra = mutableState2;
    }

    /**
     * Argument order differs from field order: obj2 goes to extra and mutableState to state. Mode
     * 1 expects an EventInfo and a Function0; the default branch expects a TaskListState and
     * a CommunityProject.
     */
    public ComposeActionLambda(CoroutineScope groupIdentifier, Object obj, Object obj2, MutableState mutableState, int i) {
        this.mode = i;
        this.scope = groupIdentifier;
        this.payload = obj;
        this.extra = obj2;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer $composer = (Composer) obj;
        // The flags arrive boxed as a Number in obj2.
        int $changed = ((Number) obj2).intValue();
        switch (i) {
            case 0: {
                // The body runs unless the low two bits of $changed equal 2 and $composer.getSkipping() is
                // true. In that case only M() is called.
                if (($changed & 3) != 2 || !$composer.getSkipping()) {
                    // Each branch opens a replace group with its own key and closes it before
                    // calling K.F1_2.f. The remembered slot read between the two calls therefore
                    // belongs to that branch alone.
                    $composer.startReplaceGroup(1838710902);
                    CoroutineScope scope = this.scope;
                    // changedInstance compares the scope by identity, while changed compares the
                    // String by equality. The results are OR-ed, so any one change forces a new
                    // action.
                    boolean invalid = $composer.changedInstance(scope);
                    String payload = (String) this.payload;
                    invalid = invalid | $composer.changed(payload);
                    Object it = $composer.rememberedValue();
                    // Recreate the click handler only when its inputs changed
                    if (invalid || it == N.l_2.a) {
                        it = new ActionRunner(scope, this.state, payload, (MutableState) this.extra, 2);
                        // Storing the new instance lets later recompositions find it through
                        // rememberedValue instead of building another.
                        $composer.updateRememberedValue(it);
                    }
                    Function0 action = (Function0) it;
                    $composer.endReplaceGroup();
                    K.F1_2.f(action, null, false, null, null, null, StyleTokens.styleToken20, $composer, 805306368, 510);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                if (($changed & 3) != 2 || !$composer.getSkipping()) {
                    $composer.startReplaceGroup(-1524563380);
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    boolean invalid = $composer.changedInstance(scope);
                    EventInfo viewModel = (EventInfo) this.payload;
                    // The EventInfo is checked with changedInstance and the Function0 with
                    // changed, so a new callback object also forces a rebuild.
                    invalid = invalid | $composer.changedInstance(viewModel);
                    Function0 onAction = (Function0) this.extra;
                    invalid = invalid | $composer.changed(onAction);
                    Object it = $composer.rememberedValue();
                    if (invalid || it == N.l_2.a) {
                        // The argument order differs from mode 0: the callback comes before the
                        // EventInfo, and the last argument is 6 instead of 2.
                        it = new ActionRunner(scope, this.state, onAction, viewModel, 6);
                        $composer.updateRememberedValue(it);
                    }
                    Function0 action = (Function0) it;
                    $composer.endReplaceGroup();
                    K.F1_2.f(action, null, false, null, null, null, ButtonTokens.actionButtonContent, $composer, 805306368, 510);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                if (($changed & 3) != 2 || !$composer.getSkipping()) {
                    $composer.startReplaceGroup(1967443281);
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    boolean invalid = $composer.changedInstance(scope);
                    TaskListState taskListState = (TaskListState) this.payload;
                    // Here both TaskListState and CommunityProject are compared with changed, so
                    // objects that are equal but distinct keep the remembered action.
                    invalid = invalid | $composer.changed(taskListState);
                    CommunityProject project = (CommunityProject) this.extra;
                    invalid = invalid | $composer.changed(project);
                    Object it = $composer.rememberedValue();
                    if (invalid || it == N.l_2.a) {
                        // LaunchAction takes state first and the scope third, unlike the
                        // ActionRunner calls.
                        it = new LaunchAction(this.state, project, scope, taskListState, 1);
                        $composer.updateRememberedValue(it);
                    }
                    Function0 action = (Function0) it;
                    $composer.endReplaceGroup();
                    // The content passed here is ThemeTokensPrimary.cardTitleStyle.
                    K.F1_2.f(action, null, false, null, null, null, ThemeTokensPrimary.cardTitleStyle, $composer, 805306368, 510);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
