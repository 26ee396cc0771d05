/*
 * Declares the loan accounts contract: an Interactor whose nullable Boolean input selects
 * corporate handling and whose result is a Single list of Account.
 */
package com.taltevio.erste.data.interactors.preapprovedloans

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.smartbanking.models.Account
import io.reactivex.Single

private typealias FetchLoanAccountsInteractorInput = Boolean?
private typealias FetchLoanAccountsInteractorResult = Single<List<Account>>

interface FetchLoanAccountsInteractor :
    Interactor<FetchLoanAccountsInteractorInput, FetchLoanAccountsInteractorResult> {
}
