/*
 * Builds a PDF from bitmaps, one bitmap per page, and writes it to a named file in a suspending
 * save.
 */
package com.taltevio.erste.data.managers.pdf

import android.content.Context
import android.graphics.Bitmap

import java.io.File

interface PdfDocumentManager {
    fun addPage(bitmap: Bitmap, preserveAspectRatio: Boolean)
    fun reset()
    suspend fun save(pdfDocumentName: String, context: Context, callback: (File?) -> Unit = {}): File?
    fun setPageSize(pageWidth: Int, pageHeight: Int)
}
