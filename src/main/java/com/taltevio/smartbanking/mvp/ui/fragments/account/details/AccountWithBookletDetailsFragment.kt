/*
 * Fills a detail screen for one account from an Account, its AccountDetailsResponse and an
 * optional list of authorized users, all passed in through the arguments bundle that newInstance
 * builds. Once the view exists, onViewCreated runs initUi. initUi sets the name and owner directly
 * and adds one labelled cell per authorized user unless the owner indicator is "P" or the list is
 * empty. Every other field goes to the base class's process overloads, which format it and decide
 * whether its cell is shown. A long press on the IBAN cell copies its shown text to the clipboard.
 */
package com.taltevio.smartbanking.mvp.ui.fragments.account.details

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import co.taltevio.presenters.model.Money
import com.taltevio.erste.R
import com.taltevio.erste.data.utils.ClipboardUtils
import com.taltevio.erste.databinding.FragmentAccountWithBookletDetailsBinding
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.accounts.details.AuthorizedUserModel
import com.taltevio.erste.ui.shared.views.cells.FormTextCell
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse

class AccountWithBookletDetailsFragment : BaseAccountDetailFragment() {

    @LayoutRes
    override val layoutRes: Int = R.layout.fragment_account_with_booklet_details

    override val binding: FragmentAccountWithBookletDetailsBinding by viewBinding(
        FragmentAccountWithBookletDetailsBinding::bind
    )

    /**
     * Null when the arguments hold no list; it is set and read only in initUi.
     */
    private var authorizedUsers: ArrayList<AuthorizedUserModel>? = null

    private fun initUi() {
        // Both values are read under the same keys that newInstance stores them under.
        val account = getParcelableOrThrow<Account>(ACCOUNT)
        val accountDetails = getParcelableOrThrow<AccountDetailsResponse>(ACCOUNT_DETAILS)
        authorizedUsers = arguments?.getParcelableArrayList(AUTHORIZED_USERS)

        // Copies whatever text the cell shows at press time, so it gets the value that process
        // sets further down; returning true consumes the long press.
        binding.iban.setOnLongClickListener {
            ClipboardUtils.copyDataWithDefaultMessage(context, binding.iban.value.toString())
            true
        }

        binding.accountName.value = account.name
        binding.accountOwner.value = account.clientName

        // An indicator equal to "P" hides the authorized-user section even when users were passed.
        if (account.ownerIndicator == "P") {
            binding.assigneeCardDetailsWrapper.visibility = View.GONE
        } else if (authorizedUsers.isNullOrEmpty().not()) {
            // Each model's first component becomes the text of a new full-width cell appended to
            // the wrapper, so duplicate entries give duplicate cells.
            authorizedUsers!!.forEach { (userName) ->
                FormTextCell(requireContext()).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    value = userName
                    setLabel(getString(R.string.authorized_user))
                    binding.assigneeCardDetailsWrapper.addView(this)
                }
            }
        } else {
            binding.assigneeCardDetailsWrapper.visibility = View.GONE
        }

        // Re-wrap the amount so that it is shown as a percentage
        accountDetails.amount1 = Money(accountDetails.amount1.cents, "%")

        // With hide = false none of these calls sets its cell to GONE, so empty values leave the
        // cell showing blank or zero text.
        process(account.accountNumber, binding.accountNumber, false)
        // Joins number and symbol with a space, so 978 and "EUR" show as "978 EUR".
        process("${account.currencyNumber} ${account.currencySymbol}", binding.accountCurrency, false)
        process(account.balance, binding.accountBalance, false)
        // With hide = true, this date overload hides the open date cell only when there is no date.
        process(accountDetails.date1, binding.accountOpenDate, false, true)
        // The percent-wrapped amount is divided by a Money of 100 with the same "%" unit, and hide
        // = true removes the rate cell when the result is null or has zero cents.
        process(accountDetails.amount1?.divide(Money(100L, "%")), binding.interestRate, true)
        // IBAN and SWIFT cells disappear when their text is null, blank or one of the zero
        // placeholders that the matching overload checks.
        process(accountDetails.text1, binding.iban, true)
        process(accountDetails.text2, binding.swift, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super so that the view, and with it the binding, already exists.
        initUi()
    }

    companion object {
        private const val ACCOUNT = "account"
        private const val ACCOUNT_DETAILS = "account_details"
        private const val AUTHORIZED_USERS = "authorized_users"

        @JvmStatic
        fun newInstance(
            account: Account,
            accountDetails: AccountDetailsResponse,
            authorizedUsers: ArrayList<AuthorizedUserModel>?
        ): AccountWithBookletDetailsFragment {
            // authorizedUsers may be null, and initUi then reads null and hides the
            // authorized-user section.
            return AccountWithBookletDetailsFragment().apply {
                arguments = bundleOf(
                    ACCOUNT to account,
                    ACCOUNT_DETAILS to accountDetails,
                    AUTHORIZED_USERS to authorizedUsers
                )
            }
        }
    }
}
