/*
 * Hosts the details screen for the account passed in the launch intent and shows a fragment chosen
 * by the fetched account type. onCreate asks the presenter to fetch details. The presenter answers
 * through the view callbacks showData, showLoader and hideLoader. The dataShown flag ties showData
 * to onRestart, so a stop that cancels an unfinished fetch leads to a new fetch when the user
 * returns.
 */
package com.taltevio.erste.ui.accounts.details.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityOtherAccountDetailsBinding
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.show
import com.taltevio.erste.ui.accounts.details.AccountDetailsPresenter
import com.taltevio.erste.ui.accounts.details.AuthorizedUserModel
import com.taltevio.erste.ui.accounts.details.old.loans.CashLoanDetailsFragment
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.smartbanking.enums.AccountDetailType
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.AccountWithBookletDetailsFragment
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.BaseAccountDetailFragment
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.DepositAccountDetailsFragment
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.GuaranteeAccountDetailsFragment
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.GyroOrForeignAccountDetailsFragment
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.LegalEntityLoanAccountDetailsFragment
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.LegalEntitySavingsAccountDetailsFragment
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.LoanAccountDetailsFragment
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.SavingDepositAccountDetailsFragment
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.SavingsAccountDetailsFragment
import javax.inject.Inject

class OtherAccountDetailsActivity : BaseActivity(), OtherAccountDetailsMvp.View {

    /**
     * Must be assigned before onCreate calls fetchData, because reading an unassigned lateinit
     * property throws.
     */
    @Inject
    lateinit var presenter: OtherAccountDetailsMvp.Presenter

    /**
     * Becomes true in showData and is never reset, so once a fragment is shown, later restarts of
     * this instance do not fetch again. A recreated activity starts at false, but its onCreate
     * fetches anyway.
     */
    private var dataShown = false

    /**
     * Inflated on first access without synchronization, which is enough for main-thread use.
     */
    override val binding: ActivityOtherAccountDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOtherAccountDetailsBinding.inflate(layoutInflater)
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()

        // The account must have been put in the intent under EXTRA_ACCOUNT, as buildIntent does.
        presenter.fetchData(intent.getParcelableOrThrow(EXTRA_ACCOUNT))
    }

    /**
     * Pending work is cancelled on every stop. Coming back to a stopped activity loads again
     * if no details were shown yet.
     */
    override fun onStop() {
        super.onStop()
        presenter.cancel()
    }

    override fun onRestart() {
        super.onRestart()
        // Example: onCreate starts a fetch, the user leaves before the result arrives, onStop
        // cancels it, and on return dataShown is still false, so the fetch is repeated.
        if (!dataShown) {
            presenter.fetchData(intent.getParcelableOrThrow(EXTRA_ACCOUNT))
        }
    }

    override fun showData(data: AccountDetailsPresenter.AccountDetailsWrapper, account: Account) {
        dataShown = true
        val accountDetails = data.accountDetails
        // A safe cast: if the list is not an ArrayList, this becomes null instead of throwing.
        // Only the four fragments that list authorized users receive it.
        val authorizedUsers = data.authorizedUsers as? ArrayList<AuthorizedUserModel>
        // Each supported detail type maps to one fragment. B2B uses the fragment from this
        // package, and any other type throws IllegalStateException.
        val fragment: BaseAccountDetailFragment = when (accountDetails.accountType) {
            AccountDetailType.GYRO, AccountDetailType.FOREIGN -> GyroOrForeignAccountDetailsFragment.newInstance(account, accountDetails, authorizedUsers)
            AccountDetailType.LOANS -> LoanAccountDetailsFragment.newInstance(account, accountDetails)
            AccountDetailType.LEGAL_ENTITY_LOAN -> LegalEntityLoanAccountDetailsFragment.newInstance(account, accountDetails)
            AccountDetailType.CASH_LOAN -> CashLoanDetailsFragment.newInstance(account, accountDetails)
            AccountDetailType.DEPOSIT_ACCOUNT -> DepositAccountDetailsFragment.newInstance(account, accountDetails, authorizedUsers)
            AccountDetailType.SAVINGS_ACCOUNT -> SavingsAccountDetailsFragment.newInstance(account, accountDetails, authorizedUsers)
            AccountDetailType.SAVING_DEPOSITS -> SavingDepositAccountDetailsFragment.newInstance(account, accountDetails)
            AccountDetailType.LEGAL_ENTITY_SAVINGS -> LegalEntitySavingsAccountDetailsFragment.newInstance(account, accountDetails)
            AccountDetailType.ACCOUNT_WITH_BOOKLET -> AccountWithBookletDetailsFragment.newInstance(account, accountDetails, authorizedUsers)
            AccountDetailType.GUARANTEES -> GuaranteeAccountDetailsFragment.newInstance(account, accountDetails)
            AccountDetailType.B2B -> B2BAccountDetailsFragment.newInstance(account, accountDetails)
            else -> throw IllegalStateException("Account type not supported ${accountDetails.accountType}")
        }

        // Replacing means a second showData swaps the fragment instead of stacking another one. No
        // back-stack entry is added, so back, including the toolbar's navigation button, leaves
        // the activity.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }

    override fun showLoader() {
        binding.progress.show()
    }

    override fun hideLoader() {
        binding.progress.hide()
    }

    companion object {
        private const val EXTRA_ACCOUNT = "EXTRA_ACCOUNT"

        /**
         * Builds the only intent shape this activity reads: the account under EXTRA_ACCOUNT, which
         * onCreate and onRestart require.
         */
        fun buildIntent(context: Context, account: Account): Intent {
            val intent = Intent(context, OtherAccountDetailsActivity::class.java)
            intent.putExtra(EXTRA_ACCOUNT, account)
            return intent
        }
    }
}
