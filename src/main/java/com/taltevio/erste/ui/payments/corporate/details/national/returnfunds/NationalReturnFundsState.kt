/*
 * Holds the return-funds screen data: the payment item, which is null until set, the chosen reason
 * as an Int, and a remark that starts empty.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.returnfunds

import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem

data class NationalReturnFundsState(
    val corporatePaymentItem: CorporatePaymentItem? = null,
    val returnFundReason: Int,
    val remark: String = ""
)
