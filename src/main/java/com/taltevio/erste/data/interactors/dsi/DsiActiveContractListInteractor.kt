/*
 * Declares a suspending call that turns a DsiContractRequest into one page of active contracts.
 */
package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.models.dsi.request.DsiContractRequest
import com.taltevio.erste.data.models.dsi.response.DsiContractsResponse

interface DsiActiveContractListInteractor {

    suspend fun execute(request: DsiContractRequest): DsiContractsResponse
}
