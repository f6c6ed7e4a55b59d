package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Click action that clears the shown image, then hands an ImageUploadJob built from the captured
 * bytes, file name and states to J3.F_2.x on scope.
 */
public final class ImageUploadAction implements Function0 {

    public final CoroutineScope scope;

    public final MutableState imageState;

    public final MutableState loadingState;

    public final byte[] imageBytes;

    public final String fileName;

    public final MutableState errorState;

    public final MutableState progressState;

    public final MutableState successState;

    public ImageUploadAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, CoroutineScope groupIdentifier, String str, byte[] bArr) {
        this.scope = groupIdentifier;
        this.imageState = mutableState;
        this.loadingState = mutableState2;
        this.imageBytes = bArr;
        this.fileName = str;
        this.errorState = mutableState3;
        this.progressState = mutableState4;
        this.successState = mutableState5;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.imageState;
        // This is cleared before the job is built, and imageState itself is never passed to the
        // job.
        mutableState.setValue(null);
        CoroutineScope groupIdentifier = this.scope;
        byte[] bArr = this.imageBytes;
        String str = this.fileName;
        MutableState mutableState2 = this.loadingState;
        MutableState mutableState3 = this.errorState;
        MutableState mutableState4 = this.progressState;
        MutableState mutableState5 = this.successState;
        ImageUploadJob imageUploadJob = new ImageUploadJob(mutableState2, bArr, str, mutableState3, mutableState4, mutableState5, null);
        J3.F_2.x(groupIdentifier, null, imageUploadJob, 3);
        return Z1.A_2.a;
    }
}
