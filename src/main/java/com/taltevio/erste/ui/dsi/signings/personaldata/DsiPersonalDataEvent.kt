/*
 * Holds the two one-shot results the view model sends to the screen: a generic failure, or a move
 * on to password definition with the certificate details.
 */
package com.taltevio.erste.ui.dsi.signings.personaldata

import com.taltevio.erste.ui.dsi.signings.DsiClientInitialData

sealed class DsiPersonalDataEvent {
    data object ShowTryAgainLaterError : DsiPersonalDataEvent()
    data class ContinueToPasswordDefinition(val certificateDetails: DsiClientInitialData) : DsiPersonalDataEvent()
}
