/*
 * Contract between the retail payment details screen and its presenter: the presenter gets the
 * order through init and the user's choices through the on- methods, and answers by calling the
 * view's navigation and display methods.
 */
package com.taltevio.erste.ui.payments.retail.details

import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.data.sources.HubTemplateDetailsParams
import com.taltevio.erste.data.sources.TemplateDetailsParams
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.payments.PaymentOptionsView
import com.taltevio.erste.ui.payments.RetailPaymentDetailsBaseView

interface RetailPaymentDetailsMvp {

    /**
     * Also extends the base details view and the payment options view, so one implementation
     * handles rendering, showing options and navigating.
     */
    interface View : BaseMvp.View, RetailPaymentDetailsBaseView, PaymentOptionsView {

        fun navigateToTemplateCreation(templateDetails: HubTemplateDetailsParams)

        fun navigateToInternalTemplateCreation(templateDetails: TemplateDetailsParams)

        fun navigateToPaymentCreation(paymentOrder: PaymentOrder)

        fun navigateToPaymentEdit(paymentOrder: PaymentOrder)

        fun showThirdPartyProvider(thirdPartyProviderName: String)
    }

    interface Presenter : BaseMvp.Presenter {

        /**
         * Must run before the other presenter methods, because the implementation keeps the order
         * in a lateinit property that each of them reads.
         */
        fun init(paymentOrder: PaymentOrder)

        fun onCreateNewTemplate()

        fun onCreateNewPayment()

        fun onEditPayment()

        fun onSendMailReceipt()

        fun onCancelPayment()
    }
}
