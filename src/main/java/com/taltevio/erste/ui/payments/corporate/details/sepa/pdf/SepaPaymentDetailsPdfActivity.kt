/*
 * Shows a SEPA payment confirmation built from the SepaPaymentPdfModel in the launching intent and
 * lets the user share it as a PDF. When the composable reports that its bitmap is ready, the
 * activity passes it to the view model, which adds it as a page and saves the PDF file. Each
 * rendered view state then copies that file into pdfDocumentFile. The share action reads only that
 * field, so sharing does nothing until a save has produced a file.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.pdf

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.taltevio.erste.R
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaPaymentPdfModel
import com.taltevio.erste.ui.payments.corporate.details.sepa.pdf.compose.SepaPaymentPdfConfirmationScreen
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import java.io.File
import javax.inject.Inject

class SepaPaymentDetailsPdfActivity :
    BaseComposeMvvmActivity<SepaPaymentDetailsPdfState, SepaPaymentDetailsPdfEvent>() {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: SepaPaymentDetailsPdfViewModel

    override fun provideBaseViewModel(): BaseViewModel<SepaPaymentDetailsPdfState, SepaPaymentDetailsPdfEvent> =
        viewModel

    /**
     * File from the latest rendered state; it stays null until a state carrying a file arrives.
     */
    private var pdfDocumentFile: File? = null

    companion object {
        private const val EXTRA_PAYMENT_PDF_MODEL = "EXTRA_PAYMENT_PDF_MODEL"

        /**
         * Puts the model under the key that onCreate reads back; launching without it makes
         * onCreate throw.
         */
        fun buildIntent(context: Context, sepaPaymentPdfModel: SepaPaymentPdfModel) =
            Intent(
                context,
                SepaPaymentDetailsPdfActivity::class.java
            ).apply {
                putExtra(EXTRA_PAYMENT_PDF_MODEL, sepaPaymentPdfModel)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the file is kept from each state, for sharePdf to use later.
        viewModel.viewStateRender().observe(this) {
            pdfDocumentFile = it.pdfDocument
        }

        // The model is read inside the composition with !!, so a missing extra throws here.
        setContent(
            content = {
                val sepaPaymentPdfModel: SepaPaymentPdfModel = intent.getParcelableExtra(
                    EXTRA_PAYMENT_PDF_MODEL
                )!!

                SepaPaymentPdfConfirmationScreen(
                    sepaPaymentPdfModel = sepaPaymentPdfModel,
                    onNavigationIconClick = ::finish,
                    onMenuIconClick = ::sharePdf,
                    onBitmapReady = {
                        val paymentPdfModel =
                            intent.getParcelableOrThrow<SepaPaymentPdfModel>(EXTRA_PAYMENT_PDF_MODEL)
                        viewModel.onPdfBitmapGenerated(
                            bitmap = it,
                            transactionNumber = paymentPdfModel.transactionNumber,
                            documentNumberPrefix = getString(R.string.pdf_document_payment_confirmation_name_prefix),
                            context = this
                        )
                    }
                )
            }
        )
    }

    /**
     * Does nothing while no file is known. Otherwise it wraps the file in a content URI through
     * FileProvider with the authority package name plus ".provider", which must match the provider
     * declared for the app, and opens a chooser for PDF targets.
     */
    fun sharePdf() {
        this.pdfDocumentFile?.let {
            ShareCompat.IntentBuilder(this)
                .setType("application/pdf")
                .setChooserTitle(getString(R.string.transaction_details))
                .addStream(
                    FileProvider.getUriForFile(
                        this,
                        "$packageName.provider",
                        it
                    )
                )
                .startChooser()
        }
    }

    override fun handleEvent(event: SepaPaymentDetailsPdfEvent) {}
}
