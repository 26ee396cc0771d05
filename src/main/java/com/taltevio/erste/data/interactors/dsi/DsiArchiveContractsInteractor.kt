/*
 * Declares the suspending archive query, which takes the page number separately from the rest of
 * the contract request.
 */
package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.models.dsi.request.DsiContractRequest
import com.taltevio.erste.data.models.dsi.response.DsiContractsResponse

interface DsiArchiveContractsInteractor {

    suspend fun execute(page: Int, request: DsiContractRequest): DsiContractsResponse
}
