/*
 * Maps an integer kind to one of thirty static functions and applies it to the invoke argument,
 * returning the result as is. Kinds 0 to 6 reach the storage and resumable-upload helpers, and
 * kinds 7 to 29 reach Ktor HTTP client, engine and plugin helpers. The kind is the only state, so
 * an instance always calls the same target.
 */
package io.github.jan.supabase.storage;

import io.github.jan.supabase.storage.resumable.ResumableClient;
import io.github.jan.supabase.storage.resumable.ResumableClientImpl;
import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientJvmKt;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineFactory;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.HttpCallValidatorKt;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpPlainTextKt;
import io.ktor.client.plugins.HttpRedirectKt;
import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.client.plugins.HttpRequestRetryKt;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.UserAgentConfig;
import io.ktor.client.plugins.UserAgentKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.http.URLBuilder;

import java.util.Map;

import n4.s_2;
import n4.t_2;

import o2.k_2;

public final class f_2 implements k_2 {
    /**
     * Fixed at construction. Values of 29 and up, and values below 0, all select the final
     * ContentNegotiationKt branch.
     */
    public final int kind;

    public f_2(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        // Every branch except 8 and 19 casts the argument first, so an argument of the wrong type
        // fails with ClassCastException before its target is called.
        switch (this.kind) {
            case 0:
                return ResumableUtilsKt.b((UploadOptionBuilder) argument);
            case 1:
                return ResumableUtilsKt.a((UploadOptionBuilder) argument);
            case 2:
                // Kinds 2 and 3 are the only storage branches that take a BucketBuilder instead of
                // an UploadOptionBuilder.
                return Storage.DefaultImpls.b((BucketBuilder) argument);
            case 3:
                return Storage.DefaultImpls.a((BucketBuilder) argument);
            case 4:
                return ResumableClient.DefaultImpls.b((UploadOptionBuilder) argument);
            case 5:
                return ResumableClient.DefaultImpls.a((UploadOptionBuilder) argument);
            case 6:
                // This branch expects a single Map.Entry rather than a builder.
                return ResumableClientImpl.b((Map.Entry) argument);
            case 7:
                return HttpClient.c((HttpClient) argument);
            case 8:
                // The argument is passed through without a cast, so any object reaches
                // HttpClientConfig.f.
                return HttpClientConfig.f(argument);
            case 9:
                return HttpClientConfig.a((HttpClientEngineConfig) argument);
            case 10:
                return HttpClientJvmKt.a((HttpClientConfig) argument);
            case 11:
                return HttpClientKt.b((HttpClientConfig) argument);
            case 12:
                return HttpClientEngineFactory.DefaultImpls.a((HttpClientEngineConfig) argument);
            case 13:
                // The two OkHttp branches take their n4 types s_2 and t_2 as they stand.
                return OkHttpConfig.c((s_2) argument);
            case 14:
                return OkHttpEngine.i((t_2) argument);
            case 15:
                // Kinds 15 to 29 mostly take a ClientPluginBuilder. The exceptions are 16
                // (URLBuilder), 19 (no cast), 25 and 27 (UserAgentConfig) and 28 (a content
                // negotiation converter registration).
                return BodyProgressKt.a((ClientPluginBuilder) argument);
            case 16:
                return DefaultRequest.DefaultRequestBuilder.a((URLBuilder) argument);
            case 17:
                return DoubleReceivePluginKt.a((ClientPluginBuilder) argument);
            case 18:
                return HttpCallValidatorKt.a((ClientPluginBuilder) argument);
            case 19:
                // As with kind 8, the argument reaches HttpClientPlugin.DefaultImpls.a without a
                // cast.
                return HttpClientPlugin.DefaultImpls.a(argument);
            case 20:
                return HttpPlainTextKt.a((ClientPluginBuilder) argument);
            case 21:
                return HttpRedirectKt.a((ClientPluginBuilder) argument);
            case 22:
                return HttpRequestLifecycleKt.c((ClientPluginBuilder) argument);
            case 23:
                return HttpRequestRetryKt.a((ClientPluginBuilder) argument);
            case 24:
                return HttpTimeoutKt.a((ClientPluginBuilder) argument);
            case 25:
                return UserAgentKt.a((UserAgentConfig) argument);
            case 26:
                return UserAgentKt.c((ClientPluginBuilder) argument);
            case 27:
                return UserAgentKt.b((UserAgentConfig) argument);
            case 28:
                return ContentNegotiationKt.b((ContentNegotiationConfig.ConverterRegistration) argument);
            default:
                return ContentNegotiationKt.a((ClientPluginBuilder) argument);
        }
    }
}
