/*
 * Contract for IntPaymentOrderTemplateInteractor: it maps a SEPA payment order template request to
 * a Single payment order template response.
 */
package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.sepa.request.SepaPaymentOrderTemplateRequest
import com.taltevio.erste.data.models.sepa.response.SepaPaymentOrderTemplateResponse
import io.reactivex.Single

interface IntPaymentOrderTemplateInteractor :
    Interactor<SepaPaymentOrderTemplateRequest, Single<SepaPaymentOrderTemplateResponse>>
