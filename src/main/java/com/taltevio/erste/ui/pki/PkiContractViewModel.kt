/*
 * Drives the contract flow as an index into an ordered list of steps and emits events for the
 * activity to act on. onStart picks the list once, onContinue and onBackNavigation move the index,
 * and onResetFlow restores the full list. Cancelling first sends a cancel request on the IO
 * scheduler and only emits CancelFlow once the callback runs on the callback scheduler.
 */
package com.taltevio.erste.ui.pki

import com.taltevio.erste.data.interactors.pki.CancelPkiCertificateFlowInteractor
import com.taltevio.erste.data.models.pki.certificate.cancelflow.PkiCertificateCancelFlowRequest
import com.taltevio.erste.data.models.pki.certificate.cancelflow.PkiFlowStep
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import io.reactivex.Scheduler
import javax.inject.Inject

class PkiContractViewModel @Inject constructor(
    private val cancelPkiCertificateFlowInteractor: CancelPkiCertificateFlowInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : BaseViewModel<PkiContractState, PkiContractEvent>(
) {

    /**
     * Default full flow; onStart narrows it to the signing step alone when a certificate already
     * exists.
     */
    private var steps: List<PkiContractFlowStep> = listOf(
        PkiContractFlowStep.PERSONAL_DATA,
        PkiContractFlowStep.PASSWORD_DEFINITION,
        PkiContractFlowStep.CONTRACT_SIGNING
    )

    /**
     * Index into steps of the step on screen.
     */
    private var currentStep = 0
    private var isInitialized = false

    private fun cancelFlow() = emitEvent(PkiContractEvent.CancelFlow)

    private fun showCurrentStep() = emitEvent(PkiContractEvent.ShowStep(steps[currentStep]))

    /**
     * Example: with the full list at index 1, back moves to 0 and shows PERSONAL_DATA. At index 0,
     * or on the signing step, the flow is cancelled instead.
     */
    fun onBackNavigation() {
        if (currentStep == 0 || steps[currentStep] == PkiContractFlowStep.CONTRACT_SIGNING) {
            cancelFlow()
        } else {
            currentStep--
            showCurrentStep()
        }
    }

    fun onCancelFlow() {
        // The signing step, at any index in either list, reports CONTRACT_SIGNING, and every
        // other step reports REQUEST.
        val step = when {
            steps[currentStep] == PkiContractFlowStep.CONTRACT_SIGNING -> PkiFlowStep.CONTRACT_SIGNING
            else -> PkiFlowStep.REQUEST
        }

        // Loading stays visible until the cancel request's callback hides it and emits CancelFlow.
        showLoading()
        cancelPkiCertificateFlowInteractor.execute(PkiCertificateCancelFlowRequest(step))
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                {
                    hideLoading()
                    cancelFlow()
                }
            )
    }

    /**
     * Advances without a bounds check; the caller decides when continuing is allowed.
     */
    fun onContinue() {
        currentStep++
        showCurrentStep()
    }

    fun onContractSigned() = emitEvent(PkiContractEvent.ShowSigningSuccess)

    /**
     * Restores the three-step list even if onStart had narrowed it, so a reset always restarts at
     * personal data.
     */
    fun onResetFlow() {
        steps = listOf(
            PkiContractFlowStep.PERSONAL_DATA,
            PkiContractFlowStep.PASSWORD_DEFINITION,
            PkiContractFlowStep.CONTRACT_SIGNING
        )
        currentStep = 0
        emitEvent(PkiContractEvent.ResetFlow)
    }

    /**
     * The isInitialized guard makes repeated calls no-ops, so steps is chosen once per view model.
     */
    fun onStart(hasCertificate: Boolean) {
        if (!isInitialized) {
            isInitialized = true
            if (hasCertificate) {
                // With a certificate the list holds one step, so index 0 shows CONTRACT_SIGNING
                // and back cancels the flow.
                steps = listOf(PkiContractFlowStep.CONTRACT_SIGNING)
            }
            showCurrentStep()
        }
    }
}
