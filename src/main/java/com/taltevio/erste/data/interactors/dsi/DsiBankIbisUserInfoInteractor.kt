package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.dsi.response.DsiBankUserInfoResponse

import ja.v_2

/**
 * Takes no input; Unit fills the generic Interactor parameter type.
 */
interface DsiBankIbisUserInfoInteractor : Interactor<Unit, v_2<DsiBankUserInfoResponse>> {

    override fun execute(param: Unit): v_2<DsiBankUserInfoResponse>
}
