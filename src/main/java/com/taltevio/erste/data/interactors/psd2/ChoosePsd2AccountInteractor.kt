package com.taltevio.erste.data.interactors.psd2

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.psd2.requests.Psd2ChooseAccountRequest
import io.reactivex.Completable

/**
 * Confirms selection of the account.
 * [Psd2ChooseAccountRequest] argument passed in.
 */
interface ChoosePsd2AccountInteractor : Interactor<Psd2ChooseAccountRequest, Completable>
