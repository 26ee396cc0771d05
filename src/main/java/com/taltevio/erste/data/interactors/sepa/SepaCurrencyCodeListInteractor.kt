/*
 * Contract for loading the SEPA currency code list. It takes Unit because no input is needed.
 */
package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.sepa.response.SepaCurrencyCodeResponse
import io.reactivex.Single

interface SepaCurrencyCodeListInteractor : Interactor<Unit, Single<SepaCurrencyCodeResponse>>
