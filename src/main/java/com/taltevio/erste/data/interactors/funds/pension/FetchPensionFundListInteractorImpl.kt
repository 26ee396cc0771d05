/*
 * Builds a pension-fund request from session and language data, then sends it asynchronously with
 * a callback. The server's consent-missing code is turned into a typed error. The request fields
 * are read once, when execute runs. The Single.create block runs on each subscription, so every
 * subscriber enqueues a new network call that reuses that same request object.
 */
package com.taltevio.erste.data.interactors.funds.pension

import android.annotation.SuppressLint
import com.taltevio.erste.data.rx.ConsentNotGivenException
import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.smartbanking.generated.models.BaseClient
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.requests.PensionFundsRequest
import com.taltevio.smartbanking.retrofit.model.response.PensionFundsResponse
import io.reactivex.Single
import javax.inject.Inject

/**
 * Server message code that this interactor maps to ConsentNotGivenException instead of the generic
 * error-code-one handling.
 */
private const val MESSAGE_CODE_CONSENT_NOT_GIVEN = 17988

@SuppressLint("CheckResult")
class FetchPensionFundListInteractorImpl @Inject constructor(

    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler,
    private val preferences: Preferences

) : FetchPensionFundListInteractor {

    @SuppressLint("CheckResult")
    override fun execute(param: Unit): Single<PensionFundsResponse> {
        // The session is read at execute time, not at subscription, so a Single built before the
        // session changes still carries the earlier client's identifiers.
        val client: BaseClient = sessionHandler.clientInfo
        // The language id comes from the app's stored preference, so the server's response text
        // follows the app setting.
        val request: PensionFundsRequest = PensionFundsRequest().apply {
            language = preferences.currentLanguage.id
            userMatNumber = client.matNumberUser
            userType = client.userType
        }

        // Wraps the callback-based call so the network request only starts when something
        // subscribes.
        return Single.create<PensionFundsResponse> { emitter ->
            val callback = object : RxSingleSoapCallback<PensionFundsResponse>(emitter) {
                // Only this error path is overridden. Every other outcome is left to
                // RxSingleSoapCallback, which receives the emitter.
                override fun onErrorCodeOne(body: PensionFundsResponse?) {
                    // If body, head or messageCode is null, the elvis branch falls back to the
                    // inherited handling. Any non-null code reaches the comparison below.
                    body?.head?.messageCode?.let { code ->
                        if (code == MESSAGE_CODE_CONSENT_NOT_GIVEN) {
                            // The server's head message becomes the exception message, so the UI
                            // can show the server's wording.
                            emitter.onError(
                                ConsentNotGivenException(
                                    message = body.head.message
                                )
                            )
                        } else {
                            // Any other code, for example 1, keeps the inherited behaviour.
                            super.onErrorCodeOne(body)
                        }
                    } ?: super.onErrorCodeOne(body)
                }
            }

            // Enqueueing runs the call asynchronously. The callback is the only path that
            // completes the emitter.
            bankingApiService.fetchPensionFunds(
                request
            ).enqueue(callback)
        }
    }
}
