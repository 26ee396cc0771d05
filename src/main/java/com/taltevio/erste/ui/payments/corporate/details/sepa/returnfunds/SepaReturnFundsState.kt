/*
 * State for the SEPA return-funds screen: payment, account and client, each null until set, plus
 * reason and remark.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.returnfunds

import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Client

/**
 * returnFundReason has no default, so every construction must pass it, while remark starts empty.
 */
data class SepaReturnFundsState(
    val sepaPayment: IntPaymentOrderTemplateResponse? = null,
    val account: Account? = null,
    val client: Client? = null,
    val returnFundReason: Int,
    val remark: String = "",
)
