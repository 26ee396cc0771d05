/*
 * Defines the contract for this screen: the presenter fetches details for an account, and the view
 * receives the result together with that account.
 */
package com.taltevio.erste.ui.accounts.details.other

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.accounts.details.AccountDetailsPresenter
import com.taltevio.smartbanking.models.Account

interface OtherAccountDetailsMvp {

    interface View : BaseMvp.View {
        fun showData(data: AccountDetailsPresenter.AccountDetailsWrapper, account: Account)
    }

    interface Presenter : BaseMvp.Presenter {
        fun fetchData(account: Account)
    }
}
