/*
 * Contract for loading the SEPA payment code list. It takes Unit because no input is needed.
 */
package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.sepa.response.SepaPaymentCodeListResponse
import io.reactivex.Single

interface SepaCodeListInteractor : Interactor<Unit, Single<SepaPaymentCodeListResponse>>
