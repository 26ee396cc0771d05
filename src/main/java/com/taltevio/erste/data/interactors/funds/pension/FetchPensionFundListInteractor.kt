/*
 * Declares the contract for loading the signed-in client's pension fund list as a Single.
 */
package com.taltevio.erste.data.interactors.funds.pension

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.smartbanking.retrofit.model.response.PensionFundsResponse
import io.reactivex.Single

interface FetchPensionFundListInteractor : Interactor<Unit, Single<PensionFundsResponse>>
