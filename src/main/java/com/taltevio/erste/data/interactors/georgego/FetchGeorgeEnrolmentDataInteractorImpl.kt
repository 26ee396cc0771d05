/*
 * Fetches George enrolment data for the signed-in client. It passes the session's serviceId and a
 * fixed settings value to the API and returns the service's Single unchanged.
 */
package com.taltevio.erste.data.interactors.georgego

import com.taltevio.erste.data.models.georgego.GeorgeEnrolmentData
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchGeorgeEnrolmentDataInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler
) : FetchGeorgeEnrolmentDataInteractor {

    /**
     * serviceId is read from the session when execute runs, so callers should call it only once a
     * client is signed in.
     */
    override fun execute(param: Unit): Single<GeorgeEnrolmentData> =
        bankingApiService.fetchGeorgeEnrolmentData(
            sessionHandler.clientInfo.serviceId,
            USER_SETTINGS_GEORGE_ENROLLMENT
        )

    companion object {

        // The same fixed value is sent on every call. Changing it changes which settings entry the
        // server is asked for.
        private const val USER_SETTINGS_GEORGE_ENROLLMENT = 39
    }
}
