/*
 * Lists the one-off events the cancel view model can send; ShowTryAgainLaterError is the only
 * case.
 */
package com.taltevio.erste.ui.dsi.cancel

sealed interface DsiCancelSigningEvent {
    data object ShowTryAgainLaterError : DsiCancelSigningEvent
}
