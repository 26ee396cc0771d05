/*
 * Signs the PKI certificate contract through PkiApiService, sending the serviceType name and
 * certInitiateInput, and converts one HTTP status into a domain error. Completion passes through
 * unchanged. Failures go through onErrorResumeNext, following the same pattern as the initiate
 * interactor but with a different exception type.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.models.pki.PkiClientContractRequest
import com.taltevio.erste.data.network.pki.PkiApiService
import com.taltevio.erste.data.rx.DsiShouldRevokeCertificateException
import io.reactivex.Completable
import javax.inject.Inject
import retrofit2.HttpException

class SignPkiCertificateContractInteractorImpl @Inject constructor(
    private val pkiApiService: PkiApiService
) : SignPkiCertificateContractInteractor {

    /**
     * Only HTTP 440 is remapped; non-HTTP failures and all other status codes go to Completable.error
     * unchanged.
     */
    override fun execute(param: PkiClientContractRequest): Completable {
        return pkiApiService.signPkiCertificateContract(param.serviceType.typeName, param.certInitiateInput)
            .onErrorResumeNext { throwable ->
                val exception =
                    throwable as? HttpException
                        ?: return@onErrorResumeNext Completable.error(throwable)

                // Example: a 440 response becomes DsiShouldRevokeCertificateException with the
                // HttpException message. A 404 response or an IOException is emitted as it
                // arrived.
                val e = when (exception.code()) {
                    // HTTP 440 means the existing certificate has to be revoked
                    440 -> {
                        DsiShouldRevokeCertificateException(exception.message)
                    }

                    else -> {
                        return@onErrorResumeNext Completable.error(throwable)
                    }
                }
                Completable.error(e)
            }
    }
}
