/*
 * Dispatches a single-argument call on caseIndex, casting the captured source, target and holder
 * to the types each branch needs and forwarding them together with the argument.
 */
package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.sync.BusStopRepository
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.WeatherDay
import de.torrofen.garvelor.data.WeatherHour
import io.github.jan.supabase.auth.AuthenticatedSupabaseApi
import io.ktor.client.plugins.cache.HttpCacheKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.OutgoingContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalTime

class UiCallback(
    private val caseIndex: Int,
    private val source: Any?,
    private val target: Any?,
    private val holder: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? =
        when (caseIndex) {
            // Cases 0–7 are app code; they moved to UiCallbackApp.kt.
            8 -> {
                @Suppress("UNCHECKED_CAST")
                AuthenticatedSupabaseApi.b(source as String, holder as (Any?) -> Any?, target as AuthenticatedSupabaseApi, p as HttpRequestBuilder)
            }
            else -> {
                // Every other index treats the argument as a String key; a non-String argument
                // throws ClassCastException.
                val key = p as String
                @Suppress("UNCHECKED_CAST")
                HttpCacheKt.a(source as OutgoingContent, holder as (Any?) -> Any?, target as (Any?) -> Any?, key)
            }
        }
}
