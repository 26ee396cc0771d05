package com.taltevio.erste.data.interactors.psd2

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.psd2.requests.Psd2ChooseClientRequest
import io.reactivex.Completable

/**
 * Confirms selection of the client.
 * [Psd2ChooseClientRequest] argument passed in.
 */
interface ChoosePsd2ClientInteractor : Interactor<Psd2ChooseClientRequest, Completable>
