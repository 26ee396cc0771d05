/*
 * Maps a payment item's status to the localized label printed in the exchange PDF built by the
 * details screen.
 */
package com.taltevio.erste.ui.exchange.details

import android.content.Context
import com.taltevio.erste.R
import com.taltevio.smartbanking.retrofit.model.PaymentItem

internal fun PaymentItem.Status.toPdfPaymentStatus(context: Context): String {
    // The when has no else branch, so it compiles only while every Status value has a case; a new
    // status needs a label here.
    return when (this) {
        PaymentItem.Status.REVERSED -> context.getString(R.string.pdf_national_payment_status_cancelled)
        PaymentItem.Status.NON_EXECUTED -> context.getString(R.string.pdf_national_payment_status_unexecuted)
        PaymentItem.Status.UNSIGNED -> context.getString(R.string.pdf_national_payment_status_unsigned)
        PaymentItem.Status.SIGNED -> context.getString(R.string.pdf_national_payment_status_signed)
        PaymentItem.Status.IN_ANNOUNCEMENT -> context.getString(R.string.pdf_national_payment_status_announce)
        PaymentItem.Status.EXECUTED -> context.getString(R.string.pdf_national_payment_status_executed)
    }
}
