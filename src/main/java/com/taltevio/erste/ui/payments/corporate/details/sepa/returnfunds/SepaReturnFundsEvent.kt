/*
 * Events the SEPA return-funds screen can receive: three dialogs and a session-expired signal.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.returnfunds

sealed interface SepaReturnFundsEvent {
    data object ShowSepaReturnFundsSuccessDialog : SepaReturnFundsEvent
    data object ShowSepaReturnFundsReasonDialog : SepaReturnFundsEvent

    data object ShowSessionExpired : SepaReturnFundsEvent
    /**
     * Only this event carries data, and being a data class, two events with equal errorMsg compare
     * equal.
     */
    data class ShowSepaReturnFundsErrorDialog(
        val errorMsg: String,
    ) : SepaReturnFundsEvent
}
