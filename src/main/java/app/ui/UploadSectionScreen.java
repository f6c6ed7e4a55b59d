package app.ui;

public final class UploadSectionScreen implements o2.n_2 {

    public final byte[] imageBytes;

    public final String fileName;

    public final N.a0_2 imageState;

    public final N.a0_2 loadingState;

    public final N.a0_2 errorState;

    public final N.a0_2 progressState;

    public final N.a0_2 successState;

    public final O3.c_2 scope;

    public UploadSectionScreen(N.a0_2 mutableState, N.a0_2 mutableState2, N.a0_2 mutableState3, N.a0_2 mutableState4, N.a0_2 mutableState5, O3.c_2 groupIdentifier, String str, byte[] bArr) {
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
        N.p_2 composer = (N.p_2) obj;
        // When the low two bits equal 2 and composer.y() is true, only composer.M() runs and no
        // action is built.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            composer.R(-1482888435);
            N.a0_2 mutableState = this.imageState;
            byte[] bArr = this.imageBytes;
            O3.c_2 groupIdentifier = this.scope;
            // Only scope, the image bytes and the file name are checked. A change to one of the
            // five states alone keeps the cached ImageUploadAction, which still holds the old
            // states.
            boolean invalid = composer.i(groupIdentifier) | composer.i(bArr) | composer.g(this.fileName);
            Object cached = composer.H();
            if (invalid || cached == N.l_2.a) {
                String str = this.fileName;
                N.a0_2 mutableState2 = this.errorState;
                N.a0_2 mutableState3 = this.loadingState;
                N.a0_2 mutableState4 = this.progressState;
                N.a0_2 mutableState5 = this.successState;
                // Argument order must match ImageUploadAction's constructor (image, loading,
                // error, progress, success); swapping two states would write to the wrong one.
                ImageUploadAction imageUploadAction = new ImageUploadAction(mutableState, mutableState3, mutableState2, mutableState4, mutableState5, groupIdentifier, str, bArr);
                composer.b0(imageUploadAction);
                cached = imageUploadAction;
            }
            o2.a_2 action = (o2.a_2) cached;
            composer.q(false);
            K.F1_2.f(action, null, false, null, null, null, StyleTokens.styleToken40, composer, 805306368, 510);
        }
        return Z1.A_2.a;
    }
}
