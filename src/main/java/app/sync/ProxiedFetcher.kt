package app.sync

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsBytes
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.Json
import java.net.URI
import java.net.URLEncoder

/**
 * Fetch helper with edge proxy support.
 *
 * Strategy: try proxy first for whitelisted domains. If proxy fails → direct fetch.
 */
object ProxiedFetcher {

    private val client = HttpClient(OkHttp)

    /** The app's one Json: unknown keys are skipped, and a null for a default takes the default. */
    val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }
    val fetcher: Json get() = json

    private val PROXY_BASE get() = "${SupabaseClientHolder.url}/functions/v1/upstream"

    private val allowedHosts = setOf(
        "api.brightsky.dev",
        "dbf.finalrewind.org",
        "fahrplaner.vbn.de"
    )

    /** Returns the proxied URL for whitelisted hosts, or null if the URL should be fetched directly. */
    fun proxyUrl(upstream: String): String? {
        // A URL that fails to parse is fetched directly, not rejected.
        val host = try {
            URI(upstream).host
        } catch (e: Throwable) {
            return null
        }
        // Exact, case-sensitive match: subdomains and null hosts go direct.
        if (host !in allowedHosts) return null
        return "$PROXY_BASE?url=${URLEncoder.encode(upstream, "UTF-8")}"
    }

    suspend fun fetchText(url: String): String {
        val proxied = proxyUrl(url)
        if (proxied != null) {
            // The body is read inside the try, so a read failure or non-2xx proxy reply also falls
            // back to direct.
            try {
                val response = requestResponse(proxied)
                return response.bodyAsText()
            } catch (e: Throwable) {
                // proxy failed — fallthrough to direct
            }
        }
        return fetchTextDirect(url)
    }

    suspend fun fetchTextDirect(url: String): String {
        val response = requestResponse(url)
        return response.bodyAsText()
    }

    suspend fun fetchBytes(url: String): ByteArray {
        val proxied = proxyUrl(url)
        if (proxied != null) {
            try {
                val response = requestResponse(proxied)
                return response.bodyAsBytes()
            } catch (e: Throwable) {
                // proxy failed — fallthrough to direct
            }
        }
        val response = requestResponse(url)
        return response.bodyAsBytes()
    }

    suspend fun requestResponse(url: String): HttpResponse {
        val response = client.request {
            this.url(url)
            header(
                "User-Agent",
                "Mozilla/5.0 (iPhone; CPU iPhone OS 18_0 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/18.0 Mobile/15E148 Safari/604.1"
            )
            method = HttpMethod.Get
        }
        // Non-2xx must throw; that is what triggers the fallback.
        if (response.status.value !in 200..299) {
            throw IllegalStateException("HTTP ${response.status.value}")
        }
        return response
    }
}
