package com.taltevio.erste.data.interactors.preapprovedloans

import com.taltevio.erste.ui.accounts.list.AccountType
import com.taltevio.erste.ui.shared.utils.BaseAccountUtils
import com.taltevio.smartbanking.models.Account
import ja.v_2

class FetchLoanAccountsInteractorImpl : FetchLoanAccountsInteractor {

    override fun execute(isCorporate: Boolean?): v_2<List<Account>> {
        return v_2.e { emitter ->
            val loanAccountsData = BaseAccountUtils.getAccounts<Account>(
                box = null,
                key = AccountType.LOANS.key
            )
            // Guarantee accounts are only included for corporate users
            val gurantyAccountsData =
                if (isCorporate == true) {
                    BaseAccountUtils.getAccounts<Account>(
                        box = null,
                        key = AccountType.GUARANTEES.key
                    )
                } else {
                    null
                }

            // Loans come first, then guarantees. Missing data or null items are skipped, so the
            // list is never null but may be empty. For example, 2 loans and 1 guarantee give 3.
            val accountsList = mutableListOf<Account>().apply {
                loanAccountsData?.items?.let { addAll(it) }
                gurantyAccountsData?.items?.let { addAll(it) }
            }
            emitter.onSuccess(accountsList)
        }
    }
}
