/*
 * Opens a URL in one of two ways chosen by mode. Mode 0 tries a Custom Tab and falls back to a
 * plain view intent. Any other value fires a new-task view intent, and failures are dropped.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

class UrlOpener(
    private val context: Context,
    private val mode: Int,
) : (String) -> Unit {
    override fun invoke(url: String) {
        when (mode) {
            0 -> {
                try {
                    val tabs = CustomTabsIntent.Builder().build()
                    tabs.intent.data = Uri.parse(url)
                    context.startActivity(tabs.intent, tabs.startAnimationBundle)
                } catch (e: Throwable) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
            else -> {
                // failures to open the link are ignored
                runCatching {
                    // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a context that is not an
                    // activity.
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
        }
    }
}
