/*
 * Runs once at process start: it gives FileStore the application context and a private "garvelor"
 * preferences file, then initialises PDFBox resources.
 */
package de.torrofen.garvelor

import android.app.Application
import app.sync.FileStore
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader

class GarvelorApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        FileStore.context = applicationContext
        FileStore.prefs = getSharedPreferences("garvelor", MODE_PRIVATE)
        PDFBoxResourceLoader.init(applicationContext)
    }
}
