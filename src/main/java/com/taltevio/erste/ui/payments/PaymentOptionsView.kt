/*
 * Contract for showing or hiding payment options: cancel, edit, return funds and mail receipt.
 */
package com.taltevio.erste.ui.payments

interface PaymentOptionsView {

    fun showCancelPaymentOption()

    fun showEditPaymentOption(isVisible: Boolean)

    fun showReturnFundsOption()

    fun showSendMailReceiptOption()

    fun hideCancelPaymentOption()

    fun hideReturnFundsOption()
}
