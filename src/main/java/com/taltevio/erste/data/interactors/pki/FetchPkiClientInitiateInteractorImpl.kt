/*
 * Starts the PKI client flow through PkiApiService and turns one HTTP status into a domain error
 * that callers can recognise. The request's serviceType name and certInitiateInput go to the
 * service. A successful response passes through untouched, while onErrorResumeNext inspects each
 * failure.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.models.pki.PkiClientContractRequest
import com.taltevio.erste.data.models.pki.clientinitiate.PkiClientInitiateResponse
import com.taltevio.erste.data.network.pki.PkiApiService
import com.taltevio.erste.data.rx.DsiUserNotWhitelistedException
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.HttpException

class FetchPkiClientInitiateInteractorImpl @Inject constructor(
    private val pkiApiService: PkiApiService
) : FetchPkiClientInitiateInteractor {

    /**
     * Only HTTP 440 is remapped; non-HTTP failures and every other status code go to Single.error as they
     * came in.
     */
    override fun execute(param: PkiClientContractRequest): Single<PkiClientInitiateResponse> {
        return pkiApiService.fetchPkiClientInitiate(param.serviceType.typeName, param.certInitiateInput)
            .onErrorResumeNext { throwable ->
                val exception =
                    throwable as? HttpException
                        ?: return@onErrorResumeNext Single.error(throwable)

                // Example: a 440 response becomes DsiUserNotWhitelistedException carrying the
                // HttpException message. A 500 takes the else branch, and the original throwable
                // is emitted again.
                val e = when (exception.code()) {
                    // HTTP 440 marks a user that is not whitelisted
                    440 -> {
                        DsiUserNotWhitelistedException(exception.message)
                    }

                    else -> {
                        return@onErrorResumeNext Single.error(throwable)
                    }
                }
                Single.error(e)
            }
    }
}
