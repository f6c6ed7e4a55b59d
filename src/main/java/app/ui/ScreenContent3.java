/*
 * Draws screen header actions that share one coroutine scope and three MutableState objects. Kinds
 * 0 to 2 each build a LambdaContent click handler, remember it in the composition, rebuild it only
 * when its keys change, and pass it to K.F1_2.f with a different content. Any other kind shows a
 * ListItem whose content is a SectionContent built from the same scope and states. The two Object
 * fields hold different types per kind and are cast in invoke, so constructor arguments must match
 * the kind.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdaFactory;
import core.Unit;
import de.torrofen.garvelor.data.EventComment;
import de.torrofen.garvelor.data.HeaderImage;
import de.torrofen.garvelor.data.TenantStation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import sections.SectionContent;

public final class ScreenContent3 implements Function2 {
    public final int kind;
    public final CoroutineScope $scope;
    public final Object $onBack;
    public final Object $onCreateOutput;
    public final MutableState $event$delegate;
    public final MutableState $isOnline$delegate;
    public final MutableState $isSyncing$delegate;

    /**
     * General constructor. The caller chooses kind and must supply onBack and onCreateOutput of
     * the types that kind casts to: a HeaderImage and a String for 0, a Function2 and a Function0
     * for 1, an AnswerSource and an EventComment for 2, and a Function0 and a TenantStation for
     * any other kind.
     */
    public ScreenContent3(CoroutineScope scope, Object onBack, Object onCreateOutput, MutableState eventDelegate, MutableState isOnlineDelegate, MutableState isSyncingDelegate, int kind) {
        this.kind = kind;
        this.$scope = scope;
        this.$onBack = onBack;
        this.$onCreateOutput = onCreateOutput;
        this.$event$delegate = eventDelegate;
        this.$isOnline$delegate = isOnlineDelegate;
        this.$isSyncing$delegate = isSyncingDelegate;
    }

    /**
     * Builds kind 3, which takes the default branch. onBack becomes the ListItem's callback, and
     * the station is handed to the SectionContent.
     */
    public ScreenContent3(Function0 onBack, CoroutineScope scope, TenantStation station, MutableState eventDelegate, MutableState isOnlineDelegate, MutableState isSyncingDelegate) {
        this.kind = 3;
        this.$onBack = onBack;
        this.$scope = scope;
        this.$onCreateOutput = station;
        this.$event$delegate = eventDelegate;
        this.$isOnline$delegate = isOnlineDelegate;
        this.$isSyncing$delegate = isSyncingDelegate;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        int changedFlags = ((Number) p2).intValue();
        switch (kind) {
            case 0:
                // The body is skipped when the two low bits of the flags equal 2 and the composer
                // allows it. For example, 2 or 6 may skip, while 3 or 7 always draw. Every kind
                // uses this same check.
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The replaceable group keeps the remembered slot below at a fixed position in
                    // the composition. Each start must reach its matching end, whether or not a
                    // new handler is built.
                    composer.startReplaceableGroup(-1482861930);
                    CoroutineScope group = this.$scope;
                    // The keys are the scope instance plus the HeaderImage and the String. The
                    // three MutableState fields are not keys, so replacing only one of them keeps
                    // the old handler.
                    boolean changedInstance = composer.changedInstance(group) | composer.changed((HeaderImage) this.$onBack) | composer.changed((String) this.$onCreateOutput);
                    Object rememberedValue = composer.rememberedValue();
                    // Empty marks a slot never written, so the first composition always builds the
                    // handler. Later compositions reuse the stored one unless a key changed.
                    if (changedInstance || rememberedValue == ComposerConstants.Empty) {
                        MutableState mutableState = this.$event$delegate;
                        MutableState mutableState2 = this.$isOnline$delegate;
                        Object onCreateOutput = this.$onCreateOutput;
                        MutableState mutableState3 = this.$isSyncing$delegate;
                        HeaderImage status = (HeaderImage) this.$onBack;
                        String content = (String) onCreateOutput;
                        LambdaContent lambdaContent = new LambdaContent(group, mutableState, status, mutableState2, content, mutableState3);
                        composer.updateRememberedValue(lambdaContent);
                        rememberedValue = lambdaContent;
                    }
                    composer.endReplaceableGroup();
                    K.F1_2.f((Function0) rememberedValue, null, false, null, null, null, StyleTokens.styleToken44, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 1:
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final MutableState refreshing$delegate = this.$event$delegate;
                    // The button is enabled only while the first state holds false. A null value
                    // there fails the Boolean unboxing.
                    final boolean enabled = !((Boolean) refreshing$delegate.getValue()).booleanValue();
                    composer.startReplaceableGroup(831508205);
                    // Kind 1 needs onBack to be a Function2 and onCreateOutput an Function0. The
                    // MutableState fields are not part of the key.
                    boolean changedInstance2 = composer.changedInstance(this.$scope) | composer.changedInstance((Function2) this.$onBack) | composer.changed((Function0) this.$onCreateOutput);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == ComposerConstants.Empty) {
                        rememberedValue2 = new LambdaContent(this.$scope, this.$event$delegate, this.$isOnline$delegate, (Function2) this.$onBack, (Function0) this.$onCreateOutput, this.$isSyncing$delegate);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composer.endReplaceableGroup();
                    // The content lambda is given the same state object that decides enabled,
                    // wrapped in a ScreenContentLambda.
                    K.F1_2.f((Function0) rememberedValue2, null, enabled, null, null, null, ComposableLambdaFactory.composableLambda(1404076223, new ScreenContentBlock(new ScreenContentLambda(refreshing$delegate, 7)), composer), composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            case 2:
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-577762542);
                    boolean changedInstance3 = composer.changedInstance(this.$scope) | composer.changedInstance((AnswerSource) this.$onBack) | composer.changed((EventComment) this.$onCreateOutput);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == ComposerConstants.Empty) {
                        MutableState mutableState4 = this.$isOnline$delegate;
                        MutableState scope = this.$isSyncing$delegate;
                        MutableState lastSynced = this.$event$delegate;
                        // LambdaContent receives the scope, the three states and the two cast
                        // fields in a different order in each of kinds 0, 1 and 2.
                        LambdaContent state = new LambdaContent(this.$scope, lastSynced, (AnswerSource) this.$onBack, (EventComment) this.$onCreateOutput, mutableState4, scope);
                        composer.updateRememberedValue(state);
                        rememberedValue3 = state;
                    }
                    composer.endReplaceableGroup();
                    // Kinds 0 and 2 pass false where kind 1 passes its computed enabled value.
                    K.F1_2.f((Function0) rememberedValue3, null, false, null, null, null, ComposeLambdas.appNameTitleLambda, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CoroutineScope scope = this.$scope;
                    MutableState isOnline = this.$isOnline$delegate;
                    MutableState isSyncing = this.$isSyncing$delegate;
                    TenantStation station = (TenantStation) this.$onCreateOutput;
                    MutableState event = this.$event$delegate;
                    // A new SectionContent is allocated on every composition that reaches this
                    // line and is handed to composableLambda with the composer. This kind has no
                    // remember block of its own.
                    ComposableLambda content = ComposableLambdaFactory.composableLambda(2031800992, new SectionContent(scope, station, event, isOnline, isSyncing, 3), composer);
                    ComposeComponents.ListItem("Bahn", (Function0) this.$onBack, (kotlin.jvm.functions.Function3) content, composer, 3078, 0); // the content is given: none of the three is defaulted
                }
                return Unit.INSTANCE;
        }
    }
}
