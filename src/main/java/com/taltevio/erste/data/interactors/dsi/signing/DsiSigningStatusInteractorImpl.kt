/*
 * Implements the signing status lookup by forwarding the job id to the signing inbox api service.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.erste.data.models.dsi.response.DsiSigningStatusResponse
import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService
import io.reactivex.Single
import javax.inject.Inject

class DsiSigningStatusInteractorImpl @Inject constructor(
    private val digitalSigningInboxApiService: DigitalSigningInboxApiService
) : DsiSigningStatusInteractor {

    /**
     * Sends the fixed "1" first and the job id second, and returns the service's Single so the
     * caller decides when the request runs.
     */
    override fun execute(jobId: String): Single<DsiSigningStatusResponse> =
        digitalSigningInboxApiService.getSigningStatus(
            "1",
            jobId
        )
}
