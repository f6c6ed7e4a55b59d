/*
 * Hosts the app's Compose UI and passes both the launch intent and later intents to the Supabase
 * client, so auth deep links are handled. On creation it either refreshes a ComposeView already
 * under the content frame or builds a new one. A new view needs lifecycle, ViewModel-store and
 * saved-state owners on the decor view, and each is set only when absent.
 */
package de.torrofen.garvelor

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import app.state.TaskHolder
import app.sync.SupabaseClientHolder
import io.github.jan.supabase.auth.handleDeeplinks

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        SupabaseClientHolder.client.handleDeeplinks(intent)
        val content = TaskHolder.content
        // Reuse the ComposeView if the content view already holds one
        val existing = window.decorView
            .findViewById<ViewGroup>(android.R.id.content)
            ?.getChildAt(0) as? ComposeView
        if (existing != null) {
            // Clearing the parent context makes the view take its composition context from its
            // window again.
            existing.setParentCompositionContext(null)
            existing.setContent(content)
            return
        }
        val composeView = ComposeView(this).also {
            it.setParentCompositionContext(null)
            it.setContent(content)
        }
        val decorView = window.decorView
        // Each owner is installed only when the view tree lacks one, so an owner that is already
        // there is kept.
        if (decorView.findViewTreeLifecycleOwner() == null) {
            decorView.setViewTreeLifecycleOwner(this)
        }
        if (decorView.findViewTreeViewModelStoreOwner() == null) {
            // The ViewModel-store owner is stored as a view tag under the library's own id, since
            // no setter is used here.
            decorView.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, this)
        }
        if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
            decorView.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, this)
        }
        setContentView(
            composeView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    /**
     * Intents that reach an already running activity arrive here instead of onCreate, so deep
     * links must be handled again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        SupabaseClientHolder.client.handleDeeplinks(intent)
    }
}
