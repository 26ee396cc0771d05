/*
 * Shows a business account's details from values passed in the fragment's arguments bundle: the
 * account, its details response, optional card users and an optional amount in announcement. After
 * the view is created, initUI fills each row through the inherited process helpers. Card users
 * become label/value cells added at runtime, and the revolving-loan block is shown or hidden
 * depending on the approved loan and the sign of the balance. The keys that newInstance writes
 * must match the keys the lazy properties read.
 */
package com.taltevio.smartbanking.mvp.ui.fragments.account.details

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import co.taltevio.presenters.model.Money
import co.taltevio.presenters.view.TextPresenterCell
import com.taltevio.erste.R
import com.taltevio.erste.data.utils.ClipboardUtils
import com.taltevio.erste.databinding.FragmentBusinessAccountDetailsBinding
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.shared.utils.CurrencyUtils
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse
import com.taltevio.smartbanking.retrofit.model.response.AmountInAnnouncementResponse
import com.taltevio.smartbanking.retrofit.model.response.MasterCardUsersResponse
import kotlin.math.abs

class BusinessAccountDetailsFragment : BaseAccountDetailFragment() {

    override val layoutRes = R.layout.fragment_business_account_details

    override val binding by viewBinding(FragmentBusinessAccountDetailsBinding::bind)

    /**
     * Read from the arguments on first access, so the first use must come after the arguments are
     * set, which newInstance does.
     */
    private val account: Account by lazy { getParcelableOrThrow(ACCOUNT) }

    private val accountDetailsResponse: AccountDetailsResponse by lazy {
        getParcelableOrThrow(ACCOUNT_DETAILS)
    }

    /**
     * Nullable, so a bundle without this entry leads to the card-user section being hidden below.
     */
    private val masterCardUsersResponse: MasterCardUsersResponse? by lazy {
        arguments?.getParcelable(MASTERCARD_USERS)
    }

    /**
     * When this is null, the amount-in-announcement row is never passed to process.
     */
    private val chargeableItemsResponse: AmountInAnnouncementResponse? by lazy {
        arguments?.getParcelable(CHARGEABLE_ITEMS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        // The IBAN long-click listener is attached before any values are filled.
        resolveLongClick()
        with(binding) {
            accountName.value = account.name
            process(accountDetailsResponse.text1, iban, hide = true)
            process(accountDetailsResponse.date1, accountOpenDate, false, true)
            process(account.balance, accountBalance, hide = false)

            chargeableItemsResponse?.let {
                // Uses the default currency symbol, not the account's currency. For example, an
                // amount of 150 with symbol "€" becomes "150 €".
                process("${it.orderInAnnouncementAmount} ${CurrencyUtils.getDefaultCurrency().currencySymbol}", amountInAnnouncement, hide = false)
            }
            process(account.amountAvailable, availableAmount, hide = false)
            process(accountDetailsResponse.amount1, interestRate, hide = true)

            // assignee card details
            val masterCardUsers = masterCardUsersResponse?.masterCardUsers
            // Each user adds two cells, name and then expiry, in list order, so three users add
            // six cells.
            if (!masterCardUsers.isNullOrEmpty()) {
                masterCardUsers.forEach {
                    val nameAndSurnameTextPresenterCell = TextPresenterCell(activity)
                    nameAndSurnameTextPresenterCell.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    nameAndSurnameTextPresenterCell.setLabel(getString(R.string.name_and_surname))
                    nameAndSurnameTextPresenterCell.value = it.user

                    assigneeCardDetailsWrapper.addView(nameAndSurnameTextPresenterCell)

                    val cardExpiryTextPresenterCell = TextPresenterCell(activity)
                    cardExpiryTextPresenterCell.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    cardExpiryTextPresenterCell.setLabel(getString(R.string.card_expires_on))
                    cardExpiryTextPresenterCell.value = it.cardExpiry
                    assigneeCardDetailsWrapper.addView(cardExpiryTextPresenterCell)
                }
            } else {
                // A null or empty user list hides the whole wrapper.
                assigneeCardDetailsWrapper.visibility = View.GONE
            }

            // Hidden only when a loan exists and is zero or negative. A null approvedLoan takes
            // the else branch and is passed to process as null.
            if (account.approvedLoan != null && account.approvedLoan!!.value <= 0L) {
                revolvingLoanWrapper.visibility = View.GONE
            } else {
                process(account.approvedLoan, revolvingLoanAmount, hide = true)

                accountDetailsResponse.amount3?.let {
                    // The rate's cents value is wrapped in Money with "%" in place of a currency
                    // symbol.
                    process(Money(it.cents, "%"), creditLineInterestRate, hide = true)
                } ?: run {
                    creditLineInterestRate.visibility = View.GONE
                }

                process(accountDetailsResponse.date2, accountDetailsResponse.date3, creditLinePeriod, hide = true)
                // Used credit is shown only for a negative balance. A balance of -2500 is shown as
                // Money(2500) in the same currency symbol.
                if (account.balance == null || account.balance.value >= 0L) {
                    creditLineUsedAmount.visibility = View.GONE
                } else {
                    process(Money(abs(account.balance.value), account.balance.currencySymbol), creditLineUsedAmount, hide = false)
                }
            }
        }
    }

    private fun resolveLongClick() {
        binding.iban.setOnLongClickListener {
            // Copies the text currently shown in the IBAN cell, not the response field directly.
            ClipboardUtils.copyDataWithDefaultMessage(context, binding.iban.value.toString())
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    companion object {
        /**
         * These keys are shared by newInstance and the lazy argument readers.
         */
        private const val ACCOUNT = "account"
        private const val ACCOUNT_DETAILS = "account_details"
        private const val MASTERCARD_USERS = "mastercard_users"
        private const val CHARGEABLE_ITEMS = "chargeable_items"

        @JvmStatic
        fun newInstance(account: Account, accountDetails: AccountDetailsResponse, chargeableItemsResponse: AmountInAnnouncementResponse?, masterCardUsersResponse: MasterCardUsersResponse) =
                BusinessAccountDetailsFragment().apply {
                    arguments = bundleOf(
                        ACCOUNT to account,
                        ACCOUNT_DETAILS to accountDetails,
                        MASTERCARD_USERS to masterCardUsersResponse,
                        CHARGEABLE_ITEMS to chargeableItemsResponse
                    )
                }
    }
}
