/*
 * Marker type used as the event type parameter of the pending-authorization list view model.
 */
package com.taltevio.erste.ui.accounts.authorizations

sealed interface CreditCardPendingAuthorizationListEvent
