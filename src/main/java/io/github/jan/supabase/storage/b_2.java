/*
 * Keeps one boolean and forwards it with the invoke argument either to BucketApiImpl.a as a
 * BucketBuilder when kind is 0, or to CookieKt.c for any other kind.
 */
package io.github.jan.supabase.storage;

import Z1.j_2;

import io.ktor.http.CookieKt;

import o2.k_2;

public final class b_2 implements k_2 {
    public final int kind;
    public final boolean secure;

    public b_2(boolean secure, final int kind) {
        this.kind = kind;
        this.secure = secure;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                // The argument's runtime type must match the chosen branch, or the cast throws
                // ClassCastException before the target runs.
                return BucketApiImpl.a(this.secure, (BucketBuilder) argument);
            default:
                return CookieKt.c(this.secure, (j_2) argument);
        }
    }
}
