/*
 * Shows a B2B account's name, owner, currency, balance, reserved and available amounts.
 * newInstance packs an Account and its AccountDetailsResponse into the fragment arguments. After
 * the base class creates the view, initUI reads both back under the same keys and fills the bound
 * fields.
 */
package com.taltevio.erste.ui.accounts.details.other

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentB2bAccountDetailsBinding
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.BaseAccountDetailFragment
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse

class B2BAccountDetailsFragment : BaseAccountDetailFragment() {

    override val layoutRes = R.layout.fragment_b2b_account_details

    override val binding: FragmentB2bAccountDetailsBinding by viewBinding(FragmentB2bAccountDetailsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        // newInstance accepts nulls, but both values are read back here as non-null types, so
        // callers must pass a real account and real details.
        val account = getParcelableOrThrow<Account>(ACCOUNT)
        val accountDetails = getParcelableOrThrow<AccountDetailsResponse>(ACCOUNT_DETAILS)

        binding.apply {
            accountName.setInputValue(account.name)
            accountOwner.setInputValue(account.clientName)
            // Only the currency comes from the details response; every other field is taken from
            // the Account.
            currency.setInputValue(accountDetails.text7)
            balance.setInputValue(account.balance.toString())
            reservedForPayment.setInputValue(account.forBilling.toString())
            amountAvailable.setInputValue(account.amountAvailable.toString())
        }
    }

    companion object {
        private const val ACCOUNT = "account"
        private const val ACCOUNT_DETAILS = "account_details"

        fun newInstance(
            account: Account?,
            accountDetails: AccountDetailsResponse?
        ) = B2BAccountDetailsFragment().apply {
            // These keys must match the ones initUI reads.
            arguments = bundleOf(
                ACCOUNT to account,
                ACCOUNT_DETAILS to accountDetails
            )
        }
    }
}
