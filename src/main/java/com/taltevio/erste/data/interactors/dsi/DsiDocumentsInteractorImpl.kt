/*
 * Loads a single contract's details from the signing inbox API's active contract endpoint and
 * returns the service's Single unchanged.
 */
package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.models.dsi.Contract
import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService

import io.reactivex.Single
import javax.inject.Inject

class DsiDocumentsInteractorImpl @Inject constructor(private val digitalSigningInboxApiService: DigitalSigningInboxApiService) :
        DsiDocumentsInteractor {

    /**
     * The argument order differs from execute's own: contractId sits between appKey and version,
     * and version is passed twice, in the third and fifth positions.
     */
    override fun execute(appKey: String, version: String, contractId: Int, fetchDocuments: Boolean): Single<Contract> =
            digitalSigningInboxApiService.getActiveContractDetails(appKey, contractId, version, fetchDocuments, version)
}
