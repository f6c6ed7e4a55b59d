package app.sync

import android.net.Uri
import de.torrofen.garvelor.R
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.functions.Functions
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.storage.Storage

/**
 * The one Supabase client of the app. Its URL and key come from the settings resource
 * (res/values/settings.xml); the auth client takes magic links back through
 * garvelor://auth-callback, which MainActivity hands to it.
 */
object SupabaseClientHolder {
    val url: String by lazy { FileStore.context.getString(R.string.supabase_url).trimEnd('/') }

    val client: SupabaseClient by lazy {
        createSupabaseClient(url, FileStore.context.getString(R.string.supabase_anon_key)) {
            install(Auth) {
                scheme = "garvelor"
                host = "auth-callback"
            }
            install(Postgrest)
            install(Storage)
            install(Functions)
        }
    }

    val supabaseClient: SupabaseClient get() = client

    /**
     * The calendar feed of the user's [token]: [scope] "mine" (own and answered events) or
     * "communities" (all events of the user's groups), served by the calendar-feed function.
     */
    @JvmStatic
    fun calendarFeedUrl(token: String, scope: String): String = buildUrl("functions/v1/calendar-feed", token, scope)

    fun buildUrl(path: String, token: String, scope: String): String =
        "$url/$path?token=${Uri.encode(token)}&scope=${Uri.encode(scope)}"
}
