package de.torrofen.garvelor

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.startup.InitializationProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Starts MainActivity as the launcher does and reads or taps what its screen shows. */
class AppDriver {
    init {
        startProviders()
    }

    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()

    /** Every text on the screen, in tree order. */
    fun texts(): List<String> {
        idle()
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
            node.children.forEach(::walk)
        }
        walk(root().semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    /** Runs the main looper until [condition] holds or [seconds] have passed. */
    fun waitUntil(what: String, seconds: Long = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) error("timed out waiting for $what; the screen shows ${texts()}")
            Thread.sleep(50)
        }
    }

    fun waitForText(text: String, seconds: Long = 20) = waitUntil("\"$text\"", seconds) { texts().any { text in it } }

    /** Taps the clickable node that shows [text] (or holds a child that does). */
    fun click(text: String) {
        idle()
        val node = find(root().semanticsOwner.rootSemanticsNode) { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.mergedTexts().any { text in it }
        } ?: error("nothing clickable shows \"$text\"; the screen shows ${texts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [value] into the text field whose label or content shows [label]. */
    fun type(label: String, value: String) {
        idle()
        val node = find(root().semanticsOwner.rootSemanticsNode) { n ->
            n.config.getOrNull(SemanticsActions.SetText) != null && n.mergedTexts().any { label in it }
        } ?: error("no text field \"$label\"; the screen shows ${texts()}")
        node.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(value))
        idle()
    }

    fun idle() {
        repeat(3) { ShadowLooper.idleMainLooper() }
    }

    companion object {
        /**
         * Android starts the manifest's providers before any activity; Robolectric leaves that to
         * its host. The startup provider hands the context to the libraries (session storage).
         */
        fun startProviders() {
            Robolectric.setupContentProvider(InitializationProvider::class.java, "de.torrofen.garvelor.androidx-startup")
        }
    }

    private fun SemanticsNode.mergedTexts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    private fun find(node: SemanticsNode, test: (SemanticsNode) -> Boolean): SemanticsNode? {
        if (test(node)) return node
        for (child in node.children) find(child, test)?.let { return it }
        return null
    }

    private fun root(): ViewRootForTest {
        fun search(v: View): ViewRootForTest? {
            if (v is ViewRootForTest) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) search(v.getChildAt(i))?.let { return it }
            return null
        }
        // Popups and sheets (menus, dialogs) are windows of their own: the topmost one answers.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>().reversed().firstNotNullOfOrNull { search(it) }
            ?: search(activity.window.decorView) ?: error("no Compose root in the view tree")
    }

    /**
     * Brings [text] on screen in a lazy list, which composes only what is visible: scrolls the
     * vertical lists item by item from their start until it shows.
     */
    fun scrollTo(text: String) {
        idle()
        if (texts().any { text in it }) return
        val lists = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            if (n.config.getOrNull(SemanticsActions.ScrollToIndex) != null &&
                n.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null) lists += n
            n.children.forEach(::walk)
        }
        walk(root().semanticsOwner.rootSemanticsNode)
        for (list in lists) {
            val count = list.config.getOrNull(SemanticsProperties.CollectionInfo)?.rowCount ?: 0
            for (i in 0 until count) {
                list.config[SemanticsActions.ScrollToIndex].action!!.invoke(i)
                idle()
                if (texts().any { text in it }) return
            }
        }
        error("no list shows \"$text\"; the screen shows ${texts()}")
    }

    /** Taps the first clickable node that has a selected state but no text (a chip of one icon). */
    fun clickIconToggle() {
        idle()
        val node = find(root().semanticsOwner.rootSemanticsNode) { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Selected) != null &&
                n.mergedTexts().isEmpty()
        } ?: error("no icon toggle; the screen shows ${texts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
