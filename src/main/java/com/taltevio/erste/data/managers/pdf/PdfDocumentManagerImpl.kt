/*
 * Collects bitmaps into an in-memory Android PdfDocument, one page each, and then writes that
 * document to a new internal file on the IO dispatcher. The page size, the page counter and the
 * current document are mutable state shared by addPage, save and reset, so these calls must not
 * interleave across threads. A save with at least one page closes the document and then replaces
 * it through reset. setPageSize affects only pages added later.
 */
package com.taltevio.erste.data.managers.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.pdf.PdfDocument

import com.taltevio.erste.data.utils.FileUtils

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An implementation based on plain Android [PdfDocument]
 * which keeps track of whether the document has already been closed
 * (adding pages to a closed document fails until [reset] is called).
 *
 */
class PdfDocumentManagerImpl : PdfDocumentManager {

    companion object {
        private const val A4_PAGE_WIDTH = 595 // 595 points in 72 pixels per points equal to 8,3 inches for A4 page
        private const val A4_PAGE_HEIGHT = 842 // 842 points in 72 pixels per points equal to 11,7 inches for A4 page
    }

    private var pageWidth = A4_PAGE_WIDTH
    private var pageHeight = A4_PAGE_HEIGHT
    /**
     * Counts the pages added since the last reset. addPage pre-increments it, so page numbers
     * start at 1, and save treats 0 as nothing to write.
     */
    private var pageNumber = 0
    private var pdfDocument = PdfDocument()
    private var isClosed = false

    /**
     * Fits the bitmap into the page's content rectangle, either stretched to fill it or, with
     * preserveAspectRatio, scaled to touch two opposite edges and centred along the other axis.
     * For example, a 1000x500 bitmap (ratio 2) in a 595x842 rect at the origin (ratio about 0.71)
     * takes the else branch: height = 595/2 = 297.5 and y = (842-297.5)/2 = 272.25, which gives
     * 0,272.25 to 595,569.75.
     */
    private fun getContentRect(contentRect: Rect, bitmap: Bitmap, preserveAspectRatio: Boolean): RectF {
        val rectRatio = contentRect.width().toFloat() / contentRect.height()
        val bitmapRatio = bitmap.width.toFloat() / bitmap.height
        return when {
            preserveAspectRatio -> when {
                // A rect that is wider than the bitmap means the height limits the scale, so the
                // image spans the full height and is centred horizontally.
                rectRatio > bitmapRatio -> {
                    val width = contentRect.height() * bitmapRatio
                    val x = contentRect.left + (contentRect.width() - width) / 2
                    RectF(x, contentRect.top.toFloat(), x + width, contentRect.bottom.toFloat())
                }
                else -> {
                    val height = contentRect.width() / bitmapRatio
                    val y = contentRect.top + (contentRect.height() - height) / 2
                    RectF(contentRect.left.toFloat(), y, contentRect.right.toFloat(), y + height)
                }
            }
            else -> RectF(
                contentRect.left.toFloat(),
                contentRect.top.toFloat(),
                contentRect.right.toFloat(),
                contentRect.bottom.toFloat()
            )
        }
    }

    override fun addPage(bitmap: Bitmap, preserveAspectRatio: Boolean) {
        if (isClosed) {
            throw IllegalStateException("PDF document is closed. Call reset() or save() to create a new document before adding pages.")
        }
        // Each page is started, drawn and finished before the method returns, so only one page is
        // open at a time, as PdfDocument requires.
        val page = pdfDocument.startPage(PdfDocument.PageInfo.Builder(pageWidth, pageHeight, ++pageNumber).create())
        val drawRect = getContentRect(page.info.contentRect, bitmap, preserveAspectRatio)
        // A null source rect draws the whole bitmap, scaled into drawRect.
        page.canvas.drawBitmap(bitmap, null, drawRect, null)
        pdfDocument.finishPage(page)
    }

    override fun reset() {
        pdfDocument = PdfDocument()
        pageNumber = 0
        isClosed = false
    }

    override suspend fun save(pdfDocumentName: String, context: Context, callback: (File?) -> Unit): File? {
        return withContext(Dispatchers.IO) {
            // With no pages the document is neither written nor closed, so pages can still be
            // added afterwards; the callback receives null.
            if (pageNumber == 0) {
                callback(null)
                return@withContext null
            }
            // If FileUtils returns null, writing is skipped, but the document is still closed and
            // reset below, so its pages are discarded.
            var file = FileUtils.getNewInternalFile(context, pdfDocumentName)
            try {
                file?.let { f ->
                    FileOutputStream(f).use {
                        pdfDocument.writeTo(it)
                    }
                }
            } catch (e: FileNotFoundException) {
                file = null
            } catch (e: SecurityException) {
                file = null
            } catch (e: IOException) {
                file = null
            } finally {
                // Runs whether writing succeeded or failed, so the closed document cannot be
                // written again; reset below supplies a fresh one.
                pdfDocument.close()
                isClosed = true
            }
            // The callback runs on the IO dispatcher before reset and receives the same value that
            // save returns.
            callback(file)
            reset()
            file
        }
    }

    /**
     * Only pages started afterwards use the new size. Existing pages and the counter are
     * untouched, and reset does not restore the A4 default.
     */
    override fun setPageSize(pageWidth: Int, pageHeight: Int) {
        this.pageWidth = pageWidth
        this.pageHeight = pageHeight
    }
}
