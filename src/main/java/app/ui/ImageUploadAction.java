package app.ui;

/**
 * Click action that clears the shown image, then hands an ImageUploadJob built from the captured
 * bytes, file name and states to J3.F_2.x on scope.
 */
public final class ImageUploadAction implements o2.a_2 {

    public final O3.c_2 scope;

    public final N.a0_2 imageState;

    public final N.a0_2 loadingState;

    public final byte[] imageBytes;

    public final String fileName;

    public final N.a0_2 errorState;

    public final N.a0_2 progressState;

    public final N.a0_2 successState;

    public ImageUploadAction(N.a0_2 mutableState, N.a0_2 mutableState2, N.a0_2 mutableState3, N.a0_2 mutableState4, N.a0_2 mutableState5, O3.c_2 groupIdentifier, String str, byte[] bArr) {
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
        N.a0_2 mutableState = this.imageState;
        // This is cleared before the job is built, and imageState itself is never passed to the
        // job.
        mutableState.setValue(null);
        O3.c_2 groupIdentifier = this.scope;
        byte[] bArr = this.imageBytes;
        String str = this.fileName;
        N.a0_2 mutableState2 = this.loadingState;
        N.a0_2 mutableState3 = this.errorState;
        N.a0_2 mutableState4 = this.progressState;
        N.a0_2 mutableState5 = this.successState;
        ImageUploadJob imageUploadJob = new ImageUploadJob(mutableState2, bArr, str, mutableState3, mutableState4, mutableState5, null);
        J3.F_2.x(groupIdentifier, null, imageUploadJob, 3);
        return Z1.A_2.a;
    }
}
