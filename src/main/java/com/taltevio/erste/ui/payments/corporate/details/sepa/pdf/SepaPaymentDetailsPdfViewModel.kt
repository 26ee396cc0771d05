/*
 * Turns a rendered confirmation bitmap into a saved PDF and publishes the file as view state.
 * onPdfBitmapGenerated adds the bitmap as a page to the injected PdfDocumentManager, then launches
 * a coroutine that saves the document off the main thread. It then sets a new state holding the
 * returned file.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.pdf

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.taltevio.erste.data.managers.pdf.PdfDocumentManager
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SepaPaymentDetailsPdfViewModel @Inject constructor() : BaseViewModel<SepaPaymentDetailsPdfState, SepaPaymentDetailsPdfEvent>() {

    @Inject
    lateinit var pdfDocumentManager: PdfDocumentManager

    companion object {
        /**
         * For example, prefix "A" and transaction "7" give "A-7.pdf".
         */
        private const val DOCUMENT_FILE_NAME_FORMAT = "%s-%s.pdf"
    }

    private fun savePdfDocument(transactionNumber: String, documentNumberPrefix: String, context: Context) {
        viewModelScope.launch {
            // The save runs on the IO dispatcher, and the state is set back on viewModelScope's
            // dispatcher; the job is cancelled if the view model is cleared first.
            val pdfDocument = withContext(Dispatchers.IO) {
                pdfDocumentManager.save(
                    String.format(
                        DOCUMENT_FILE_NAME_FORMAT,
                        documentNumberPrefix,
                        transactionNumber
                    ),
                    context
                )
            }
            viewState = SepaPaymentDetailsPdfState(pdfDocument)
        }
    }

    fun onPdfBitmapGenerated(bitmap: Bitmap, transactionNumber: String, documentNumberPrefix: String, context: Context) {
        // The page is added synchronously before the save coroutine is launched, so it is already
        // in the manager when save runs.
        pdfDocumentManager.addPage(bitmap, true)
        savePdfDocument(transactionNumber, documentNumberPrefix, context)
    }
}
