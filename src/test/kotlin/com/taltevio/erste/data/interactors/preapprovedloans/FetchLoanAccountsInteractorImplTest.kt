/*
 * Checks how loan accounts are picked from DataHandler.accounts, the shared holder that this test
 * fills and then clears. Accounts with areas 350, 150 and 250 go in in that order. execute(true)
 * keeps the 350 account and execute(false) drops it, and a null holder gives an empty list.
 */
package com.taltevio.erste.data.interactors.preapprovedloans

import com.taltevio.smartbanking.handlers.DataHandler
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.AccountList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The loans list (LoanListActivity, LoansViewModel): loans from the accounts loaded at login, guarantees for corporates. */
@RunWith(RobolectricTestRunner::class)
class FetchLoanAccountsInteractorImplTest {

    /**
     * Clears the shared holder, so accounts set here do not reach other tests.
     */
    @After
    fun logOut() = DataHandler.accounts.set(null)

    @Test
    fun loansComeFirstAndGuaranteesOnlyForCorporateClients() {
        val accounts = listOf(350, 150, 250).map { area -> Account().apply { accountArea = area } }
        DataHandler.accounts.set(AccountList().apply { accounts.forEach { this.accounts.add(it) } })

        // The 250 account comes before the 350 one, the reverse of the input order; 150 is never
        // picked.
        FetchLoanAccountsInteractorImpl().execute(true).test().assertValue(listOf(accounts[2], accounts[0]))
        // With false only the 250 account remains.
        FetchLoanAccountsInteractorImpl().execute(false).test().assertValue(listOf(accounts[2]))
        DataHandler.accounts.set(null)
        // With no accounts loaded the result is an empty list, not an error.
        FetchLoanAccountsInteractorImpl().execute(true).test().assertValue(emptyList())
    }
}
