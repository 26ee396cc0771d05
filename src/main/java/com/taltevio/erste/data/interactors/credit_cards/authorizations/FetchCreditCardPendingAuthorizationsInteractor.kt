/*
 * Declares the contract for loading pending credit card authorizations for a party. It returns the
 * same response type as the single-card contract.
 */
package com.taltevio.erste.data.interactors.credit_cards.authorizations

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.credit_cards.CreditCardPendingAuthorizationResponse
import com.taltevio.erste.data.models.credit_cards.CreditCardPendingAuthorizationsRequest
import io.reactivex.Single

interface FetchCreditCardPendingAuthorizationsInteractor :
    Interactor<CreditCardPendingAuthorizationsRequest, Single<CreditCardPendingAuthorizationResponse>>
