/*
 * Payment details contract with values already formatted as strings; the payment type comes as a
 * string resource ID, and the VoP status comes with the matched name.
 */
package com.taltevio.erste.ui.payments

import androidx.annotation.StringRes
import com.taltevio.erste.ui.payments.corporate.VopStatus

interface PaymentDetailsBaseView : PaymentBaseView {

    fun showAmount(amount: String)

    fun showExecutionDate(date: String)

    fun showPayerName(payerName: String)

    fun showPaymentType(@StringRes stringResId: Int)

    fun showPurposeCode(purposeCode: String)

    fun showSuccessMessageAndExit(message: String)

    fun showVopStatus(vopStatus: VopStatus, vopMatchedName: String)
}
