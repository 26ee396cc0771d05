/*
 * Checks the PKI contract view model's step navigation and cancel requests by driving its public
 * callbacks and reading back what it produces. The interactor fake records each cancel request's
 * step into cancelled, and a forever observer copies every emitted event into events, so each
 * assertion compares those two lists. Both schedulers are trampoline, so the cancel Completable
 * runs inside the calling method and the lists are filled before the next line runs.
 */
package com.taltevio.erste.ui.pki

import com.taltevio.erste.data.interactors.pki.CancelPkiCertificateFlowInteractor
import com.taltevio.erste.data.models.pki.certificate.cancelflow.PkiCertificateCancelFlowRequest
import com.taltevio.erste.data.models.pki.certificate.cancelflow.PkiFlowStep
import com.taltevio.erste.ui.pki.PkiContractEvent.CancelFlow
import com.taltevio.erste.ui.pki.PkiContractEvent.ShowStep
import com.taltevio.erste.ui.pki.PkiContractFlowStep.CONTRACT_SIGNING
import com.taltevio.erste.ui.pki.PkiContractFlowStep.PERSONAL_DATA
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Robolectric: the view model's events go through LiveData. */
@RunWith(RobolectricTestRunner::class)
class PkiContractViewModelTest {

    /**
     * Filled only when the returned Completable is subscribed, because Completable.fromAction runs
     * its action on subscription, so an entry here means the request really ran.
     */
    private val cancelled = mutableListOf<PkiFlowStep>()
    /**
     * Every event the view model emits, in order, collected by the forever observer attached
     * below.
     */
    private val events = mutableListOf<PkiContractEvent>()
    /**
     * JUnit builds a new test instance for each test method, so each test starts with a fresh view
     * model and empty lists.
     */
    private val viewModel = PkiContractViewModel(
        object : CancelPkiCertificateFlowInteractor {
            override fun execute(param: PkiCertificateCancelFlowRequest) = Completable.fromAction { cancelled += param.step }
        },
        Schedulers.trampoline(), Schedulers.trampoline()
    ).apply { viewEventHandler().observeForever { events += it } }

    @Test
    fun withoutACertificateBackStepsBackAndCancellingAtSigningCancelsTheContract() {
        // Continue followed by back must show PERSONAL_DATA again, so here back steps one screen
        // rather than leaving the flow.
        viewModel.onStart(false)
        viewModel.onContinue()
        viewModel.onBackNavigation()
        assertEquals(ShowStep(PERSONAL_DATA), events.last())
        viewModel.onContinue()
        viewModel.onContinue()
        // Cleared so that the assertion below sees only what back and cancel emit at the signing
        // step.
        events.clear()
        // Back at signing and the explicit cancel each emit CancelFlow, yet only one cancel
        // request is recorded, and it names the signing step.
        viewModel.onBackNavigation()
        viewModel.onCancelFlow()

        assertEquals(listOf(CancelFlow, CancelFlow), events)
        assertEquals(listOf(PkiFlowStep.CONTRACT_SIGNING), cancelled)
    }

    @Test
    fun withACertificateOnlyTheSigningIsShownOnceAndBackLeavesWithoutACancelRequest() {
        // Starting twice must not show signing a second time: the events list holds a single
        // ShowStep.
        viewModel.onStart(true)
        viewModel.onStart(true)
        // With a certificate, back from signing emits CancelFlow and sends no cancel request, so
        // cancelled stays empty.
        viewModel.onBackNavigation()

        assertEquals(listOf(ShowStep(CONTRACT_SIGNING), CancelFlow), events)
        assertEquals(emptyList<PkiFlowStep>(), cancelled)
    }

    @Test
    fun withACertificateCancellingTheSigningCancelsTheContract() {
        viewModel.onStart(true)
        // Unlike back, an explicit cancel does send a request, and it names the signing step.
        viewModel.onCancelFlow()

        assertEquals(listOf(PkiFlowStep.CONTRACT_SIGNING), cancelled)
    }
}
