package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.sepa.response.SepaBICByIBANResponse
import ja.v_2

/**
 * The parameter is an IBAN string; the result is SepaBICByIBANResponse.
 */
interface BICByIBANInteractor : Interactor<String, v_2<SepaBICByIBANResponse>>
