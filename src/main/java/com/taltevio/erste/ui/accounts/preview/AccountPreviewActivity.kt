/*
 * Shows one account's header (name, number, balance, color) above a pager that holds a single
 * transactions tab, and acts as the View half of an MVP pair with AccountPreviewMvp.Presenter.
 * onCreate reads the Account and an AccountType ordinal from the launching intent, builds the
 * toolbar and then hands both to the presenter. The presenter answers through the View overrides
 * (initUi, the show methods and the navigate methods). Taps on the menu, filter, currency toggle
 * and transaction list go back to the presenter, and so do results from child screens. While
 * isAnimating is true, transaction updates wait by re-posting themselves.
 */
package com.taltevio.erste.ui.accounts.preview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityAccountPreviewBinding
import com.taltevio.erste.extensions.addOnPageSelectedListener
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.ui.accounts.contactdata.AccountContactDataActivity
import com.taltevio.erste.ui.accounts.details.AccountDetailsActivity
import com.taltevio.erste.ui.accounts.details.other.OtherAccountDetailsActivity
import com.taltevio.erste.ui.accounts.list.AccountType
import com.taltevio.erste.ui.accounts.preview.tutorial.AccountPreviewTutorialActivity
import com.taltevio.erste.ui.accounts.transactions.TransactionListFragment
import com.taltevio.erste.ui.accounts.transactions.TransactionListListener
import com.taltevio.erste.ui.accounts.transactions.TransactionModel
import com.taltevio.erste.ui.accounts.transactions.details.TransactionDetailsActivity
import com.taltevio.erste.ui.accounts.transactions.filter.data.SelectTransactionsFilterDataActivity
import com.taltevio.erste.ui.accounts.transactions.filter.data.TransactionsFilterData
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.ErsteFragmentPagerAdapter
import com.taltevio.erste.ui.shared.viewholders.TransactionItem
import com.taltevio.smartbanking.models.Account
import javax.inject.Inject

class AccountPreviewActivity : BaseActivity(), AccountPreviewMvp.View, TransactionListListener {

    @Inject
    lateinit var presenter: AccountPreviewMvp.Presenter

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Holds a blank Account until onCreate replaces it with the intent's account, which must
     * happen before initToolbar reads accountType and accountNumber from here.
     */
    private var account: Account = Account()
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race across threads;
     * the view tree is inflated once, on first use.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountPreviewBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only in initViewPager (via initUi); getTransactionsFragment and the transaction
     * methods throw UninitializedPropertyAccessException if they run before that.
     */
    private lateinit var adapter: ErsteFragmentPagerAdapter
    /**
     * Assigned only through setOnTransactionsCurrencyListener; showSelectedTransactionsCurrency
     * and showTransactionsCurrencyLoader throw if it was never set.
     */
    private lateinit var fragment: TransactionListFragment

    // While true, transaction updates are re-posted after ANIMATION_DELAY_CHECK
    private var isAnimating: Boolean = false

    /**
     * Every assignment refreshes the filter icon, including when the new value equals the old one.
     */
    override var isTransactionsFilterActive: Boolean = false
        set(value) {
            field = value
            checkFilterVisibility()
        }

    /**
     * Picks the badged icon while a filter is active; the delayed Fade transition animates the
     * icon swap inside tabLayoutContainer instead of switching it instantly.
     */
    private fun checkFilterVisibility() {
        val filterDrawable = if (isTransactionsFilterActive) R.drawable.ic_filter_blue_badge else R.drawable.ic_filter_blue
        TransitionManager.beginDelayedTransition(binding.tabLayoutContainer, Fade())
        binding.filter.setImageResource(filterDrawable)
    }

    /**
     * The only page is keyed by ITEM_TRANSACTIONS so it can be found later; the fragment starts
     * with an empty list and gets its rows only through showTransactions.
     */
    private fun getAdapter(): ErsteFragmentPagerAdapter {
        val adapter = ErsteFragmentPagerAdapter(this,
            supportFragmentManager)
        adapter.addItem(
            ITEM_TRANSACTIONS,
            TransactionListFragment.newInstance(AccountType.REGULAR, emptyList(), false),
            R.string.transactions
        )
        return adapter
    }

