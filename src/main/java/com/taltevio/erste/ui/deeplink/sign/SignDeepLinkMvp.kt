/*
 * Contract for this screen: the presenter interprets the incoming request, and the view only
 * carries out one of two navigations.
 */
package com.taltevio.erste.ui.deeplink.sign

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.smartbanking.mtoken.TokenInfo

class SignDeepLinkMvp {
    interface View : BaseMvp.View {
        fun navigateToTokenDashboard()
        fun navigateToTokenLogin(token: TokenInfo)
    }

    interface Presenter : BaseMvp.Presenter {
        fun init(payloadString: String)
    }
}
