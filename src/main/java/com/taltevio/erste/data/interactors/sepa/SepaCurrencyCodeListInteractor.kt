package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.sepa.response.SepaCurrencyCodeResponse
import ja.v_2

/**
 * Takes Unit because the currency code list request has no arguments.
 */
interface SepaCurrencyCodeListInteractor : Interactor<Unit, v_2<SepaCurrencyCodeResponse>>
