/*
 * Fills sign-in input from the stored email and password, chosen by kind: 0 writes both into an
 * Email.Config, 1 hands them with a BodyBuilder to AuthImpl.b, and any other kind to AuthImpl.c.
 */
package app.ui

import app.request.BodyBuilder
import io.github.jan.supabase.auth.AuthImpl
import io.github.jan.supabase.auth.providers.builtin.Email

class AuthSignInAction(
    val email: String,
    val password: String,
    val kind: Int,
) : Function1<Any, Any?> {

    override operator fun invoke(p: Any): Any? = when (kind) {
        0 -> {
            val config = p as Email.Config
            config.email = email
            config.password = password
            Unit
        }
        1 -> {
            AuthImpl.b(email, password, p as BodyBuilder)
        }
        else -> {
            AuthImpl.c(email, password, p as BodyBuilder)
        }
    }
}
