/*
 * Contract for the SEPA signing step: it takes a payment order template request and yields a
 * Single payment order template response.
 */
package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.sepa.request.SepaPaymentOrderTemplateRequest
import com.taltevio.erste.data.models.sepa.response.SepaPaymentOrderTemplateResponse
import io.reactivex.Single

interface SepaPaymentSigningInteractor :
    Interactor<SepaPaymentOrderTemplateRequest, Single<SepaPaymentOrderTemplateResponse>>
