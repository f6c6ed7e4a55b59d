/*
 * Binds a StorageImpl so that invoke passes it with the argument to StorageImpl.a as an
 * HttpTimeoutConfig when kind is 0, or to StorageImpl.b as an HttpRequestBuilder for every other
 * kind.
 */
package io.github.jan.supabase.storage;

import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.client.request.HttpRequestBuilder;

import o2.k_2;

public final class g_2 implements k_2 {
    public final int kind;
    public final StorageImpl storage;

    public g_2(StorageImpl storageImpl, final int kind) {
        this.kind = kind;
        this.storage = storageImpl;
    }

    @Override
    public final Object invoke(Object builder) {
        switch (this.kind) {
            case 0:
                return StorageImpl.a(this.storage, (HttpTimeoutConfig) builder);
            default:
                return StorageImpl.b(this.storage, (HttpRequestBuilder) builder);
        }
    }
}
