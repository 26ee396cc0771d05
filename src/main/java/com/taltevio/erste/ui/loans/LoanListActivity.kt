package com.taltevio.erste.ui.loans

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltevio.erste.R
import com.taltevio.erste.data.utils.DataHandlerUtil
import com.taltevio.erste.databinding.ActivityFragmentContainerBinding
import com.taltevio.erste.ui.accounts.list.AccountListFragment
import com.taltevio.erste.ui.accounts.list.AccountListItem
import com.taltevio.erste.ui.accounts.list.AccountType
import com.taltevio.erste.ui.accounts.preview.AccountPreviewActivity
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.pre_approved_loans.calculation.CreatePreApprovedLoanActivity
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

/**
 * Activity containing [AccountListFragment] which shows list of all loans and an option for PreApprovedLoans
 *
 * This screen downloads and shows a list of all loans and a banner item
 * which leads to the [CreatePreApprovedLoanActivity].
 *
 * If user clicks on a loan, [AccountPreviewActivity] is opened and account details are displayed.
 */
class LoanListActivity : BaseMvvmActivity<LoanListState, LoanListEvent>() {

    /**
     * Must be assigned before a ShowAccountDetails event arrives. Otherwise reading this lateinit
     * property throws.
     */
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger
    /**
     * Supplied by LoanListModule, which scopes the instance to this activity.
     */
    @Inject
    @ViewModelInjection lateinit var viewModel: LoansViewModel

    /**
     * NONE skips locking, so binding must only be touched from the main thread.
     */
    override val binding: ActivityFragmentContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun showAccountsFragment(accountList: List<AccountListItem>) {
        val transaction = supportFragmentManager.beginTransaction()
        // Runs on every state, so each new list swaps in a fresh fragment instead of updating the
        // old one.
        transaction.replace(R.id.container,
            AccountListFragment.builder()
                .withAccountType(AccountType.LOANS)
                .withAccountListItems(accountList)
                .withAccountModelSelectedAction(ACTION_ACCOUNT_SELECTED)
                .withBannerSelectedAction(ACTION_BANNER_SELECTED)
                .build(REQUEST_CODE_ACCOUNTS))
        transaction.commit()
        // The listener is tied to this activity's lifecycle. Registering again under the same key
        // replaces the earlier listener, so repeated states never stack handlers.
        supportFragmentManager.setFragmentResultListener(REQUEST_CODE_ACCOUNTS, this) { _, result ->
            when (with(AccountListFragment.ResultOptions) { result.getActionCode() }) {
                ACTION_ACCOUNT_SELECTED ->  {
                    val selectedAccountModel = with(AccountListFragment.ResultOptions) { result.getSelectedAccountModel() }
                    // An ACTION_ACCOUNT_SELECTED result must carry a selected model, or `!!`
                    // throws.
                    viewModel.selectAccount(selectedAccountModel!!)
                }
                ACTION_BANNER_SELECTED -> {
                    viewModel.selectBanner()
                }
            }
        }
    }

    /**
     * Configures the toolbar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
    }

    /**
     * Starts fetching the loans through [LoansViewModel.initFetch].
     */
    override fun onServiceConnected() {
        super.onServiceConnected()
        // Fetching waits for the service connection rather than onCreate. Repeat calls are cheap
        // because initFetch skips once accounts are loaded.
        viewModel.initFetch(DataHandlerUtil(this))
    }

    override fun provideBaseViewModel(): BaseViewModel<LoanListState, LoanListEvent> {
        return viewModel
    }

    /**
     * If [event] is [LoanListEvent.ShowAccountDetails] or [LoanListEvent.ShowBannerDetails]
     * handles the starting of activities related to those events
     *
     * @param event event emitted by viewmodel
     * @see LoanListEvent
     */
    override fun handleEvent(event: LoanListEvent) {
        when (event) {
            is LoanListEvent.ShowBannerDetails -> {
                startActivity(CreatePreApprovedLoanActivity.buildIntent(this, event.loanInfo))
            }
            is LoanListEvent.ShowAccountDetails -> {
                // The analytics event is logged only for a loan selection, before the preview
                // opens.
                analyticsLogger.logEvent(AnalyticsEvents.MenuLoansTurnoverEvent(), AnalyticsScreens.LoansScreen())
                startActivity(AccountPreviewActivity.buildIntent(this, event.account, AccountType.LOANS))
            }
        }
    }

    /**
     * Data received. Shows it in the account list fragment
     * @param state state object emitted by the view model containing the list of all loans
     */
    override fun handleState(state: LoanListState) {
        showAccountsFragment(state.accountItemList)
    }

    companion object {

        /**
         * These two codes tell apart the result kinds sent under REQUEST_CODE_ACCOUNTS, so they
         * must stay distinct.
         */
        private const val ACTION_ACCOUNT_SELECTED = 145
        private const val ACTION_BANNER_SELECTED = 146

        /**
         * The same key is used for building the fragment and for listening to its results.
         */
        private const val REQUEST_CODE_ACCOUNTS = "LoanAccounts"

        /**
         * Builds intent for [LoanListActivity].
         *
         * @param context context
         * @return intent that opens [LoanListActivity]
         */
        @JvmStatic
        fun buildIntent(context: Context) = Intent(context, LoanListActivity::class.java)
    }
}
