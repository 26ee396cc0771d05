/*
 * Fetches archived contracts from the signing inbox API, using the request's version, page size,
 * filters and dates, but with the page given by the caller.
 */
package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.models.dsi.request.DsiContractRequest
import com.taltevio.erste.data.models.dsi.response.DsiContractsResponse
import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService
import javax.inject.Inject

class DsiArchiveContractsInteractorImpl @Inject constructor(
    private val digitalSigningInboxApiService: DigitalSigningInboxApiService
) : DsiArchiveContractsInteractor {

    /**
     * request.page is ignored. For execute(3, request) the service receives page 3 whatever
     * request.page holds, so one request object can be reused across pages.
     */
    override suspend fun execute(page: Int, request: DsiContractRequest): DsiContractsResponse =
        digitalSigningInboxApiService.getArchiveListContracts(
            "mbanking",
            request.version,
            page,
            request.pageSize,
            request.filterStatus,
            request.filterNameDesc,
            request.fromDate,
            request.toDate
        )
}
