/*
 * Holds a client of type t_2 and on invoke passes it with an HttpRequestBuilder to
 * FlowExtensionKt.j when kind is 0, or to FlowExtensionKt.d for any other kind.
 */
package io.github.jan.supabase.storage;

import L3.t_2;

import io.ktor.client.request.HttpRequestBuilder;

import o2.k_2;

public final class d_2 implements k_2 {
    public final int kind;
    public final t_2 client;

    public d_2(t_2 client, final int kind) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return FlowExtensionKt.j(this.client, (HttpRequestBuilder) argument);
            default:
                return FlowExtensionKt.d(this.client, (HttpRequestBuilder) argument);
        }
    }
}
