package com.taltevio.erste.data.interactors.funds.investment

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.funds.FundLegalRepresentative
import io.reactivex.Single

/**
 * Takes no input; emits the legal representatives of the corporate client.
 */
interface FetchLegalRepresentativesInteractor : Interactor<Unit, Single<List<FundLegalRepresentative>>>
