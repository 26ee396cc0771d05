package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.sepa.response.SepaErsteGroupBankResponse
import ja.v_2

/**
 * Takes Unit because the bank list request needs no input from callers.
 */
interface SepaBankingListInteractor : Interactor<Unit, v_2<SepaErsteGroupBankResponse>>
