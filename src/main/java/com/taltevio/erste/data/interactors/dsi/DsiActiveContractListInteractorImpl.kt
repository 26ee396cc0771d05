/*
 * Fetches active contracts by passing each field of a DsiContractRequest to the signing inbox API
 * in a single suspending call, with nothing mapped or cached here.
 */
package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.models.dsi.request.DsiContractRequest
import com.taltevio.erste.data.models.dsi.response.DsiContractsResponse
import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService
import javax.inject.Inject

class DsiActiveContractListInteractorImpl @Inject constructor(
    private val digitalSigningInboxApiService: DigitalSigningInboxApiService
) : DsiActiveContractListInteractor {

    /**
     * The arguments are positional: "mbanking" comes first, then version, page, pageSize, the two
     * filters and the date range. Reordering them would silently send values to the wrong API
     * parameters.
     */
    override suspend fun execute(request: DsiContractRequest): DsiContractsResponse =
        digitalSigningInboxApiService.getActiveContractsList(
            "mbanking",
            request.version,
            request.page,
            request.pageSize,
            request.filterStatus,
            request.filterNameDesc,
            request.fromDate,
            request.toDate
        )
}
