/*
 * Combines two stored k_2 values with an option builder by handing all three to one of seven
 * static helpers named after the flow download, update and upload operations. Kinds 0 to 3 expect
 * a DownloadOptionBuilder and kinds 4 and 5 an UploadOptionBuilder. Any other kind falls through
 * to the upload-to-signed-URL helper, which also takes an UploadOptionBuilder.
 */
package io.github.jan.supabase.storage;

import o2.k_2;

public final class e_2 implements k_2 {
    public final int kind;
    public final k_2 first;
    public final k_2 second;

    /**
     * first and second reach every helper in this order, so swapping them here swaps their roles
     * in the helper.
     */
    public e_2(k_2 first, k_2 second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return FlowExtensionKt$downloadAuthenticatedAsFlow$2.a(this.first, this.second, (DownloadOptionBuilder) argument);
            case 1:
                return FlowExtensionKt$downloadAuthenticatedAsFlow$4.a(this.first, this.second, (DownloadOptionBuilder) argument);
            case 2:
                return FlowExtensionKt$downloadPublicAsFlow$2.a(this.first, this.second, (DownloadOptionBuilder) argument);
            case 3:
                return FlowExtensionKt$downloadPublicAsFlow$4.a(this.first, this.second, (DownloadOptionBuilder) argument);
            case 4:
                return FlowExtensionKt$updateAsFlow$2.a(this.first, this.second, (UploadOptionBuilder) argument);
            case 5:
                return FlowExtensionKt$uploadAsFlow$3.a(this.first, this.second, (UploadOptionBuilder) argument);
            default:
                return FlowExtensionKt$uploadToSignedUrlAsFlow$2.a(this.first, this.second, (UploadOptionBuilder) argument);
        }
    }
}