    // Contact details are only available for account numbers with one of these two-digit prefixes
    fun canShowContactDetails(accountNumber: String?): Boolean {
        // Needs more than two characters: "11" alone gives false, "1134" gives prefix "11" and
        // true, "1234" gives "12" and false, and null or empty gives false.
        return if (accountNumber.isNullOrEmpty() || accountNumber.length <= 2) {
            false
        } else {
            val firstTwoAccountNumbers = accountNumber.substring(0, 2)
            listOf("11", "13", "14", "15", "18", "19").contains(firstTwoAccountNumbers)
        }
    }

    /**
     * The safe cast gives null instead of throwing when the item is missing or of another type,
     * and callers then skip the call through ?.
     */
    private fun getTransactionsFragment() = adapter.getItemById(ITEM_TRANSACTIONS) as? TransactionListFragment

    private fun initCurrencyToggle(account: Account) {
        // The selected state marks HRK as shown: a tap while selected clears it and asks for EUR,
        // and a tap while not selected sets it and asks for HRK, logging the matching event each
        // time.
        binding.eurHrkTransactionsToggle.setThrottlingClickListener {
            if (binding.eurHrkTransactionsToggle.isSelected) {
                binding.eurHrkTransactionsToggle.isSelected = false
                presenter.onEurTransactions(account)
                analyticsLogger.logEvent(
                        AnalyticsEvents.TransactionsTurnoverEurConverterEvent(),
                        AnalyticsScreens.TransactionsScreen())
            } else {
                binding.eurHrkTransactionsToggle.isSelected = true
                // The type comes back from the ordinal that buildIntent stored; the -1 default has
                // no matching entry, so the index lookup throws if EXTRA_TYPE is absent.
                presenter.onHrkTransactions(account, AccountType.values()[intent.getIntExtra(EXTRA_TYPE, -1)])
                analyticsLogger.logEvent(
                        AnalyticsEvents.TransactionsTurnoverHrkConverterEvent(),
                        AnalyticsScreens.TransactionsScreen())
            }
        }
    }

