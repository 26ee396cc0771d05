/*
 * Contract between the SEPA payment details screen and its presenter. The View also carries the
 * SepaPaymentDetailsBaseView and PaymentOptionsView contracts, and it receives payment data,
 * dialogs and navigation targets, each with the IntPaymentOrderTemplateResponse or PDF model it
 * needs. The Presenter takes user actions such as edit, cancel, sign, PDF download, mail receipt
 * and return of funds, and answers through those View calls.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa

import android.content.Context
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.payments.PaymentOptionsView
import com.taltevio.erste.ui.payments.SepaPaymentDetailsBaseView
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaPaymentPdfModel
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaPaymentTransactionDetailsRequest
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaTransactionItem
import com.taltevio.erste.ui.payments.list.PaymentsType
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Client

interface SepaPaymentDetailsMvp {

    interface View : SepaPaymentDetailsBaseView, PaymentOptionsView {

        fun showPermissionNotGrantedError()

        fun navigateToPaymentCreation(response: IntPaymentOrderTemplateResponse)

        fun navigateToPaymentSigning(response: IntPaymentOrderTemplateResponse)

        fun navigateToTemplateCreation(response: IntPaymentOrderTemplateResponse)

        fun showPaymentData(sepaPayment: IntPaymentOrderTemplateResponse, account: Account)

        fun navigateToDownloadPdf(pdfModel: SepaPaymentPdfModel)

        /**
         * Takes the same PaymentsType that Presenter.onCancelPayment receives, while
         * onCancelPaymentConfirmed takes no arguments at all.
         */
        fun showCancelPaymentConfirmation(paymentType: PaymentsType)

        fun showReturnFundsNotPossibleDialog(message: String?)
    }

    interface Presenter : BaseMvp.Presenter {

        fun onEditPayment()

        fun onCancelPayment(paymentType: PaymentsType)

        fun onDownloadPdf(paymentStatus: String)

        fun onSendMailReceipt()

        fun onCancelPaymentConfirmed()

        fun onSignPayment()

        fun onCreateNewPayment()

        fun onCreateNewTemplate()

        /**
         * Hands over in one call the transaction request, payment response, list item, payment
         * type and Context, whereas action callbacks such as onSignPayment and onEditPayment take
         * no payment arguments of their own.
         */
        fun init(
            transactionsRequest: SepaPaymentTransactionDetailsRequest,
            response: IntPaymentOrderTemplateResponse,
            item: SepaTransactionItem,
            type: PaymentsType,
            context: Context
        )

        fun initiateReturnFundsRequest(client: Client, paymentType: PaymentsType)
    }
}
