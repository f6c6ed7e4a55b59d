package de.torrofen.garvelor

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.startup.InitializationProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Starts the app and picks [town] (the picker shows only at the first start of the process). */
fun openTown(town: String): AppDriver {
    val app = AppDriver()
    app.waitUntil("the picker or the home screen") { app.texts().any { it == town || it == "Moin!" } }
    if (town in app.texts()) app.click(town)
    app.waitForText("Moin!")
    return app
}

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
        // tasks due now are run, up to a bound. Compose lays changed content out while drawing, and
        // Robolectric draws nothing: a layout request stands in for the frame (else a lazy list
        // keeps its first items).
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        repeat(4) {
            var n = 0
            while (!looper.isIdle && n++ < 500) looper.runOneTask()
            if (it < 3) runCatching { root().view.requestLayout() }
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
        // A dialog stands in a window of its own, added after the activity's: the last is on top.
        return windows().asReversed().firstNotNullOfOrNull(::search) ?: error("no Compose root in the view tree")
    }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        // A tooltip (the sheet's drag handle shows one when focused) takes no focus and stays beside.
        return (views.get(global.getMethod("getInstance").invoke(null)) as List<View>).filter {
            it.isAttachedToWindow && (((it.layoutParams as? android.view.WindowManager.LayoutParams)?.flags ?: 0) and
                android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0
        }
    }

    /** Scrolls the screen's list item by item until [text] shows (lazy lists compose only what is visible). */
    fun scrollTo(text: String, axis: SemanticsPropertyKey<ScrollAxisRange> = SemanticsProperties.VerticalScrollAxisRange) {
        idle()
        val list = find(root().semanticsOwner.rootSemanticsNode) {
            it.config.getOrNull(SemanticsActions.ScrollToIndex) != null && it.config.getOrNull(axis) != null
        }
            ?: error("nothing scrolls; the screen shows ${texts()}")
        for (index in 0 until 200) {
            if (texts().any { text in it }) return
            if (runCatching { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index) }.isFailure) break
            idle()
        }
        check(texts().any { text in it }) { "scrolling found no \"$text\"; the screen shows ${texts()}" }
    }

    /**
     * Taps the first clickable after the text [text] in screen order that shows [what] (a label or
     * icon description), or with [what] null the first switch: the buttons of a row.
     */
    fun clickAfter(text: String, what: String?) {
        idle()
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { nodes += n; n.children.forEach(::walk) }
        walk(root().semanticsOwner.rootSemanticsNode)
        val start = nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        check(start >= 0) { "no \"$text\"; the screen shows ${texts()}" }
        val node = nodes.drop(start + 1).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                if (what == null) n.config.getOrNull(SemanticsProperties.ToggleableState) != null else n.mergedTexts().any { what in it }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Presses the system Back button: a sheet or dialog on top gets it first, as on a device. */
    fun back() {
        val top = windows().last()
        if (top === activity.window.decorView) activity.onBackPressedDispatcher.onBackPressed()
        else for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) top.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        // A sheet slides out as the clock runs.
        repeat(10) { org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(100)); idle() }
    }

    /**
     * Signs in from a tab screen as a user does: the top bar's account button, "Mit Passwort
     * anmelden", e-mail and password, "Anmelden"; waits until the account has loaded (its cached
     * snapshot is written after profile, memberships and admin flag), then "Fertig" goes back.
     */
    fun signIn(email: String, password: String) {
        click("Konto")
        click("Mit Passwort anmelden")
        type("E-Mail", email)
        type("Passwort", password)
        click("Anmelden")
        waitUntil("the account of $email to load") {
            java.io.File(activity.filesDir, "community").walk().any { it.name == "account.json" }
        }
        click("Fertig")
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

    /** Long-presses the node that shows [text] (a label or icon description). */
    fun longClick(text: String) {
        idle()
        val node = find(root().semanticsOwner.rootSemanticsNode) { n ->
            n.config.getOrNull(SemanticsActions.OnLongClick) != null && n.mergedTexts().any { text in it }
        } ?: error("nothing long-pressable shows \"$text\"; the screen shows ${texts()}")
        node.config[SemanticsActions.OnLongClick].action!!.invoke()
        idle()
    }
}
