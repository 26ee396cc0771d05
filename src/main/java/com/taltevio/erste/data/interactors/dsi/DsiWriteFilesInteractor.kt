package com.taltevio.erste.data.interactors.dsi

import android.content.ContentResolver
import android.net.Uri

import d4.a_2

import ja.b_2

import java.io.File

/**
 * Both writes take a resolver and a target directory; the source is either a Uri or a File.
 */
interface DsiWriteFilesInteractor {

    fun writeUri(
        pdfName: String,
        sourceUri: Uri,
        contentResolver: ContentResolver,
        directory: a_2,
    ): b_2

    fun writeFile(
        fileName: String,
        savedFile: File,
        contentResolver: ContentResolver,
        directory: a_2,
    ): b_2
}