    private fun initFilter() {
        binding.filter.setThrottlingClickListener { presenter.onFilterTransactions() }
        // Refreshes the filter icon on every page change, so the badge matches
        // isTransactionsFilterActive after swiping.
        binding.viewPager.addOnPageSelectedListener { checkFilterVisibility() }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener { onBackPressed() }
            inflateMenu(R.menu.account_info)
            val accountInfoItem = menu.findItem(R.id.accountInfo)
            // Evaluated once, as the menu is inflated: the contact-data item shows only for
            // REGULAR accounts whose number passes canShowContactDetails.
            accountInfoItem?.isVisible = account.accountType == AccountType.REGULAR && canShowContactDetails(account.accountNumber)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.accountDetails -> {
                        // Only REGULAR, DEPOSITS and LOANS log an event; every type still
                        // navigates to the details screen below.
                        when (account.accountType) {
                            AccountType.REGULAR -> analyticsLogger.logEvent(
                                AnalyticsEvents.AccountsTurnoverInfoEvent(),
                                AnalyticsScreens.TransactionsScreen())
                            AccountType.DEPOSITS -> analyticsLogger.logEvent(
                                AnalyticsEvents.MenuDepositsInfoEvent(),
                                AnalyticsScreens.DepositTurnoverScreen())
                            AccountType.LOANS -> analyticsLogger.logEvent(
                                AnalyticsEvents.MenuLoansTurnoverInfoEvent(),
                                AnalyticsScreens.LoansTurnoverScreen())
                            else -> Unit
                        }
                        presenter.onNavigateToAccountDetails()
                        // Returning true marks the click as handled; unknown item ids return
                        // false.
                        true
                    }
                    R.id.accountInfo -> {
                        presenter.onNavigateToAccountInfo()
                        analyticsLogger.logEvent(
                            AnalyticsEvents.AccountContactDataMenuEvent(),
                            AnalyticsScreens.TransactionsScreen())
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun initViewPager() {
        adapter = getAdapter()
        // Setting the limit to the page count keeps every page's fragment attached when off
        // screen, so getTransactionsFragment still finds it after swipes.
        binding.viewPager.offscreenPageLimit = adapter.count
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val firstTab = binding.tabLayout.getTabAt(0)
        // Only the first tab gets the light background; tabs added later would keep the default.
        firstTab?.view?.setBackgroundResource(R.color.default_background_light)
    }

    override fun hideTabLayout() {
        binding.tabLayoutContainer.hide()
    }

    override fun initUi() {
        initViewPager()
        initFilter()
        binding.accountName.setOnClickListener { presenter.onNavigateToAccountDetails() }
        binding.pendingAuthorizationsContainer.hide()
    }

    override fun navigateToAccountDetails(account: Account) {
        // Account details, contact data and other-account details all use RC_ACCOUNT_DETAILS, so
        // returning from any of them triggers onReturnFromAccountDetails.
        startActivityForResult(AccountDetailsActivity.buildIntent(this, account), RC_ACCOUNT_DETAILS)
    }

    override fun navigateToAccountInfo(account: Account) {
        startActivityForResult(AccountContactDataActivity.buildIntent(this, account), RC_ACCOUNT_DETAILS)
    }

    override fun navigateToOtherAccountDetails(account: Account) {
        startActivityForResult(OtherAccountDetailsActivity.buildIntent(this, account), RC_ACCOUNT_DETAILS)
    }

    override fun navigateToTransactionDetails(account: Account, transaction: TransactionModel) {
        startActivity(TransactionDetailsActivity.buildIntent(this, transaction, account))
    }

    override fun navigateToTransactionsFilter(filterData: TransactionsFilterData?) {
        startActivityForResult(SelectTransactionsFilterDataActivity.buildIntent(this, filterData), RC_FILTER_TRANSACTIONS)
    }

    override fun navigateToTutorial() {
        startActivity(AccountPreviewTutorialActivity.buildIntent(this))
    }

    /**
     * A filter result is applied only on RESULT_OK; a cancelled filter falls through to super,
     * while RC_ACCOUNT_DETAILS notifies the presenter whatever the result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == RC_FILTER_TRANSACTIONS && resultCode == Activity.RESULT_OK -> {
                val filterData = SelectTransactionsFilterDataActivity.getExtraFilterData(data)
                presenter.onTransactionsFilterSelected(filterData)
            }
            requestCode == RC_ACCOUNT_DETAILS -> presenter.onReturnFromAccountDetails()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initToolbar and presenter.init, which both depend on the real account.
        account = intent.getParcelableOrThrow(EXTRA_ACCOUNT)

        initToolbar()
        // The presenter is initialised before the currency toggle is wired and before the
        // toggle-visibility and color calls, which assume it already holds the account.
        presenter.init(account, AccountType.values()[intent.getIntExtra(EXTRA_TYPE, -1)])
        initCurrencyToggle(account)
        presenter.onCurrencyToggleVisible(account)
        presenter.setAccountColor(account)
    }

    override fun onLoadMoreTransactions() = presenter.onLoadMoreTransactions()

    override fun onNavigateToTransactionDetails(transaction: TransactionModel) = presenter.onNavigateToTransactionDetails(transaction)

    override fun onStop() {
        super.onStop()
        // Pending presenter work is cancelled each time the screen leaves the foreground.
        presenter.cancel()
    }

    override fun setAccountColor(accountTypeColor: Int) = binding.accountColor.setBackgroundResource(accountTypeColor)

    fun setOnTransactionsCurrencyListener(fragment: TransactionListFragment) {
        this.fragment = fragment
    }

    override fun showAccountColor(@DrawableRes color: Int) {
        binding.accountColor.setBackgroundResource(color)
    }

    override fun showAccountName(account: Account) {
        binding.accountName.text = account.name
        when (account.accountType) {
            AccountType.REGULAR -> binding.toolbar.title = getString(R.string.account_turnover)
            AccountType.DEPOSITS -> binding.toolbar.title = getString(R.string.deposit_account_page_title)
            AccountType.GUARANTEES, AccountType.LOANS -> binding.toolbar.title = getString(R.string.credits_turnover_page_title)
            else -> binding.toolbar.title = account.name
        }
    }

    override fun showAccountNumber(accountNumber: String) {
        binding.accountNumber.text = accountNumber
    }

    override fun showAvailableAmount(availableAmount: String) {
        binding.availableAmount.text = getString(R.string.available, availableAmount)
    }

    /**
     * DEPOSITS balances are shown in green and every other account type in dark blue; the text is
     * the raw toString of the balance value.
     */
    override fun showBalance(balance: Account) {
        when (balance.accountType) {
            AccountType.DEPOSITS ->  binding.balance.setTextColor(ContextCompat.getColor(this, R.color.green_default))
            else -> binding.balance.setTextColor(ContextCompat.getColor(this, R.color.dark_blue))
        }
        binding.balance.text = balance.balance.toString()
    }

    override fun showCurrencyToggle(isVisible: Boolean) {
        // GONE removes the toggle from layout entirely, so neighbouring views reflow when it is
        // hidden.
        binding.eurHrkTransactionsToggle.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showFilterForOtherAccounts() {
        // isInvisible hides the filter but keeps its space in the layout, unlike GONE.
        binding.filter.isInvisible = true
    }

    override fun showTransactions(transactions: List<TransactionItem>, hasMoreTransactions: Boolean) {
        // While isAnimating is true, the same arguments are re-posted every ANIMATION_DELAY_CHECK
        // ms (100) until the flag clears, and only then reach the fragment and hide the loader.
        if (isAnimating) binding.appBarLayout.postDelayed({ showTransactions(transactions, hasMoreTransactions) }, ANIMATION_DELAY_CHECK)
        else {
            getTransactionsFragment()?.showTransactions(transactions, hasMoreTransactions)
            hideLoader()
        }
    }

    override fun showSelectedTransactionsCurrency(transactions: List<TransactionItem>, hasMoreTransactions: Boolean) {
        if (isAnimating) binding.appBarLayout.postDelayed({ showSelectedTransactionsCurrency(transactions, hasMoreTransactions) }, ANIMATION_DELAY_CHECK)
        else {
            // Uses the fragment set through setOnTransactionsCurrencyListener, not the pager
            // lookup used by showTransactions.
            fragment.transactionsCurrencySelected(transactions, hasMoreTransactions)
            hideLoader()
        }

    }

    override fun showTransactionsCurrencyLoader() {
        fragment.showTransactionsCurrencyLoader()
    }

    override fun showTransactionsLoader() {
        val fragment = getTransactionsFragment()
        fragment?.showLoader()
    }

    companion object {
        /**
         * The pager id and the two request codes are distinct values, so onActivityResult can tell
         * the filter screen from the details screens.
         */
        private const val ITEM_TRANSACTIONS = 420
        private const val RC_FILTER_TRANSACTIONS = 421
        private const val RC_ACCOUNT_DETAILS = 422
        private const val ANIMATION_DELAY_CHECK = 100L

        private const val EXTRA_ACCOUNT = "EXTRA_ACCOUNT"
        private const val EXTRA_TYPE = "EXTRA_TYPE"

        @JvmStatic
        fun buildIntent(context: Context, account: Account, type: AccountType): Intent =
            Intent(context, AccountPreviewActivity::class.java).apply {
                putExtra(EXTRA_ACCOUNT, account)
                // The type is stored as its ordinal and decoded with AccountType.values() in
                // onCreate and in the currency toggle.
                putExtra(EXTRA_TYPE, type.ordinal)
            }
    }
}
