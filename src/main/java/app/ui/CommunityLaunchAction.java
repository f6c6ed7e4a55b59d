/*
 * Launches a save for the community form when invoked. It checks the name and busy states, and if
 * both allow it, starts a CommunitySaveAction coroutine in the captured scope, passing every form
 * state, the community and onDone. The instance only holds references to the states. It reads them
 * when invoke runs, so the values used are the current ones, not those present at construction.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import de.torrofen.garvelor.data.Community;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

public final class CommunityLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState nameState;
    public final MutableState typeState;
    public final MutableState busyState;
    public final Community community;
    public final MutableState startDateState;
    public final MutableState endDateState;
    public final MutableState titleState;
    public final MutableState descriptionState;
    public final MutableState publicState;
    public final MutableState hasDateState;
    public final Function0 onDone;

    /**
     * Parameter order differs from the field order, and CommunitySaveAction takes a third order
     * again. Nearly every argument is a MutableState, so swapping two of them still compiles;
     * match each argument by name.
     */
    public CommunityLaunchAction(
            MutableState nameState,
            MutableState busyState,
            CoroutineScope scope,
            MutableState typeState,
            Community community,
            MutableState startDateState,
            MutableState endDateState,
            MutableState titleState,
            MutableState descriptionState,
            MutableState publicState,
            MutableState hasDateState,
            Function0 onDone) {
        this.nameState = nameState;
        this.busyState = busyState;
        this.scope = scope;
        this.typeState = typeState;
        this.community = community;
        this.startDateState = startDateState;
        this.endDateState = endDateState;
        this.titleState = titleState;
        this.descriptionState = descriptionState;
        this.publicState = publicState;
        this.hasDateState = hasDateState;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // For example, a name of "  " counts as blank and nothing is launched. "Chess" with
        // busyState false starts the save. The value is cast to String, so nameState must hold a
        // String.
        MutableState nameState = this.nameState;
        // Nothing happens when the name is blank or when busyState holds true;
        // either way only Z1.A_2.a is returned.
        if (!StringsKt.isBlank((String) nameState.getValue())) {
            MutableState busyState = this.busyState;
            if (!((Boolean) busyState.getValue())) {
                MutableState hasDateState = this.hasDateState;
                Function0 onDone = this.onDone;
                MutableState typeState = this.typeState;
                Community community = this.community;
                MutableState startDateState = this.startDateState;
                MutableState endDateState = this.endDateState;
                MutableState titleState = this.titleState;
                MutableState descriptionState = this.descriptionState;
                MutableState publicState = this.publicState;
                // The trailing null goes to CommunitySaveAction's last parameter. busyState is
                // handed to the coroutine but never written here, so this method itself does not
                // mark the form busy.
                CommunitySaveAction continuation =
                        new CommunitySaveAction(busyState, typeState, community, startDateState, endDateState, nameState, titleState, descriptionState, publicState, hasDateState, onDone, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);
            }
        }
        return Z1.A_2.a;
    }
}
