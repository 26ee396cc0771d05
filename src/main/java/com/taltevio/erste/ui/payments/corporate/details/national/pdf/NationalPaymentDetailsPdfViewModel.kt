/*
 * Turns a rendered bitmap into a saved PDF. The bitmap is added as a page to the field-injected
 * pdfDocumentManager, so that field must be set before onPdfBitmapGenerated runs. The document is
 * then saved on the IO dispatcher, and the returned file becomes the new view state.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.pdf

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.taltevio.erste.data.managers.pdf.PdfDocumentManager
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class NationalPaymentDetailsPdfViewModel @Inject constructor() : BaseViewModel<NationalPaymentDetailsPdfState, NationalPaymentDetailsPdfEvent>() {

    @Inject
    lateinit var pdfDocumentManager: PdfDocumentManager

    fun onPdfBitmapGenerated(bitmap: Bitmap, transactionNumber: String, documentNumberPrefix: String, context: Context) {
        pdfDocumentManager.addPage(bitmap, true)
        savePdfDocument(transactionNumber, documentNumberPrefix, context)
    }

    /**
     * Saves the PDF document on a background dispatcher and publishes the saved file in the view state.
     */
    private fun savePdfDocument(transactionNumber: String, documentNumberPrefix: String, context: Context) {
        viewModelScope.launch {
            val file = withContext(Dispatchers.IO) {
                // For prefix "NP" and transaction "123" this gives "NP-123.pdf".
                val filenamePrefix = String.format(DOCUMENT_FILE_NAME_FORMAT, documentNumberPrefix, transactionNumber)
                pdfDocumentManager.save(filenamePrefix, context)
            }
            // This runs after withContext returns, back on viewModelScope's main dispatcher, so
            // the state is set off the IO thread.
            viewState = NationalPaymentDetailsPdfState(pdfDocument = file)
        }
    }

    companion object {
        private const val DOCUMENT_FILE_NAME_FORMAT = "%s-%s.pdf"
    }
}
