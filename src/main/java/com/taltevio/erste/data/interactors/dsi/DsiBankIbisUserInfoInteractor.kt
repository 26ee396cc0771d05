/*
 * Narrows the generic Interactor to take no input, as Unit, and to return a Single of the bank
 * user info response.
 */
package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.dsi.response.DsiBankUserInfoResponse

import io.reactivex.Single

interface DsiBankIbisUserInfoInteractor : Interactor<Unit, Single<DsiBankUserInfoResponse>> {

    override fun execute(param: Unit): Single<DsiBankUserInfoResponse>
}
