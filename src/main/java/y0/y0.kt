// Joins of the obfuscated package y0 (ui platform).
package y0

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/** y0.h_2 = ClipboardManager. */
@Suppress("DEPRECATION")
typealias h_2 = ClipboardManager

/** `a(text)` = setText(text). */
@Suppress("DEPRECATION")
fun ClipboardManager.a(text: AnnotatedString) = setText(text)

/** y0.c0_2 = UriHandler (LocalUriHandler): the account screen opens the calendar feeds with it. */
typealias c0_2 = androidx.compose.ui.platform.UriHandler
