/*
 * Downloads a file to sign by sending the request's token serial number, one-time password and
 * fileName to Psd2ApiService.fetchFileToSign, and returns the raw OkHttp ResponseBody.
 */
package com.taltevio.erste.data.interactors.psd2

import com.taltevio.erste.data.models.psd2.requests.Psd2FileToSignRequest
import com.taltevio.erste.data.network.psd2.Psd2ApiService
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * Fetches file for the given file name.
 */
class FetchPsd2FileToSignInteractorImpl @Inject constructor(
    private val psd2ApiService: Psd2ApiService
) : FetchPsd2FileToSignInteractor {

    /**
     * The body is neither read nor closed here; the subscriber must consume it and close it.
     */
    override fun execute(request: Psd2FileToSignRequest): Single<ResponseBody> = psd2ApiService.fetchFileToSign(
        tokenSerialNumber = request.tokenSerialNumber,
        oneTimePassword = request.oneTimePassword,
        fileName = request.fileName
    )
}
