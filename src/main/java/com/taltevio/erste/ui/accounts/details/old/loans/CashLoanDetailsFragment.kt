/*
 * Shows the details of a cash loan account. newInstance stores an Account and its
 * AccountDetailsResponse in the fragment arguments, and onViewCreated reads them back. initUi then
 * fills the bound views, mostly through the inherited process helper, before the same pair goes to
 * the injected presenter. Several amounts get their currency symbol overwritten before display,
 * and the interest rate sections are shown or hidden depending on which amounts are present. The
 * two send buttons call the presenter, which is cancelled whenever the view is destroyed.
 */
package com.taltevio.erste.ui.accounts.details.old.loans

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentCashLoanAccountDetailsBinding
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.shared.utils.CurrencyUtils
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Currency
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.BaseAccountDetailFragment
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse
import javax.inject.Inject

class CashLoanDetailsFragment : BaseAccountDetailFragment(), CashLoanDetailsMvp.View {

    override val binding: FragmentCashLoanAccountDetailsBinding by viewBinding(
        FragmentCashLoanAccountDetailsBinding::bind
    )

    override val layoutRes = R.layout.fragment_cash_loan_account_details
    @Inject
    lateinit var presenter: CashLoanDetailsMvp.Presenter

    /**
     * The presenter is initialised in onViewCreated and cancelled here, so each view creation and
     * teardown come as a pair, even when the fragment instance outlives its view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both keys are written only by newInstance, so a fragment created any other way has no
        // arguments to read here.
        val account =
            getParcelableOrThrow<Account>(ACCOUNT)
        val accountDetails =
            getParcelableOrThrow<AccountDetailsResponse>(ACCOUNT_DETAILS)

        // initUi runs first and sets the currency on amount1, amount2 and amountP2 of this same
        // accountDetails object, so the presenter receives the already relabelled amounts.
        initUi(account, accountDetails)
        presenter.init(account, accountDetails)

        binding.sendAgreement.setThrottlingClickListener { presenter.sendAgreement() }
        binding.sendPaymentTable.setThrottlingClickListener { presenter.sendPaymentTable() }
    }

    private fun initUi(account: Account, accountDetails: AccountDetailsResponse) {
        process(account.name, binding.accountName, false)
        process(account.clientName, binding.accountUser, false)
        process(account.accountNumberOrIban, binding.accountNumber, false)

        val currencyNumber = account.currencyNumber
        val currencyByNumber: Currency? = CurrencyUtils.getCurrencyByNumber(account.currencyNumber)
        // When the number does not resolve to a Currency, the raw currencyNumber text is shown
        // instead of a symbol.
        val currency = if (currencyByNumber != null) currencyByNumber.currencySymbol else currencyNumber
        process(currency, binding.accountCurrency, false)

        // The loan amount and the matured debt always take the default currency symbol. The
        // annuity amount below takes the account's currency only when that currency resolved;
        // otherwise it keeps its own.
        accountDetails.amount1?.currency = CurrencyUtils.getDefaultCurrency().currencySymbol
        process(accountDetails.amount1, binding.loanAmount, true)

        process(accountDetails.wholeNumberAmount1, binding.paymentDeadlineMonths, true)

        process(accountDetails.date1, binding.loanStartDate, false, true)
        if (currencyByNumber != null) {
            accountDetails.amount2?.currency = currencyByNumber.currencySymbol
        }
        process(accountDetails.amount2, binding.annuityAmount, true)
        // The value is trimmed and the default symbol appended, so " 1500 " shows as "1500" plus a
        // space and the symbol. Null, blank or "0" input shows "0,00" plus a space and the symbol.
        if (accountDetails.wholeNumberAmount2 != null && !accountDetails.wholeNumberAmount2.isBlank() && accountDetails.wholeNumberAmount2.trim() != "0") {
            binding.paidUntilNow.value =
                accountDetails.wholeNumberAmount2.trim() + " " + CurrencyUtils.getDefaultCurrency().currencySymbol
        } else {
            binding.paidUntilNow.value =
                "0,00 " + CurrencyUtils.getDefaultCurrency().currencySymbol
        }
        process(accountDetails.date2, binding.previousDueDate, false, true)

        accountDetails.amountP2?.currency = CurrencyUtils.getDefaultCurrency().currencySymbol
        process(accountDetails.amountP2, binding.loanBalanceOfMaturedDebt, true)
        process(accountDetails.wholeNumberAmount3, binding.remainingAnnuities, true)
        process(accountDetails.date3, binding.nextAnnuityDate, false, true)
        process(accountDetails.date4, binding.lastAnnuityDate, false, true)

        process(accountDetails.text2, binding.interestRateType, true)

        // Without amount7 the fixed rate row is hidden instead of showing an empty value.
        if (accountDetails.amount7 != null) {
            val avgStrOfFixedInterestRate =
                PERCENT_FORMAT.format(accountDetails.amount7.toString())
            process(avgStrOfFixedInterestRate, binding.interestRateFixed, true)
        } else {
            binding.interestRateFixed.visibility = View.GONE
        }

        // The whole variable rate group needs amount4 to be present with cents above zero. A zero
        // or negative amount hides the wrapper, including the structure rows and the reference
        // rate.
        if (accountDetails.amount4 != null && accountDetails.amount4.cents > 0) {
            val avgStrOfVariableInterestRate =
                PERCENT_FORMAT.format(accountDetails.amount4.toString())
            process(avgStrOfVariableInterestRate, binding.interestRateChangeable, true)

            process(accountDetails.text8, binding.interestRateStructureVariable, true)
            process(accountDetails.text9, binding.interestRateStructureFixed, true)

            val referentInterestRateAmount =
                PERCENT_FORMAT.format(accountDetails.referentInterestRateAmount.toString())
            process(referentInterestRateAmount, binding.currentVariableInterestRateHeight, true)

            process(accountDetails.date5, binding.currentVariableInterestRateDate, false, true)
        } else {
            binding.changeableInterestWrapper.visibility = View.GONE
        }
    }

    companion object {
        private const val ACCOUNT = "account"
        private const val ACCOUNT_DETAILS = "account_details"
        /**
         * "%s" takes the amount's toString text and "%%" adds a literal percent sign, so "3,50"
         * becomes "3,50 %".
         */
        private const val PERCENT_FORMAT = "%s %%"

        @JvmStatic
        fun newInstance(
            account: Account,
            accountDetails: AccountDetailsResponse
        ): CashLoanDetailsFragment = CashLoanDetailsFragment().apply {
            // The data goes into the arguments rather than fields, because Android keeps a
            // fragment's arguments when it recreates the fragment.
            arguments = bundleOf(
                ACCOUNT to account,
                ACCOUNT_DETAILS to accountDetails
            )
        }
    }
}
