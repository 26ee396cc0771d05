/*
 * Shows a payment confirmation built from a parcelable model passed in through buildIntent, and
 * lets the user share it as a PDF. The Compose screen reports a rendered bitmap. The activity
 * hands that bitmap to the view model, which turns it into a file. The activity watches the view
 * model's state and keeps the newest file, and the share action sends that file through a
 * FileProvider chooser. Sharing does nothing until a state carrying a file has arrived.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.pdf

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.taltevio.erste.R
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.ui.payments.corporate.details.national.pdf.compose.NationalPaymentPdfConfirmationScreen
import com.taltevio.erste.ui.payments.corporate.details.national.pdf.model.NationalPaymentPdfModel
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import java.io.File
import javax.inject.Inject

class NationalPaymentDetailsPdfActivity : BaseComposeMvvmActivity<NationalPaymentDetailsPdfState, NationalPaymentDetailsPdfEvent>() {

    companion object {

        /**
         * buildIntent writes this key and onCreate reads it. Starting the activity without it
         * makes onCreate throw.
         */
        private const val EXTRA_PAYMENT_PDF_MODEL = "EXTRA_PAYMENT_PDF_MODEL"

        fun buildIntent(context: Context, nationalPaymentPdfModel: NationalPaymentPdfModel): Intent {
            return Intent(context, NationalPaymentDetailsPdfActivity::class.java).apply {
                putExtra(EXTRA_PAYMENT_PDF_MODEL, nationalPaymentPdfModel)
            }
        }
    }

    @Inject
    @ViewModelInjection
    lateinit var viewModel: NationalPaymentDetailsPdfViewModel

    /**
     * Stays null until an observed state carries a file. Every later state overwrites it.
     */
    private var pdfDocumentFile: File? = null

    /**
     * The event type declares no subtypes, so there is nothing to handle.
     */
    override fun handleEvent(event: NationalPaymentDetailsPdfEvent) = Unit

    override fun provideBaseViewModel(): BaseViewModel<NationalPaymentDetailsPdfState, NationalPaymentDetailsPdfEvent> = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the latest generated PDF so it can be shared
        viewModel.viewStateRender().observe(this) {
            // A later state with a null document clears the file and turns sharing back into a
            // no-op.
            pdfDocumentFile = it.pdfDocument
        }
        setContent {
            val paymentPdfModel = intent.getParcelableExtra<NationalPaymentPdfModel>(EXTRA_PAYMENT_PDF_MODEL)!!
            // The bitmap callback reads the model from the intent again and forwards its
            // transaction number and a localized name prefix. It passes this activity as the
            // Context.
            NationalPaymentPdfConfirmationScreen(
                paymentPdfModel,
                ::finish,
                ::sharePdf,
                { bitmap ->
                    viewModel.onPdfBitmapGenerated(
                        bitmap,
                        intent.getParcelableOrThrow<NationalPaymentPdfModel>(EXTRA_PAYMENT_PDF_MODEL).transactionNumber,
                        getString(R.string.pdf_document_payment_confirmation_name_prefix),
                        this
                    )
                }
            )
        }
    }

    fun sharePdf() {
        // Guards against sharing before any PDF has been produced.
        if (pdfDocumentFile != null) {
            // getUriForFile needs a provider declared with this exact authority, and it throws if
            // the file lies outside the paths that provider exposes.
            ShareCompat.IntentBuilder(this)
                .setType("application/pdf")
                .setChooserTitle(getString(R.string.transaction_details))
                .setStream(
                    FileProvider.getUriForFile(
                        this,
                        "${packageName}.provider",
                        pdfDocumentFile!!
                    )
                )
                .startChooser()
        }
    }
}
