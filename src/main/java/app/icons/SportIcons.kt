package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Login
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the group list (R8 merged the icon getters; the name is its own). */
object SportIcons {
    /** "Anmelden" on the group list's intro card. */
    @JvmStatic
    fun login(): ImageVector = Icons.AutoMirrored.Filled.Login

    /** The account header while nobody is signed in. */
    @JvmStatic
    fun signedOutIcon(): ImageVector = Icons.Filled.AccountCircle
}
