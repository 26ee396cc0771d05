/*
 * Pairs instant and regular outgoing payment types with the string resources for their display
 * labels.
 */
package com.taltevio.erste.ui.payments.corporate

import com.taltevio.erste.R

enum class InstantPaymentStatus(val stringResId: Int){
    INSTANT_PAYMENT_OUT(R.string.ebc_ip_new_national_payment_recapitulation_ip_off_cell_value),
    PAYMENT_OUT(R.string.ebc_ip_new_national_payment_recapitulation_sct_off_cell_value)
}

/**
 * Only the exact text INSTANT_PAYMENT_OUT yields the instant label; any other value, including an
 * empty one, gets the regular payment label.
 */
fun orderTypeIP(orderTypeIP: String):Int {
    return if("INSTANT_PAYMENT_OUT" == orderTypeIP) InstantPaymentStatus.INSTANT_PAYMENT_OUT.stringResId
    else InstantPaymentStatus.PAYMENT_OUT.stringResId
}
