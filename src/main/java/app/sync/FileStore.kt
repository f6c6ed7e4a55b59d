/*
 * Stores small values in SharedPreferences and text files in named folders under the app's files
 * directory.
 */
package app.sync

import android.content.Context
import android.content.SharedPreferences
import java.io.File

object FileStore {

    /**
     * context and prefs must both be assigned before any other call; lateinit throws otherwise.
     */
    lateinit var context: Context

    lateinit var prefs: SharedPreferences

    fun file(folder: String, name: String): File {
        val dir = File(context.filesDir, folder)
        dir.mkdirs()
        return File(dir, name)
    }

    /**
     * A missing key reads as 0, the same as a stored 0.
     */
    fun getInt(key: String): Int = prefs.getInt(key, 0)

    /** getInt under the name the waste screen uses. */
    fun intValue(key: String): Int = getInt(key)

    /**
     * Returns null when the file is absent.
     */
    fun readText(folder: String, name: String): String? =
        file(folder, name).takeIf { it.exists() }?.reader()?.use { it.readText() }

    /** putInt under the name the Java callers use. */
    @JvmStatic
    fun putInt2(key: String, value: Int) = putInt(key, value)

    @JvmStatic
    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun writeText(folder: String, name: String, text: String) {
        file(folder, name).writeText(text)
    }
}
