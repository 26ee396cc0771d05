/*
 * One-off outcomes of a loan request: success, a general failure, or which input check failed, so
 * the screen can react to each.
 */
package com.taltevio.erste.ui.predictiveanalytics.request

sealed interface PredictiveLoanRequestEvent {
    object Success : PredictiveLoanRequestEvent

    object Error : PredictiveLoanRequestEvent

    object PhoneValidationError : PredictiveLoanRequestEvent

    object AmountValidationError : PredictiveLoanRequestEvent

    /**
     * Empty and malformed email are separate events.
     */
    object EmailEmptyValidationError : PredictiveLoanRequestEvent

    object EmailFormatValidationError : PredictiveLoanRequestEvent
}
