package app.sync

import io.github.jan.supabase.functions.FunctionRegion
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.Headers
import io.ktor.http.HttpMethod

class RegionHeaderConfigurer(
    private val region: FunctionRegion,
    private val headers: Headers,
    private val defaultRegion: FunctionRegion,
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(builder: HttpRequestBuilder) {
        // Forces POST whatever method was set before.
        builder.method = HttpMethod.Post
        builder.headers.appendAll(headers)
        // header appends rather than replaces, so the chosen region is then set over the
        // default and only one x-region value is sent.
        builder.header("x-region", defaultRegion.value)
        builder.headers["x-region"] = region.value
    }
}
