package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.sepa.request.SepaPaymentOrderTemplateRequest
import com.taltevio.erste.data.models.sepa.response.SepaPaymentOrderTemplateResponse
import ja.v_2

/**
 * Shares its request and response types with IntPaymentOrderTemplateInteractor, and its
 * implementation calls the same endpoint.
 */
interface SepaPaymentSigningInteractor :
    Interactor<SepaPaymentOrderTemplateRequest, v_2<SepaPaymentOrderTemplateResponse>>
