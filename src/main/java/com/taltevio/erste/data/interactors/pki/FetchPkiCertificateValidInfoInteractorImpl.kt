package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.models.pki.certificate.validinfo.PkiCertificateValidInfoResponse
import com.taltevio.erste.data.network.pki.PkiApiService
import com.taltevio.erste.data.rx.DsiShouldRevokeCertificateException
import com.taltevio.erste.data.rx.DsiUserServiceDeniedException
import com.taltevio.erste.data.utils.ApiUtils
import ja.v_2
import retrofit2.HttpException

class FetchPkiCertificateValidInfoInteractorImpl(
    private val pkiApiService: PkiApiService
) : FetchPkiCertificateValidInfoInteractor {

    // HTTP 440 and 403 are turned into dedicated errors carrying the server message
    override fun execute(param: Unit): v_2<PkiCertificateValidInfoResponse> =
        pkiApiService.fetchPkiCertificateValidInfo()
            .w {
                // Only HttpException is matched by status code; every other failure, including
                // other HTTP codes, is passed to v_2.k unchanged.
                when {
                    // parseMessageResponse may yield null, and then the dedicated exception
                    // carries a null message.
                    it is HttpException && it.code() == 440 ->
                        v_2.k(
                            DsiShouldRevokeCertificateException(
                                ApiUtils.parseMessageResponse(it)?.message
                            )
                        )
                    it is HttpException && it.code() == 403 ->
                        v_2.k(
                            DsiUserServiceDeniedException(
                                ApiUtils.parseMessageResponse(it)?.message
                            )
                        )
                    else -> v_2.k(it)
                }
            }
}
