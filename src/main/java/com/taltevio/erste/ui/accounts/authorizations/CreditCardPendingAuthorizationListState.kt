package com.taltevio.erste.ui.accounts.authorizations

/**
 * Whole screen state, replaced by each successful fetch of either kind.
 */
data class CreditCardPendingAuthorizationListState(
    val pendingAuthorizations: CreditCardPendingAuthorizationUI
)
