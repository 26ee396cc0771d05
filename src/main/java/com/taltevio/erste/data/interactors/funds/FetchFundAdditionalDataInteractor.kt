package com.taltevio.erste.data.interactors.funds

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.funds.FundAdditionalData
import io.reactivex.Single

/**
 * Takes no input; emits the option lists of the fund request forms.
 */
interface FetchFundAdditionalDataInteractor : Interactor<Unit, Single<FundAdditionalData>>
