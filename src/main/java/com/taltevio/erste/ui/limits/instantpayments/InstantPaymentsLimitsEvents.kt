package com.taltevio.erste.ui.limits.instantpayments

/**
 * Events of the instant payments limits screen; the save and deactivate results carry the
 * server's message.
 */
sealed class InstantPaymentsLimitsEvents(private val message: String = "") {

    fun getMessage() = message

    class ShowSaveLimitSuccess(message: String) : InstantPaymentsLimitsEvents(message)

    class ShowSaveLimitError(message: String) : InstantPaymentsLimitsEvents(message)

    class ShowDeactivateLimitSuccess(message: String) : InstantPaymentsLimitsEvents(message)

    class ShowDeactivateLimitError(message: String) : InstantPaymentsLimitsEvents(message)

    object ShowDefaultLimitText : InstantPaymentsLimitsEvents()

    object ShowDefaultRemainingLimitText : InstantPaymentsLimitsEvents()
}
