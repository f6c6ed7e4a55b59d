package app.ui

import android.content.Context
import app.sync.ProxiedFetcher
import java.io.File
import java.io.FileOutputStream

/** Saves the fetched image to cache/shared/termin.jpg and returns the file. */
suspend fun saveImageToCache(context: Context, imageUrl: String): File {
    // mkdirs returns false when the folder already exists; that result is not needed here.
    val dir = File(context.cacheDir, "shared").also { it.mkdirs() }
    // The fixed name means each call replaces the previous image.
    val file = dir.resolve("termin.jpg")
    // If the fetch throws, the file is never opened and the old image stays.
    val bytes = ProxiedFetcher.fetchBytes(imageUrl)
    FileOutputStream(file).use { out ->
        out.write(bytes)
    }
    return file
}
