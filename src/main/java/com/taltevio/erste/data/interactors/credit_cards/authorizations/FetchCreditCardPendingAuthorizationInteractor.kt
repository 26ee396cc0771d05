package com.taltevio.erste.data.interactors.credit_cards.authorizations

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.credit_cards.CreditCardPendingAuthorizationRequest
import com.taltevio.erste.data.models.credit_cards.CreditCardPendingAuthorizationResponse
import ja.v_2

/**
 * Looks up one card, so the request must carry both a party and a card id.
 */
interface FetchCreditCardPendingAuthorizationInteractor :
    Interactor<CreditCardPendingAuthorizationRequest, v_2<CreditCardPendingAuthorizationResponse>>
