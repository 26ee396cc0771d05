/*
 * Runs the client-selection step of the PSD2 flow. On creation it gets a value from generateOtp,
 * fetches the selectable clients with it and the current token id, and publishes them as view
 * state. Choosing a client sends that client's ecsId and the host flow's transaction id with a
 * fresh generateOtp value, then moves the host flow to its next step. If loading fails, the whole
 * host flow is cancelled.
 */
package com.taltevio.erste.ui.psd2.flow.client

import com.taltevio.erste.data.interactors.psd2.ChoosePsd2ClientInteractor
import com.taltevio.erste.data.interactors.psd2.FetchPsd2ClientsInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.models.psd2.requests.Psd2ChooseClientRequest
import com.taltevio.erste.data.models.psd2.requests.Psd2ClientTransaction
import com.taltevio.erste.data.models.psd2.requests.Psd2ClientsRequest
import com.taltevio.erste.data.models.psd2.responses.Psd2Client
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.psd2.flow.Psd2FlowViewModel
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import io.reactivex.Scheduler
import javax.inject.Inject

class Psd2ChooseClientViewModel @Inject constructor(
  private val tokenManager: TokenManager,
  private val fetchPsd2ClientsInteractor: FetchPsd2ClientsInteractor,
  private val choosePsd2ClientInteractor: ChoosePsd2ClientInteractor,
  @param:IO private val ioScheduler: Scheduler,
  @param:Callback private val callbackScheduler: Scheduler,
  @ViewModelInjection private val hostViewModel: Psd2FlowViewModel
) : BaseViewModel<Psd2ChooseClientState, Psd2ChooseClientEvent>() {
  init {
    showLoading()
    // The token id is read synchronously with blockingGet on the calling thread before the
    // asynchronous chain starts.
    val tokenId = tokenManager.getCurrentToken().blockingGet().tokenId
    tokenManager.generateOtp().flatMap {
      fetchPsd2ClientsInteractor.execute(Psd2ClientsRequest(tokenId!!, it))
    }.subscribeOn(ioScheduler).observeOn(callbackScheduler)
      .subscribe(
        this,
        { clients ->
          hideLoading()
          // Loading is hidden before the new state is set, so the list replaces the spinner.
          viewState = Psd2ChooseClientState(clients)
        },
        {
          // A load error ends the whole host flow, passing the throwable's message, which may be
          // null.
          hostViewModel.cancelFlowWithMessage(it.message)
        }
      )
  }

  fun cancelFlow() {
    hostViewModel.cancelFlow()
  }

  fun onClientChosen(client: Psd2Client) {
    showLoading()
    val transaction = Psd2ClientTransaction(
      ecsId = client.ecsId,
      transactionId = hostViewModel.notification?.transactionId!!
    )
    val tokenId = tokenManager.getCurrentToken().blockingGet().tokenId
    // flatMapCompletable chains the choice request after the generated value, so success carries
    // no result.
    tokenManager.generateOtp().flatMapCompletable {
      choosePsd2ClientInteractor.execute(
        Psd2ChooseClientRequest(tokenId!!, it, transaction)
      )
    }.subscribeOn(ioScheduler).observeOn(callbackScheduler)
      .subscribe(
        this,
        {
          hideLoading()
          // The host advances only after the choice request completes.
          hostViewModel.showNextStep()
        }
      )
  }
}
