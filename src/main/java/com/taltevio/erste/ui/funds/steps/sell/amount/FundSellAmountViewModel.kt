/*
 * Runs the sell-amount step of a fund sale. It reads the held fund from the shared trade view
 * model and lets the user enter a money amount or a share count, or sell all shares, and pick a
 * paying account. Each input handler stores its value in a private field and then calls
 * validate(), whose result sets continueEnabled. onContinue copies the choices into the trade
 * state and moves the flow on.
 */
package com.taltevio.erste.ui.funds.steps.sell.amount

import co.taltevio.presenters.model.Money
import com.taltevio.erste.extensions.toDoubleFormat
import com.taltevio.erste.ui.funds.recapitulation.FundAmount
import com.taltevio.erste.ui.funds.recapitulation.SelectedFund
import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundViewModel
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.AccountUtils
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.models.Account
import javax.inject.Inject

class FundSellAmountViewModel @Inject constructor(@ViewModelInjection private val tradeViewModel: TradeInvestmentFundViewModel) : BaseViewModel<FundSellAmountState, FundSellAmountEvents>() {

    /**
     * Fund value in domestic currency; the upper limit in amount mode.
     */
    private lateinit var maxAmount: Money
    private var account: Account? = null
    private var moneyAmount: Money? = null
    private var sellAllShares: Boolean = false
    private var shareAmount: Double = 0.0
    private var type: FundSellType = FundSellType.AMOUNT
    /**
     * Parsed holding size; null when shareNumber cannot be parsed, and then shares mode cannot
     * pass validation.
     */
    private var maxShares: Double? = null

    init {
        type = FundSellType.AMOUNT
        // shareNumber is parsed below: for example "1.234,56" becomes "1234,56", then "1234.56",
        // giving 1234.56.
        val myFund = tradeViewModel.state.selectedFund as SelectedFund.MyFund?
        if (myFund != null) {
            // Share number uses '.' for thousands and ',' for decimals
            maxShares = myFund.fund.shareNumber
                .replace(".", "")
                .replace(",", ".").toDoubleOrNull()

            maxAmount = Money(myFund.fund.domesticCurrencyValue)
            // Continue starts disabled because nothing has been entered yet; the account name is
            // the default paying account's name, or empty when there is none.
            viewState = FundSellAmountState(
                fundName = myFund.fund.name,
                maxAmount = maxAmount,
                maxShares = myFund.fund.numberOfSharesFormatted,
                continueEnabled = false,
                accountName = getDefaultPayerAccount()?.name ?: "",
                sellType = type,
                shareInputEnabled = true
            )
        } else {
            showUnknownErrorAndFinish()
        }
    }

    /**
     * Takes the first paying domestic regular account and also stores it in account, so validation
     * treats it as chosen. Returns null for a null or empty list, or after showing session expiry
     * when the user is not logged in.
     */
    private fun getDefaultPayerAccount(): Account? {
       return try {
            val accounts = AccountUtils.getPayingDomesticRegularAccounts()
            if (accounts != null) {
                if (accounts.size() > 0) {
                    return accounts[0].also {
                        account = it
                    }
                }
            }
            null
        } catch (e: UserNotLoggedInException) {
            showSessionExpired()
            null
        }
    }

    /**
     * Continue needs an account plus a positive value within the limit for the current mode.
     * Sell-all needs an account, shares mode and a parsed share count.
     */
    private fun validate(): Boolean {
        if (account != null) {
            val moneyAmount = moneyAmount
            when (type) {
                FundSellType.AMOUNT -> {
                    // Compared in cents: with a limit of 100.00 (10000 cents), an entry of 150.00
                    // (15000 cents) is rejected.
                    if (moneyAmount != null && moneyAmount.isPositive && moneyAmount.cents <= maxAmount.cents)
                        return true
                }

                FundSellType.SHARES -> {
                    if (shareAmount > 0 && maxShares != null && maxShares!! >= shareAmount) return true
                }
            }
        }

        if(sellAllShares && account != null && type == FundSellType.SHARES && maxShares != null) return true

        return false
    }

    fun onAccountFieldClicked() {
        emitEvent(FundSellAmountEvents.ShowAccountSelection(AccountUtils.getPayingDomesticRegularAccounts()!!))
    }

    fun onAccountSelected(account: Account?) {
        this.account = account
        account?.let {
            viewState = viewState?.copy(
                continueEnabled = validate(),
                accountName = it.name
            )
        }
    }

    /**
     * Call only after validate() has allowed it. account, and moneyAmount in amount mode, are
     * dereferenced with !!. It fills the shared trade state before calling onStepDone.
     */
    fun onContinue() {
        if(type == FundSellType.AMOUNT) {
            tradeViewModel.state.fundAmount = FundAmount.Amount(moneyAmount!!.toDoubleFormat())
        } else {
            if(sellAllShares) {
                tradeViewModel.state.fundAmount = FundAmount.AllShares(maxShares!!)
            } else {
                tradeViewModel.state.fundAmount = FundAmount.Shares(shareAmount)
            }
        }

        tradeViewModel.state.accountNumber = account!!.accountNumber.toLong()
        tradeViewModel.state.accountIban = account!!.iban
        tradeViewModel.state.accountName = account!!.name
        tradeViewModel.onStepDone()
    }

    fun onMoneyAmountEntered(amount: Money) {
        moneyAmount = amount
        viewState = viewState?.copy(continueEnabled = validate())
    }

    fun onSellAllClicked(isChecked: Boolean) {
        sellAllShares = isChecked
        // Checking sets the share count to the full holding, or 0.0 when it could not be parsed.
        // Unchecking keeps that value until a new entry and re-enables share input.
        if(sellAllShares) shareAmount = maxShares ?: 0.0
        viewState = viewState?.copy(
            shareInputEnabled = !isChecked,
            continueEnabled = validate()
        )
    }

    fun onSellTypeSelected(which: Int) {
        // Index 0 selects amount mode; any other index selects shares mode.
        type = if(which == 0) FundSellType.AMOUNT else FundSellType.SHARES
        viewState = viewState?.copy(
            sellType = type,
            continueEnabled = validate()
        )
    }

    fun onShareAmountEntered(amount: Double?) {
        // A null entry counts as zero, which fails shares-mode validation unless sell-all is
        // checked.
        if(amount != null) shareAmount = amount
        else shareAmount = 0.0

        viewState = viewState?.copy(
            continueEnabled = validate()
        )
    }

}
