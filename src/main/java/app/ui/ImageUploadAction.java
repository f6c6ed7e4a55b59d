/*
 * Runs as a button action: each invoke clears imageState, then starts an ImageUploadJob that gets
 * the captured bytes, the id string and the loading, title, images and error states. The job runs
 * on scope, and invoke returns before it finishes, so two invokes start two independent jobs.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click action that clears the shown image, then hands an ImageUploadJob built from the captured
 * bytes, group id and states to BuildersKt.launch on scope.
 */
public final class ImageUploadAction implements Function0 {

    public final CoroutineScope scope;

    public final MutableState imageState;

    public final MutableState loadingState;

    public final byte[] imageBytes;

    public final String communityId;

    public final MutableState titleState;

    public final MutableState imagesState;

    public final MutableState errorState;

    /**
     * Parameter order differs from field order: the five states map to image, loading, title,
     * images and error in turn, followed by scope, the id string and the bytes.
     */
    public ImageUploadAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, CoroutineScope groupIdentifier, String str, byte[] bArr) {
        this.scope = groupIdentifier;
        this.imageState = mutableState;
        this.loadingState = mutableState2;
        this.imageBytes = bArr;
        this.communityId = str;
        this.titleState = mutableState3;
        this.imagesState = mutableState4;
        this.errorState = mutableState5;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.imageState;
        // imageState is cleared before the job launches, so its old value is gone even if the job
        // later fails.
        mutableState.setValue(null);
        CoroutineScope groupIdentifier = this.scope;
        byte[] bArr = this.imageBytes;
        String str = this.communityId;
        MutableState mutableState2 = this.loadingState;
        MutableState mutableState3 = this.titleState;
        MutableState mutableState4 = this.imagesState;
        MutableState mutableState5 = this.errorState;
        // imageState is not among the job's arguments; only loading, title, images and error reach
        // it.
        ImageUploadJob imageUploadJob = new ImageUploadJob(mutableState2, bArr, str, mutableState3, mutableState4, mutableState5, null);
        BuildersKt.launch(groupIdentifier, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, imageUploadJob);
        return Z1.A_2.a;
    }
}
