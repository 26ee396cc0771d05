/*
 * Contract for looking up SEPA BIC data from an IBAN string, which emits one response.
 */
package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.sepa.response.SepaBICByIBANResponse
import io.reactivex.Single

interface BICByIBANInteractor : Interactor<String, Single<SepaBICByIBANResponse>>
