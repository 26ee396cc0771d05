/*
 * Immutable snapshot of the loan request form: the entered values, the preferred contact choice
 * and a per-field error flag.
 */
package com.taltevio.erste.ui.predictiveanalytics.request

import co.taltevio.presenters.model.Money

data class PredictiveLoanRequestState(
    val amount: Money,
    val amountError: Boolean,
    val preferredContact: Int,
    val email: String,
    val emailError: Boolean,
    val phoneOrMobile: String,
    val phoneOrMobileError: Boolean,
    val currency: String,
    val additionalRemark: String
)
