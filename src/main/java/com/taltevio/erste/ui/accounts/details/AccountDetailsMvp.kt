/*
 * Defines the contract between the account details screen and its presenter. The presenter
 * receives the Account through init, and the view exposes one method per field or section it can
 * render, plus methods for errors, the tutorial and revealing the loaded content. Money and
 * DateTime values are passed raw, leaving formatting to the view.
 */
package com.taltevio.erste.ui.accounts.details

import co.taltevio.presenters.model.Money

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.smartbanking.models.Account

import org.joda.time.DateTime

interface AccountDetailsMvp {

    interface View : BaseMvp.View {

        /**
         * Hides the loading state and reveals the rendered fields.
         */
        fun hideProgressAndShowData()

        fun showAccountName(accountName: String)

        fun showAccountNumber(accountNumber: String)

        fun showAccountOpeningDate(date: DateTime)

        fun showAccountOwner(accountOwnerName: String)

        fun showAmountInAnnouncement(amount: Money)

        fun showAmountReservedForPayment(amount: Money)

        /**
         * Each entry supplies a name and an already formatted expiration date.
         */
        fun showAuthorizedUsers(authorizedUsers: List<AuthorizedUserModel>)

        fun showAvailableAmount(amount: Money)

        fun showBalance(balance: Money)

        fun showBusinessOverdraftInfo(overdraftInfo: BusinessAccountOverdraftInfo)

        fun showCardExpirationDate(date: DateTime)

        fun showCurrency(currency: String)

        fun showIban(iban: String)

        /**
         * Reports a missing account name as an error message.
         */
        fun showInputAccountNameError()

        /**
         * The rate is passed as text; the view adds the percent sign.
         */
        fun showInterestRate(interestRate: String)

        fun showMaestroPlusInstallmentLimit(limit: Money)

        fun showMasterCardBusinessUsers(authorizedUsers: List<AuthorizedUserModel>)

        fun showNumberOfIssuedChecks(numberOfIssuedChecks: String)

        fun showOverdraftInfo(overdraftInfo: AccountOverdraftInfo)

        fun showPrivilegedCurrencyRateLimit(limit: Money)

        /**
         * An alternative to showing data: hides the progress and opens the tutorial for this IBAN.
         */
        fun showTutorial(iban: String)

        /**
         * Shows a generic error, then closes the screen.
         */
        fun showUnknownErrorAndExit()

        fun showUnusedPrivilegedCurrencyRateLimit(limit: Money)
    }

    interface Presenter : BaseMvp.Presenter {

        fun init(account: Account)
    }
}
