/*
 * Fulfils the party-wide pending authorization contract by passing only the party id from the
 * request to the banking API service.
 */
package com.taltevio.erste.data.interactors.credit_cards.authorizations

import com.taltevio.erste.data.models.credit_cards.CreditCardPendingAuthorizationResponse
import com.taltevio.erste.data.models.credit_cards.CreditCardPendingAuthorizationsRequest
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

internal class FetchCreditCardPendingAuthorizationsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : FetchCreditCardPendingAuthorizationsInteractor {
    /**
     * Unlike the single-card variant, this sends no card id, yet the result uses the same
     * CreditCardPendingAuthorizationResponse type.
     */
    override fun execute(request: CreditCardPendingAuthorizationsRequest): Single<CreditCardPendingAuthorizationResponse> =
        bankingApiService.fetchPendingAuthorizations(request.partyId)
}
