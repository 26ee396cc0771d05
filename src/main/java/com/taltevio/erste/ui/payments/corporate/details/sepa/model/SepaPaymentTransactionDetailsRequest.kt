/*
 * Carries the five values of a SEPA payment details request as a Parcelable, so it can travel in
 * an Intent or Bundle.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SepaPaymentTransactionDetailsRequest(
    val action: String,
    val orderType: Int,
    val state: Int,
    val transactionKey1: Int,
    val transactionKey2: Int
) : Parcelable
