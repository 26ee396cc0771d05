/*
 * Copies document content into a folder chosen through the Storage Access Framework, wrapping each
 * copy in an RxJava Completable that does nothing until subscribed and then runs on the IO
 * scheduler. writeFile creates a PDF entry in the folder and writes a local File's bytes through a
 * file descriptor opened for writing. writeUri creates an entry with the source's MIME type and
 * streams content from a content URI. It names the entry through resolveDisplayName and
 * ensurePdfName, so the name always ends in .pdf.
 */
package com.taltevio.erste.data.interactors.dsi

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import androidx.documentfile.provider.DocumentFile
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

/**
 * Holds no state, so each call is independent and the instance can be shared once injected.
 */
class DsiWriteFilesInteractorImpl @Inject constructor() : DsiWriteFilesInteractor {

    /**
     * Reads the whole source into memory with readBytes and writes it in one call; the target is
     * always created with the PDF MIME type.
     */
    override fun writeFile(
        fileName: String?,
        savedFile: File?,
        contentResolver: ContentResolver,
        directory: DocumentFile?,
    ): Completable =
        Completable.fromAction {
            try {
                // Stays null when fileName or directory is null, or when the provider's createFile
                // returns null.
                val file = fileName?.let { directory?.createFile("application/pdf", it) }

                val parcelFileDescriptor = file?.uri?.let {
                    contentResolver.openFileDescriptor(it, "w")
                }

                val fileOutputStream = FileOutputStream(parcelFileDescriptor?.fileDescriptor)

                fileOutputStream.write(
                    savedFile?.readBytes(),
                )
                fileOutputStream.close()
                parcelFileDescriptor?.close()
            } catch (e: IOException) {
                // Only IOException is caught here; it is logged and rethrown, so the Completable
                // still ends with onError.
                Timber.e(e.message)
                throw e
            }
        }.subscribeOn(Schedulers.io())

    override fun writeUri(
        pdfName: String?,
        sourceUri: Uri?,
        contentResolver: ContentResolver,
        directory: DocumentFile?,
    ): Completable = Completable.fromAction {
        // A null directory fails the Completable before any entry is created.
        val target = directory
            ?: throw IllegalArgumentException("Target directory is null.")

        // Determine MIME type from the source if available; default to PDF.
        val mimeType = sourceUri?.let { contentResolver.getType(it) } ?: "application/pdf"

        // Figure out a good display name
        val sourceName = sourceUri?.let { resolveDisplayName(contentResolver, it) }
        // Example: pdfName "  " and source name "report" give "report.pdf"; pdfName null and
        // source "scan.PDF" keep "scan.PDF".
        val finalName = ensurePdfName(pdfName, sourceName)

        // Create empty file in SAF directory
        val newFile = target.createFile(mimeType, finalName)
            ?: throw IllegalStateException("Failed to create target file in the selected directory.")

        // If there is no source content, we are done (file is created empty)
        if (sourceUri != null) {
            // Copy content
            contentResolver.openInputStream(sourceUri).use { input ->
                requireNotNull(input) { "Unable to open input stream from sourceUri." }
                // Both use blocks close their streams even when the copy throws, so a failed copy
                // can leave a partial file behind.
                contentResolver.openOutputStream(newFile.uri, "w").use { output ->
                    requireNotNull(output) { "Unable to open output stream to target file." }
                    // copyTo moves the data in buffered chunks, so large sources are not loaded
                    // into memory at once.
                    input.copyTo(output)
                    output.flush()
                }
            }
        }
    }.subscribeOn(Schedulers.io())

    // ---- Helpers -------------------------------------------------------------

    // Falls back to the URI's last path segment when the provider reports no display name column or row.
    private fun resolveDisplayName(resolver: ContentResolver, uri: Uri): String? {
        // Asks only for the display-name column; use closes the cursor on every path, including
        // the early return.
        resolver.query(
            uri,
            arrayOf(OpenableColumns.DISPLAY_NAME),
            null,
            null,
            null,
        )?.use { cursor ->
            val idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // Reads only the first row, and getString can still return null for that column.
            if (idx != -1 && cursor.moveToFirst()) return cursor.getString(idx)
        }
        return uri.lastPathSegment
    }

    private fun ensurePdfName(preferred: String?, fallback: String?): String {
        // Prefer a non-blank `preferred` over `fallback`; the result always ends with .pdf
        val base = (preferred?.takeIf { it.isNotBlank() } ?: fallback)?.trim() ?: "document_${System.currentTimeMillis()}.pdf"
        // Example: preferred " Invoice " trims to "Invoice" and becomes "Invoice.pdf"; with both
        // inputs null the timestamp name already ends in .pdf and is returned unchanged.
        return if (base.endsWith(".pdf", ignoreCase = true)) base else "$base.pdf"
    }
}
