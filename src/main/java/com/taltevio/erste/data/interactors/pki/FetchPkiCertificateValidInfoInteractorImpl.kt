/*
 * Fetches PKI certificate validity info and turns two HTTP statuses into app-specific exceptions,
 * so callers can tell them apart from other network failures. A successful response passes through
 * untouched; only failures go through onErrorResumeNext, where each one is either replaced or
 * re-emitted.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.models.pki.certificate.validinfo.PkiCertificateValidInfoResponse
import com.taltevio.erste.data.network.pki.PkiApiService
import com.taltevio.erste.data.rx.DsiShouldRevokeCertificateException
import com.taltevio.erste.data.rx.DsiUserServiceDeniedException
import com.taltevio.erste.data.utils.ApiUtils
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.HttpException

class FetchPkiCertificateValidInfoInteractorImpl @Inject constructor(
    private val pkiApiService: PkiApiService
) : FetchPkiCertificateValidInfoInteractor {

    // HTTP 440 and 403 are turned into dedicated errors carrying the server message
    override fun execute(param: Unit): Single<PkiCertificateValidInfoResponse> =
        pkiApiService.fetchPkiCertificateValidInfo()
            .onErrorResumeNext {
                // Only HttpException is matched by status code; every other failure, including
                // other HTTP codes, is passed to Single.error unchanged.
                when {
                    // A 440 becomes DsiShouldRevokeCertificateException. If parseMessageResponse
                    // yields null, the safe call passes a null message to the exception.
                    it is HttpException && it.code() == 440 ->
                        Single.error(
                            DsiShouldRevokeCertificateException(
                                ApiUtils.parseMessageResponse(it)?.message
                            )
                        )
                    // A 403 becomes DsiUserServiceDeniedException, with its message taken the same
                    // way. Because the two codes differ, swapping the order of the branches would
                    // not change the result.
                    it is HttpException && it.code() == 403 ->
                        Single.error(
                            DsiUserServiceDeniedException(
                                ApiUtils.parseMessageResponse(it)?.message
                            )
                        )
                    else -> Single.error(it)
                }
            }
}
