/*
 * Composable content lambda that builds, or reuses, an ImageUploadAction for the captured bytes,
 * file name and states, and passes it as the first argument of K.F1_2.f along with
 * StyleTokens.styleToken40. The action is kept in the composer's remembered slot inside a replace
 * group, so a pass with the same scope, bytes and file name gets the same action object. Each
 * non-skipped pass reads that slot once and writes it only when it has to rebuild.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class UploadSectionScreen implements Function2 {

    public final byte[] imageBytes;

    public final String fileName;

    public final MutableState imageState;

    public final MutableState loadingState;

    public final MutableState errorState;

    public final MutableState progressState;

    public final MutableState successState;

    public final CoroutineScope scope;

    public UploadSectionScreen(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, CoroutineScope groupIdentifier, String str, byte[] bArr) {
        this.scope = groupIdentifier;
        this.imageBytes = bArr;
        this.fileName = str;
        this.imageState = mutableState;
        this.loadingState = mutableState2;
        this.errorState = mutableState3;
        this.progressState = mutableState4;
        this.successState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs and no
        // action is built.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The replace group opened here is closed by endReplaceGroup below; the remembered
            // value is read and written between the two.
            composer.startReplaceGroup(-1482888435);
            MutableState mutableState = this.imageState;
            byte[] bArr = this.imageBytes;
            CoroutineScope groupIdentifier = this.scope;
            // Bitwise | rather than || makes all three checks run on every pass; each check also
            // records its value with the composer, and short-circuiting would skip some of them.
            boolean invalid = composer.changedInstance(groupIdentifier) | composer.changedInstance(bArr) | composer.changed(this.fileName);
            Object cached = composer.rememberedValue();
            // The action is rebuilt when any of the three keys changed or the slot holds N.l_2.a.
            // The states are not keys, so new state objects alone keep the old action.
            if (invalid || cached == N.l_2.a) {
                String str = this.fileName;
                MutableState mutableState2 = this.errorState;
                MutableState mutableState3 = this.loadingState;
                MutableState mutableState4 = this.progressState;
                MutableState mutableState5 = this.successState;
                // Arguments go by position: the image, loading, error, progress and success states
                // become ImageUploadAction's image, loading, title, images and error states.
                ImageUploadAction imageUploadAction = new ImageUploadAction(mutableState, mutableState3, mutableState2, mutableState4, mutableState5, groupIdentifier, str, bArr);
                composer.updateRememberedValue(imageUploadAction);
                cached = imageUploadAction;
            }
            Function0 action = (Function0) cached;
            composer.endReplaceGroup();
            K.F1_2.f(action, null, false, null, null, null, StyleTokens.styleToken40, composer, 805306368, 510);
        }
        return Z1.A_2.a;
    }
}
