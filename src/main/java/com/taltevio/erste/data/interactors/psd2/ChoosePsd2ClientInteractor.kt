package com.taltevio.erste.data.interactors.psd2

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.psd2.requests.Psd2ChooseClientRequest
import ja.b_2

/**
 * Confirms selection of the client.
 * [Psd2ChooseClientRequest] argument passed in.
 */
interface ChoosePsd2ClientInteractor : Interactor<Psd2ChooseClientRequest, b_2>
