/*
 * Logs the session out by forwarding the request to BankingApiService.logout and returning its
 * Completable, which signals only completion or error.
 */
package com.taltevio.erste.data.interactors.session

import com.taltevio.erste.data.models.session.SessionLogoutRequest
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Completable
import javax.inject.Inject

class SessionLogoutInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
): SessionLogoutInteractor {

    override fun execute(param: SessionLogoutRequest): Completable {
        return bankingApiService.logout(param)
    }
}
