/*
 * Bundles a storage API object, a bucket id, a boolean flag and download options, so that one
 * invoke call on a request builder can forward all of them to one of two static BucketApiImpl
 * methods, chosen by the kind value fixed at construction.
 */
package io.github.jan.supabase.storage;

import io.ktor.client.request.HttpRequestBuilder;

import o2.k_2;

public final class a_2 implements k_2 {
    public final int kind;
    public final BucketApiImpl api;
    public final String bucketId;
    public final boolean enabled;
    public final DownloadOptionBuilder options;

    public a_2(BucketApiImpl api, String bucketId, boolean enabled, DownloadOptionBuilder downloadOptionBuilder, final int kind) {
        this.kind = kind;
        this.api = api;
        this.bucketId = bucketId;
        this.enabled = enabled;
        this.options = downloadOptionBuilder;
    }

    @Override
    public final Object invoke(Object builder) {
        // Kind 0 selects d, and every other kind, negative ones included, selects c.
        switch (this.kind) {
            case 0:
                return BucketApiImpl.d(this.api, this.bucketId, this.enabled, this.options, (HttpRequestBuilder) builder);
            default:
                return BucketApiImpl.c(this.api, this.bucketId, this.enabled, this.options, (HttpRequestBuilder) builder);
        }
    }
}
