/*
 * Runs the app under Robolectric with native graphics on a 411dp by 891dp xhdpi screen. It waits
 * for the number of seconds in the garvelor.wait property, 5 by default. It can write the PNG to
 * another path given in garvelor.screenshot.
 */
package de.torrofen.garvelor

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: the README's start command runs it (`-Dtest=StartApp`). It starts MainActivity,
 * prints the text of the first screen and saves a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val app = AppDriver()
        val seconds = System.getProperty("garvelor.wait", "5").toLong()
        val end = System.currentTimeMillis() + seconds * 1000
        // The looper is pumped for the whole wait, so network answers and recompositions land
        // before the dump; a bare sleep would leave posted tasks unrun.
        while (System.currentTimeMillis() < end) {
            app.idle()
            Thread.sleep(100)
        }
        println("---- screen text ----")
        app.texts().forEach(::println)
        println("---------------------")
        val view = app.activity.window.decorView
        // At xhdpi one dp is two pixels, so the 411dp-wide screen gives a bitmap 822 pixels
        // across.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty("garvelor.screenshot", "target/start-screen.png")).absoluteFile
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality argument 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }
}
