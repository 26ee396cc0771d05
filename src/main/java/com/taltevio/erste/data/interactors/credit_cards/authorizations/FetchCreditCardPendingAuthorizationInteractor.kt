/*
 * Declares the contract for loading pending authorizations of one credit card: the request
 * identifies the card, and a Single yields the response.
 */
package com.taltevio.erste.data.interactors.credit_cards.authorizations

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.credit_cards.CreditCardPendingAuthorizationRequest
import com.taltevio.erste.data.models.credit_cards.CreditCardPendingAuthorizationResponse
import io.reactivex.Single

interface FetchCreditCardPendingAuthorizationInteractor :
    Interactor<CreditCardPendingAuthorizationRequest, Single<CreditCardPendingAuthorizationResponse>>
