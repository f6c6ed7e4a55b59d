package app.sync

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
}
