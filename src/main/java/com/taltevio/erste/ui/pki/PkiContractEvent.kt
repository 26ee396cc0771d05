/*
 * Navigation commands the view model emits for the contract activity to carry out.
 */
package com.taltevio.erste.ui.pki

sealed class PkiContractEvent {
    object CancelFlow : PkiContractEvent()
    object ResetFlow : PkiContractEvent()
    object ShowSigningSuccess : PkiContractEvent()

    data class ShowStep(val step: PkiContractFlowStep) : PkiContractEvent()
}
