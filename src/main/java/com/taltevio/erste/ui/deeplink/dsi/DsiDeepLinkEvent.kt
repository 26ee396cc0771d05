/*
 * Navigation outcomes the view model sends to its activity, carrying a signing id string or the
 * token to log into.
 */
package com.taltevio.erste.ui.deeplink.dsi

import com.taltevio.smartbanking.mtoken.TokenInfo

sealed interface DsiDeepLinkEvent {
    data class NavigateToDsiContractDetails(val signingJob: String) : DsiDeepLinkEvent
    data class NavigateToTokenLogin(val token: TokenInfo) : DsiDeepLinkEvent
    data object NavigateToTokenDashboard : DsiDeepLinkEvent
    data object DsiNotificationError : DsiDeepLinkEvent
}
