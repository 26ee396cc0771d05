/*
 * Shows a transaction confirmation screen for a TransactionPdfModel passed in the launch intent,
 * then turns a bitmap from that screen into a PDF that can be shared. The screen gets three
 * callbacks: finish, sharePdf and generatePdf. generatePdf adds the bitmap as a page, then saves
 * the document on an IO coroutine. The save callback stores the file in pdfDocumentFile, which
 * sharePdf reads. So sharing only does something after a save has finished.
 */
package com.taltevio.erste.ui.accounts.transactions.confirm

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.taltevio.erste.R
import com.taltevio.erste.data.managers.pdf.PdfDocumentManager
import com.taltevio.erste.ui.accounts.transactions.TransactionPdfModel
import com.taltevio.erste.ui.accounts.transactions.confirm.compose.TransactionConfirmationScreen
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.shared.BaseComposeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

class TransactionConfirmationActivity : BaseComposeActivity() {

    companion object {

        private const val EXTRA_TRANSACTION_PDF_MODEL = "EXTRA_TRANSACTION_PDF_MODEL"

        private const val PDF_DOCUMENT_FILE_NAME_FORMAT = "%s-%s-%s.pdf"

        /**
         * Use this to start the activity, because onCreate force-unwraps the extra this puts in
         * the intent.
         */
        fun buildIntent(context: Context, transactionPdfModel: TransactionPdfModel): Intent {
            val intent = Intent(context, TransactionConfirmationActivity::class.java)
            intent.putExtra(EXTRA_TRANSACTION_PDF_MODEL, transactionPdfModel)
            return intent
        }

    }

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var pdfDocumentManager: PdfDocumentManager

    /**
     * Stays null until the save callback runs, so sharePdf does nothing before that.
     */
    private var pdfDocumentFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Throws if the intent was built without the extra.
            val transactionConfirmationPdfModel = intent.getParcelableExtra<TransactionPdfModel>(
                EXTRA_TRANSACTION_PDF_MODEL
            )!!
            TransactionConfirmationScreen(
                analyticsLogger,
                transactionConfirmationPdfModel,
                this::finish,
                this::sharePdf,
                this::generatePdf
            )
        }
    }

    private fun generatePdf(bitmap: Bitmap) {
        pdfDocumentManager.addPage(bitmap, true)
        savePdfDocument()
    }

    private fun savePdfDocument() {
        lifecycleScope.launch(Dispatchers.IO) {
            val transactionConfirmationPdfModel = intent.getParcelableExtra<TransactionPdfModel>(
                EXTRA_TRANSACTION_PDF_MODEL
            )
            // With prefix P, payer N and value date D, the name is "P-N-D.pdf". If the model is
            // missing, the empty fallbacks give "P--.pdf".
            val fileName = PDF_DOCUMENT_FILE_NAME_FORMAT.format(
                getString(R.string.pdf_document_name_prefix),
                transactionConfirmationPdfModel?.payerName ?: "",
                transactionConfirmationPdfModel?.valueDate ?: ""
            )
            // The callback writes the field from the save, not from the UI thread.
            pdfDocumentManager.save(fileName, this@TransactionConfirmationActivity) { file ->
                pdfDocumentFile = file
            }
        }
    }

    private fun sharePdf() {
        // The file is exposed through a FileProvider content URI whose authority is the package
        // name plus ".provider". Receiving apps get this URI instead of a raw file path.
        pdfDocumentFile?.let { file ->
            ShareCompat.IntentBuilder(this)
                .setType("application/pdf")
                .setSubject(getString(R.string.transaction_details))
                // the attachment
                .addStream(
                    FileProvider.getUriForFile(
                        this,
                        "${this.packageName}.provider",
                        file
                    )
                )
                .startChooser()
        }

    }

}
