/*
 * Drives the amount-and-account step of a fund purchase. Init builds the first state from the fund
 * already chosen in the shared trade view model, with the default payer account and continue
 * disabled. Amount and account entries update private fields and recompute the continue flag.
 * onContinue writes both into the shared trade state and advances the flow, so it expects a valid
 * amount and account to be set first.
 */
package com.taltevio.erste.ui.funds.steps.purchase.amount

import co.taltevio.presenters.model.Money
import com.taltevio.erste.extensions.toDoubleFormat
import com.taltevio.erste.ui.funds.recapitulation.FundAmount
import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundViewModel
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.AccountUtils
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Account
import javax.inject.Inject

class FundPurchaseAmountViewModel @Inject constructor(
    @ViewModelInjection private val tradeViewModel: TradeInvestmentFundViewModel,
    private val sessionHandler: SessionHandler
) : BaseViewModel<FundPurchaseAmountState, FundPurchaseAmountEvent>() {

    /**
     * Payer account, set by the default lookup during init and by each selection, and read by
     * validate and onContinue.
     */
    private var account: Account? = null
    private var amount: Money? = null

    init {
        viewState = FundPurchaseAmountState(
            tradeViewModel.state.selectedFund.name,
            MIN_AMOUNT,
            false,
            getDefaultPayerAccount()?.name.orEmpty()
        )
    }

    /**
     * Returns the first paying regular account and also stores it in account, so validation has a
     * payer before the user picks one. When the user is not logged in, it shows session expired
     * and returns null, leaving the account name empty.
     */
    private fun getDefaultPayerAccount(): Account? = try {
        val regularAccounts = AccountUtils.getPayingRegularAccounts()
        if (regularAccounts != null && regularAccounts.size() > 0) {
            account = regularAccounts.get(0)
            account
        } else {
            null
        }
    } catch (e: UserNotLoggedInException) {
        showSessionExpired()
        null
    }

    private fun validate(): Boolean {
        // A missing amount counts as 0 cents. For example, 4999 cents fails, and 5000 cents passes
        // only if an account is also set.
        return (amount?.cents ?: 0L) >= MIN_AMOUNT.cents && account != null
    }

    fun onAccountFieldClicked() {
        // Corporate clients are offered only domestic paying accounts; other clients get all
        // paying regular accounts.
        val accounts = if (sessionHandler.getClientInfo().isCorporate()) {
            AccountUtils.getPayingDomesticRegularAccounts()
        } else {
            AccountUtils.getPayingRegularAccounts()
        }
        emitEvent(FundPurchaseAmountEvent.ShowAccountSelection(accounts!!))
    }

    fun onAccountSelected(account: Account?) {
        this.account = account
        viewState = viewState?.copy(continueEnabled = validate())
        // A null selection clears the payer and disables continue, but the previously shown
        // account name stays.
        if (account != null) viewState = viewState?.copy(accountName = account.name)
    }

    fun onAmountEntered(amount: Money) {
        this.amount = amount
        viewState = viewState?.copy(continueEnabled = validate())
    }

    fun onContinue() {
        // Copies the amount and account details into the shared trade state before onStepDone, so
        // the next step can read them.
        tradeViewModel.state.fundAmount = FundAmount.Amount(amount!!.toDoubleFormat())
        tradeViewModel.state.accountNumber = account!!.accountNumber.toLong()
        tradeViewModel.state.accountIban = account!!.iban
        tradeViewModel.state.accountName = account!!.name
        tradeViewModel.state.currencyCode = account!!.currencyNumber
        tradeViewModel.state.currencySymbol = account!!.currencySymbol

        tradeViewModel.onStepDone()
    }

    companion object {
        private val MIN_AMOUNT = Money(5000L, "EUR")
    }
}
