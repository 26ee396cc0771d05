/*
 * Collects the user's loan accounts, plus guarantee accounts for corporate users, from
 * BaseAccountUtils and emits them as one list. The lookup runs inside Single.create, so it happens
 * on each subscription, on whatever scheduler the caller subscribes on.
 */
package com.taltevio.erste.data.interactors.preapprovedloans

import com.taltevio.erste.ui.accounts.list.AccountType
import com.taltevio.erste.ui.shared.utils.BaseAccountUtils
import com.taltevio.smartbanking.models.Account
import io.reactivex.Single
import javax.inject.Inject

class FetchLoanAccountsInteractorImpl @Inject constructor() : FetchLoanAccountsInteractor {

    /**
     * isCorporate is nullable, and null is treated exactly like false.
     */
    override fun execute(isCorporate: Boolean?): Single<List<Account>> {
        // If BaseAccountUtils throws inside this lambda, Single.create delivers the exception to
        // the subscriber as an error.
        return Single.create { emitter ->
            val loanAccountsData = BaseAccountUtils.getAccounts(
                null,
                AccountType.LOANS.key
            )
            // Guarantee accounts are only included for corporate users
            val gurantyAccountsData =
                if (isCorporate == true) {
                    BaseAccountUtils.getAccounts(
                        null,
                        AccountType.GUARANTEES.key
                    )
                } else {
                    null
                }

            // Loans come first, then guarantees. A null result or null items from either lookup is
            // skipped, so the list can be empty while the Single still succeeds.
            val accountsList = mutableListOf<Account>().apply {
                loanAccountsData?.items?.let { addAll(it) }
                gurantyAccountsData?.items?.let { addAll(it) }
            }
            emitter.onSuccess(accountsList)
        }
    }
}
