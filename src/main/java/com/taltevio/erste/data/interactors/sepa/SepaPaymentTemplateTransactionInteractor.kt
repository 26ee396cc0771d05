/*
 * Contract that turns a SEPA transaction request into a Single payment order template response,
 * the same response type the template interactors produce.
 */
package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.sepa.request.SepaTransactionRequest
import com.taltevio.erste.data.models.sepa.response.SepaPaymentOrderTemplateResponse
import io.reactivex.Single

interface SepaPaymentTemplateTransactionInteractor :
    Interactor<SepaTransactionRequest, Single<SepaPaymentOrderTemplateResponse>>
