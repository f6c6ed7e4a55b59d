/*
 * Click handler that resets one or two UI states and then launches one background coroutine on the
 * captured scope, choosing what to do by which of its five constructors built it. Each constructor
 * fixes kind at a value from 0 to 4 and stores objects of a kind-specific type in source and
 * payload. invoke reads kind back, casts source and payload to those types and builds the matching
 * job: a header image upload, a validation, an answer submission, an event comment action or a
 * street save. invoke returns right after the launch and never waits for the job, which gets the
 * states it reports into.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import de.torrofen.garvelor.data.EventComment;
import de.torrofen.garvelor.data.HeaderImage;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionDispatcher implements Function0 {

    /**
     * Set only by the constructors, to 0 through 4; invoke has no case label for 4, so the fifth
     * constructor's value reaches the default branch.
     */
    public final int kind;

    public final CoroutineScope scope;

    public final MutableState loadingState;

    public final MutableState successState;

    public final MutableState errorState;

    /**
     * Typed Object because each kind stores something different here: a HeaderImage (0), a
     * Function2 (1), an AnswerSource (2 and 3) or a MutableState (4); the casts in invoke rely on
     * this pairing.
     */
    public final Object source;

    /**
     * Also kind-specific: a String (0), a Function0 (1), a MutableState (2 and 4) or an
     * EventComment (3).
     */
    public final Object payload;

    /**
     * Builds kind 4; the fourth and fifth MutableState are kept as source and payload rather than
     * in fields of their own.
     */
    public ActionDispatcher(CoroutineScope groupIdentifier, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.kind = 4;
        this.scope = groupIdentifier;
        this.loadingState = mutableState;
        this.successState = mutableState2;
        this.errorState = mutableState3;
        this.source = mutableState4;
        this.payload = mutableState5;
    }

    public ActionDispatcher(CoroutineScope groupIdentifier, MutableState mutableState, MutableState mutableState2, AnswerSource answerSource, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 2;
        this.scope = groupIdentifier;
        this.loadingState = mutableState;
        this.successState = mutableState2;
        this.source = answerSource;
        this.errorState = mutableState3;
        this.payload = mutableState4;
    }

    /**
     * Builds kind 1; the Function2 and Function0 go into source and payload, and the last state
     * becomes errorState.
     */
    public ActionDispatcher(CoroutineScope groupIdentifier, MutableState mutableState, MutableState mutableState2, Function2 function2, Function0 action, MutableState mutableState3) {
        this.kind = 1;
        this.scope = groupIdentifier;
        this.loadingState = mutableState;
        this.successState = mutableState2;
        this.source = function2;
        this.payload = action;
        this.errorState = mutableState3;
    }

    public ActionDispatcher(CoroutineScope groupIdentifier, MutableState mutableState, AnswerSource answerSource, EventComment eventComment, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 3;
        this.scope = groupIdentifier;
        this.loadingState = mutableState;
        this.source = answerSource;
        this.payload = eventComment;
        this.successState = mutableState2;
        this.errorState = mutableState3;
    }

    public ActionDispatcher(CoroutineScope groupIdentifier, MutableState mutableState, HeaderImage headerImage, MutableState mutableState2, String str, MutableState mutableState3) {
        this.kind = 0;
        this.scope = groupIdentifier;
        this.loadingState = mutableState;
        this.source = headerImage;
        this.successState = mutableState2;
        this.payload = str;
        this.errorState = mutableState3;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MutableState mutableState = this.loadingState;
        kotlin.Unit unit = Z1.A_2.a;
        CoroutineScope groupIdentifier = this.scope;
        Object obj = this.payload;
        Object obj2 = this.source;
        switch (kind) {
            case 0:
                // Kinds 0, 3 and 4 clear loadingState to null instead of setting a busy flag, and
                // none of these three passes loadingState to its job.
                mutableState.setValue(null);
                HeaderImage headerImage = (HeaderImage) obj2;
                String str = (String) obj;
                MutableState mutableState2 = this.errorState;
                MutableState mutableState3 = this.successState;
                HeaderImageUploader headerImageUploader = new HeaderImageUploader(headerImage, mutableState3, str, mutableState2, null);
                // launch uses an empty extra context and the default start mode and returns at
                // once, so invoke finishes before the upload runs.
                BuildersKt.launch(groupIdentifier, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, headerImageUploader);
                return unit;
            case 1:
                // Kinds 1 and 2 set loading to TRUE and success to FALSE before launching, so a
                // success flag left over from an earlier run is reset before the new job starts;
                // both states are then handed to the job.
                mutableState.setValue(Boolean.TRUE);
                this.successState.setValue(Boolean.FALSE);
                Function0 action = (Function0) obj;
                MutableState mutableState4 = this.errorState;
                Function2 function2 = (Function2) obj2;
                ValidateAndNotifyCoroutine validateAndNotifyCoroutine = new ValidateAndNotifyCoroutine(function2, action, mutableState4, this.successState, mutableState);
                BuildersKt.launch(groupIdentifier, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, validateAndNotifyCoroutine);
                return unit;
            case 2:
                SessionStore repository = SessionStore.INSTANCE;
                String userId = repository.getUserId();
                // Without a signed-in user nothing happens: loading and success stay as they were
                // and no coroutine starts.
                if (userId != null) {
                    mutableState.setValue(Boolean.TRUE);
                    this.successState.setValue(Boolean.FALSE);
                    AnswerSource answerSource = (AnswerSource) obj2;
                    MutableState mutableState5 = this.errorState;
                    MutableState state = (MutableState) obj;
                    SubmitAnswerCoroutine submitAnswerCoroutine = new SubmitAnswerCoroutine(answerSource, userId, mutableState5, state, this.successState, mutableState);
                    BuildersKt.launch(groupIdentifier, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, submitAnswerCoroutine);
                }
                return unit;
            case 3:
                mutableState.setValue(null);
                AnswerSource answerSource2 = (AnswerSource) obj2;
                EventComment eventComment = (EventComment) obj;
                MutableState mutableState6 = this.successState;
                MutableState mutableState7 = this.errorState;
                EventCommentActionCoroutine eventCommentActionCoroutine = new EventCommentActionCoroutine(answerSource2, eventComment, mutableState6, mutableState7);
                BuildersKt.launch(groupIdentifier, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, eventCommentActionCoroutine);
                return unit;
            default:
                // Kind 4, and any other value, ends up here; source and payload are both cast to
                // MutableState.
                mutableState.setValue(null);
                MutableState mutableState8 = this.errorState;
                MutableState mutableState9 = (MutableState) obj2;
                MutableState mutableState10 = (MutableState) obj;
                MutableState mutableState11 = this.successState;
                SaveStreetsSuspend saveStreetsSuspend = new SaveStreetsSuspend(mutableState11, mutableState8, mutableState9, mutableState10);
                BuildersKt.launch(groupIdentifier, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saveStreetsSuspend);
                return unit;
        }
    }
}
