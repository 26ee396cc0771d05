/*
 * Declares cancelling a signing by its numeric id, with a request body, and returns the raw
 * response.
 */
package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.models.dsi.request.DsiCancelSigningRequest

import io.reactivex.Single

import okhttp3.ResponseBody

interface DsiCancelSigningContractInteractor {

    fun execute(signingId: Int, request: DsiCancelSigningRequest): Single<ResponseBody>
}
