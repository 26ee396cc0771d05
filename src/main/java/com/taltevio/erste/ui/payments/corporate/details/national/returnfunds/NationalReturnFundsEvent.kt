/*
 * Lists the one-off events the national return-funds screen reacts to: session expiry, the success
 * and reason dialogs, and an error dialog that carries its message text.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.returnfunds

sealed interface NationalReturnFundsEvent {

    data object ShowSessionExpired : NationalReturnFundsEvent

    data object ShowNationalReturnFundsSuccessDialog : NationalReturnFundsEvent

    data object ShowNationalReturnFundsReasonDialog : NationalReturnFundsEvent

    data class ShowNationalReturnFundsErrorDialog(val errorMsg: String) : NationalReturnFundsEvent
}
