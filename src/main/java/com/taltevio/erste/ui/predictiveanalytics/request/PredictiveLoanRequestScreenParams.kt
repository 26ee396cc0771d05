/*
 * Holds everything the loan-request screen draws and calls back into: each input's current value,
 * its error flag and its change handler.
 */
package com.taltevio.erste.ui.predictiveanalytics.request

/**
 * Only onNavigateBack and email have defaults; every other field must be supplied.
 */
data class PredictiveLoanRequestScreenParams(
    val chosenLoan: String,
    val currency: String,
    val onNavigateBack: () -> Unit = {},

    val onEnterAmount: (String) -> Unit,
    val amount: String,
    val amountError: Boolean,

    val additionalRemark: String,
    val onEnterAdditionalRemark: (String) -> Unit,

    val preferredContact: Int,
    val onChangePreferredContact: (Int) -> Unit,

    val email: String = "",
    val emailError: Boolean,
    val onEnterEmail: (String) -> Unit,

    val phoneNumber: String,
    val phoneError: Boolean,
    val onEnterPhoneNumber: (String) -> Unit,

    val onSubmit: () -> Unit,
    val onCancel: () -> Unit
)
