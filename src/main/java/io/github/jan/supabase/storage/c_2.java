/*
 * Maps an integer kind to one of thirty static option-builder functions, applies it to the invoke
 * argument and returns its result unchanged. Kinds 0 to 8 go to FlowExtensionKt, kinds 9 to 28 go
 * to JvmUtilsKt, and every other value goes to ResumableAndroidUtilsKt.
 */
package io.github.jan.supabase.storage;

import o2.k_2;

public final class c_2 implements k_2 {
    /**
     * Set once in the constructor and never changed, so an instance always routes to the same
     * target.
     */
    public final int kind;

    public c_2(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        // Each branch casts the argument to UploadOptionBuilder or DownloadOptionBuilder first.
        // Passing the other builder type throws ClassCastException instead of reaching the target,
        // so callers must pair each kind with the builder type its case names.
        switch (this.kind) {
            case 0:
                return FlowExtensionKt.l((UploadOptionBuilder) argument);
            case 1:
                return FlowExtensionKt.b((DownloadOptionBuilder) argument);
            case 2:
                return FlowExtensionKt.k((UploadOptionBuilder) argument);
            case 3:
                return FlowExtensionKt.h((UploadOptionBuilder) argument);
            case 4:
                return FlowExtensionKt.g((DownloadOptionBuilder) argument);
            case 5:
                return FlowExtensionKt.e((DownloadOptionBuilder) argument);
            case 6:
                return FlowExtensionKt.a((DownloadOptionBuilder) argument);
            case 7:
                return FlowExtensionKt.f((UploadOptionBuilder) argument);
            case 8:
                return FlowExtensionKt.i((UploadOptionBuilder) argument);
            case 9:
                // The targets from here on are in JvmUtilsKt, and the expected builder type still
                // alternates between upload and download from case to case.
                return JvmUtilsKt.o((UploadOptionBuilder) argument);
            case 10:
                return JvmUtilsKt.l((DownloadOptionBuilder) argument);
            case 11:
                return JvmUtilsKt.p((UploadOptionBuilder) argument);
            case 12:
                return JvmUtilsKt.s((DownloadOptionBuilder) argument);
            case 13:
                return JvmUtilsKt.g((UploadOptionBuilder) argument);
            case 14:
                return JvmUtilsKt.a((UploadOptionBuilder) argument);
            case 15:
                return JvmUtilsKt.k((DownloadOptionBuilder) argument);
            case 16:
                return JvmUtilsKt.q((UploadOptionBuilder) argument);
            case 17:
                return JvmUtilsKt.r((DownloadOptionBuilder) argument);
            case 18:
                return JvmUtilsKt.h((DownloadOptionBuilder) argument);
            case 19:
                return JvmUtilsKt.n((UploadOptionBuilder) argument);
            case 20:
                return JvmUtilsKt.i((UploadOptionBuilder) argument);
            case 21:
                return JvmUtilsKt.f((DownloadOptionBuilder) argument);
            case 22:
                return JvmUtilsKt.d((DownloadOptionBuilder) argument);
            case 23:
                return JvmUtilsKt.m((UploadOptionBuilder) argument);
            case 24:
                return JvmUtilsKt.c((UploadOptionBuilder) argument);
            case 25:
                return JvmUtilsKt.t((UploadOptionBuilder) argument);
            case 26:
                return JvmUtilsKt.b((UploadOptionBuilder) argument);
            case 27:
                return JvmUtilsKt.j((DownloadOptionBuilder) argument);
            case 28:
                return JvmUtilsKt.e((UploadOptionBuilder) argument);
            // Any kind outside 0 to 28, for example 29 or -1, lands here and is treated as an
            // upload builder.
            default:
                return ResumableAndroidUtilsKt.a((UploadOptionBuilder) argument);
        }
    }
}
