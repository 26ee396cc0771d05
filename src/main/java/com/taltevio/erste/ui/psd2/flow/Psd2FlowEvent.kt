/*
 * One-shot instructions from the flow's view model to Psd2FlowActivity; the objects carry no data,
 * the data classes carry the message, signing result or step to act on.
 */
package com.taltevio.erste.ui.psd2.flow

import com.taltevio.erste.data.models.token.signing.NotificationSigningResult

sealed class Psd2FlowEvent {

    object CancelFlow : Psd2FlowEvent()
    object NavigateToPushSigning : Psd2FlowEvent()

    data class CancelWithMessage(val message: String?) : Psd2FlowEvent()
    data class ShowResult(val result: NotificationSigningResult) : Psd2FlowEvent()
    data class ShowStep(val step: Psd2FlowStep) : Psd2FlowEvent()
}
