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
        // A popup polls its place on every frame, so the looper is never idle while one shows: the
        // tasks due now are run, up to a bound.
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        repeat(3) {
            var n = 0
            while (!looper.isIdle && n++ < 500) looper.runOneTask()
        }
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

    /** Scrolls the first scrollable list down, step by step, until [text] shows (lazy lists compose only what is visible). */
    fun scrollTo(text: String, steps: Int = 30) {
        repeat(steps) {
            if (texts().any { text in it }) return
            val list = find(root().semanticsOwner.rootSemanticsNode) { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                ?: error("nothing scrollable; the screen shows ${texts()}")
            list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 400f)
            idle()
        }
        error("\"$text\" never showed while scrolling; the screen shows ${texts()}")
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
        // A sheet, dialog or menu is a window of its own, above the activity's: the newest one is searched first.
        for (v in windowViews().asReversed()) search(v)?.let { return it }
        return search(activity.window.decorView) ?: error("no Compose root in the view tree")
    }

    private fun windowViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null))
        return (views as List<*>).filterIsInstance<View>().filter { it.isAttachedToWindow }
    }
}
