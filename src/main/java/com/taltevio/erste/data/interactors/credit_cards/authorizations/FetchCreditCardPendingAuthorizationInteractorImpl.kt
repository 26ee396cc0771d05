/*
 * Fulfils the single-card pending authorization contract by unpacking the request into party and
 * card ids for the banking API service.
 */
package com.taltevio.erste.data.interactors.credit_cards.authorizations

import com.taltevio.erste.data.models.credit_cards.CreditCardPendingAuthorizationRequest
import com.taltevio.erste.data.models.credit_cards.CreditCardPendingAuthorizationResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

internal class FetchCreditCardPendingAuthorizationInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : FetchCreditCardPendingAuthorizationInteractor {
    /**
     * The API takes the two ids as separate arguments, so the request object itself is never sent.
     */
    override fun execute(request: CreditCardPendingAuthorizationRequest): Single<CreditCardPendingAuthorizationResponse> =
        bankingApiService.fetchPendingAuthorization(request.partyId, request.cardId)
}
