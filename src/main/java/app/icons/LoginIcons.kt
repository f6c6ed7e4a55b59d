package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Login
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the sign-in prompts. */
object LoginIcons {
    /** "Anmelden, um beizutreten". */
    @JvmStatic
    fun login(): ImageVector = Icons.AutoMirrored.Filled.Login
}
