package com.taltevio.erste.ui.loans

import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoansInfoResponse
import com.taltevio.smartbanking.models.Account

/**
 * Class containing information about an event emitted by the [LoansViewModel]
 *
 * The classes in this class represent events that [LoansViewModel] can emit.
 * The main purpose is to help with launching other activities when [LoanListActivity]
 * needs to do it, instead of it being done by the view model.
 */
sealed class LoanListEvent {
    /**
     * Holds information about a selected [Account].
     *
     * @param account selected account
     */
    class ShowAccountDetails(val account: Account) : LoanListEvent()

    /**
     * Event contains loan info ([PreApprovedLoansInfoResponse]) for currently logged in user.
     *
     * @param loanInfo data regarding the loan
     */
    class ShowBannerDetails(val loanInfo: PreApprovedLoansInfoResponse): LoanListEvent()
}
