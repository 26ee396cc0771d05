package com.taltevio.erste.ui.accounts.transactions.details

import com.taltevio.erste.data.models.accounts.transactions.TransactionDetailsResponse
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.accounts.transactions.TransactionModel
import com.taltevio.smartbanking.models.Account

/**
 * Contract between the transaction details screen and its presenter.
 */
interface TransactionDetailsMvp {

    /**
     * transactionDetails may be null. The activity reads it when building the PDF model and falls
     * back to empty strings for null fields.
     */
    interface Presenter : BaseMvp.Presenter {

        /**
         * Represents data which come from API (transaction details).
         */
        val transactionDetails: TransactionDetailsResponse?

        /**
         * Invoked to initialize Presenter.
         */
        fun init(
            transaction: TransactionModel,
            account: Account?
        )
    }

    /**
     * View callbacks driven by the presenter. Most show methods reveal their row and set its
     * value. showAmountOriginal hides its row when the trimmed amount equals "0,00". showOrderType
     * hides its row for an empty type. showDate picks its label from orderType:
     * "INSTANT_PAYMENT_OUT" gets a date-and-time label, any other type gets the value-date label.
     */
    interface View : BaseMvp.View {

        /**
         * Hides initial progress bar (when loading transaction details)
         */
        fun hideInitialProgress()

        /**
         * Shows [amount] label.
         */
        fun showAmountInCurrency(amount: String?)

        /**
         * Shows [amount] label.
         */
        fun showAmountOriginal(amount: String)

        /**
         * Shows [date] label.
         */
        fun showDate(
            date: String,
            orderType: String
        )

        /**
         * Shows [description] label.
         */
        fun showDescription(description: String?)

        /**
         * Shows order details section.
         */
        fun showOrderDetailsSection()

        /**
         * Shows [orderType] label.
         */
        fun showOrderType(orderType: String)

        /**
         * Shows [name] label.
         */
        fun showPayerName(name: String)

        /**
         * Shows [address] label.
         */
        fun showPayerAddress(address: String)

        /**
         * Shows [accountNumber] label.
         */
        fun showPayerAccountNumber(accountNumber: String)

        /**
         * Shows [referenceCodeAndNumber] label
         */
        fun showPayerReferenceCodeAndNumber(referenceCodeAndNumber: String)

        /**
         * Shows [name] label.
         */
        fun showRecipientName(name: String)

        /**
         * Shows [address] label.
         */
        fun showRecipientAddress(address: String)

        /**
         * Shows [accountNumber] label.
         */
        fun showRecipientAccountNumber(accountNumber: String)

        /**
         * Shows [referenceCodeAndNumber] label
         */
        fun showRecipientReferenceCodeAndNumber(referenceCodeAndNumber: String)

        /**
         * Shows [recipientLeiNumber] label
         */
        fun showRecipientLeiNumber(recipientLeiNumber: String)

        /**
         * Shows [thirdPartyProviderName] label
         */
        fun showThirdPartyProvider(thirdPartyProviderName: String)

        /**
         * Shows [name] label.
         */
        fun showRealDebtor(name: String)

        /**
         * Shows [name] label.
         */
        fun showRealCreditor(name: String)
    }
}
