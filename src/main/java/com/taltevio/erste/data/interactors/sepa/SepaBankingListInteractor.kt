/*
 * Contract for loading the SEPA bank list. It takes Unit because the request needs no input.
 */
package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.sepa.response.SepaErsteGroupBankResponse
import io.reactivex.Single

interface SepaBankingListInteractor : Interactor<Unit, Single<SepaErsteGroupBankResponse>>
