package com.taltevio.erste.data.interactors.funds.investment

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.funds.investment.recapitulation.FundRecapitulationRequest
import io.reactivex.Single

/**
 * Sends a trade request form; the server answers with the same form, filled in.
 */
interface FundRecapitulationRequestInteractor : Interactor<FundRecapitulationRequest, Single<FundRecapitulationRequest>>
