/*
 * Declares saving content into a chosen DocumentFile directory, either from a content Uri or from
 * a local File. Each returns a Completable, and every parameter except the ContentResolver may be
 * null.
 */
package com.taltevio.erste.data.interactors.dsi

import android.content.ContentResolver
import android.net.Uri

import androidx.documentfile.provider.DocumentFile

import io.reactivex.Completable

import java.io.File

interface DsiWriteFilesInteractor {

    /**
     * The source is read through the given ContentResolver from a Uri, and pdfName names the
     * output.
     */
    fun writeUri(
        pdfName: String?,
        sourceUri: Uri?,
        contentResolver: ContentResolver,
        directory: DocumentFile?,
    ): Completable

    /**
     * The same as writeUri, but the source is a File already on disk, and fileName names the
     * output.
     */
    fun writeFile(
        fileName: String?,
        savedFile: File?,
        contentResolver: ContentResolver,
        directory: DocumentFile?,
    ): Completable
}
