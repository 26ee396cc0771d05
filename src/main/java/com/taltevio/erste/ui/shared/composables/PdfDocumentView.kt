/*
 * Hosts an Android PDFView inside Compose, loading one file with swipe paging and reporting page
 * changes to the caller.
 */
package com.taltevio.erste.ui.shared.composables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.github.barteksc.pdfviewer.PDFView

import java.io.File

@Composable
fun PdfDocumentView(
    modifier: Modifier = Modifier,
    onPageChange: (page: Int, pagesCount: Int) -> Unit = {_, _ -> },
    file: File? = null,
) {
    AndroidView(
        modifier = modifier.fillMaxSize(),
        factory = { context ->
            PDFView(context, null).apply {
                // A null file leaves an empty view; because loading happens only in the factory, a
                // later file argument is not loaded.
                file?.let { pdfFile ->
                    fromFile(pdfFile)
                        .enableSwipe(true)
                        .onPageChange { page, pageCount -> onPageChange(page, pageCount)
                        }
                        .load()
                }
            }
        }
    )
}
