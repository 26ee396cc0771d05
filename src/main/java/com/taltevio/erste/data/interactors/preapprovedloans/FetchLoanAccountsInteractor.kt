package com.taltevio.erste.data.interactors.preapprovedloans

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.smartbanking.models.Account
import ja.v_2

/**
 * Nullable corporate flag; null is treated like false, so guarantee accounts are left out.
 */
private typealias FetchLoanAccountsInteractorInput = Boolean?
private typealias FetchLoanAccountsInteractorResult = v_2<List<Account>>

interface FetchLoanAccountsInteractor :
    Interactor<FetchLoanAccountsInteractorInput, FetchLoanAccountsInteractorResult> {
}
