/*
 * Decodes a Base64 PDF payload into the app cache directory and returns a FileProvider content URI
 * for it, refusing names that would resolve outside that directory.
 */
package com.taltevio.erste.ui.marketplace.details

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import javax.inject.Inject

class PdfCache @Inject constructor(private val context: Context) {
    @Throws(IOException::class)
    fun saveToCache(
        fileName: String,
        base64: String
    ): Uri {
        // Keeps only the last path segment, so ../docs/report becomes report.pdf.
        val baseName = File(fileName).name
        val safeName = if (baseName.endsWith(".pdf", true)) baseName else "$baseName.pdf"
        val bytes = Base64.decode(base64, Base64.DEFAULT)

        val cacheDir = context.cacheDir.canonicalFile
        // The millisecond prefix keeps files with the same name apart.
        val outFile = File(cacheDir, "${System.currentTimeMillis()}_$safeName").canonicalFile
        // Canonical paths resolve dots and links, so a name that still escapes the cache directory
        // fails here.
        if (outFile.parentFile != cacheDir) {
            throw IOException("Invalid file name")
        }
        outFile.outputStream().use { it.write(bytes) }

        return FileProvider.getUriForFile(
            context,
            "com.taltevio.erste.provider",
            outFile
        )
    }
}
