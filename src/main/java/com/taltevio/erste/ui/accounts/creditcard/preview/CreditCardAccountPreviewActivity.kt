/*
 * Shows one credit card account: a header with name, number, balance, available limit and pending
 * authorizations, and tabs for transactions and, optionally, invoices. The activity is the passive
 * view of an MVP pair. onCreate reads the account resource from the intent and hands it to the
 * presenter, which then calls back into the show, hide and navigate methods. Card filters are
 * chosen in SelectCardFilterActivity, and the result comes back through onActivityResult. The
 * filter ids and flags kept here decide which filter icon is shown and which authorization list
 * opens.
 */
package com.taltevio.erste.ui.accounts.creditcard.preview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.taltevio.erste.R
import com.taltevio.erste.data.models.credit_cards.CreditCardAccountResource
import com.taltevio.erste.data.models.credit_cards.CreditCardInvoiceResource
import com.taltevio.erste.databinding.ActivityAccountPreviewBinding
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.setViewAndChildrenEnabled
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.extensions.show
import com.taltevio.erste.ui.accounts.authorizations.Authorization
import com.taltevio.erste.ui.accounts.authorizations.CreditCardPendingAuthorizationListActivity
import com.taltevio.erste.ui.accounts.details.old.creditcards.detail.CreditCardDetailsActivity
import com.taltevio.erste.ui.accounts.details.old.creditcards.detail.CreditCardDetailsModel
import com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.details.CreditCardInvoiceDetailsActivity
import com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.CreditCardInvoiceListFragment
import com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.CreditCardInvoiceModel
import com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.GroupedInvoiceLists
import com.taltevio.erste.ui.accounts.list.AccountType
import com.taltevio.erste.ui.accounts.transactions.TransactionListFragment
import com.taltevio.erste.ui.accounts.transactions.TransactionListListener
import com.taltevio.erste.ui.accounts.transactions.TransactionModel
import com.taltevio.erste.ui.accounts.transactions.details.TransactionDetailsActivity
import com.taltevio.erste.ui.accounts.transactions.filter.cards.CardFilterModel
import com.taltevio.erste.ui.accounts.transactions.filter.cards.SelectCardFilterActivity
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.ErsteFragmentPagerAdapter
import com.taltevio.erste.ui.shared.utils.Basket
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.utils.MaterialDialogUtils
import javax.inject.Inject

class CreditCardAccountPreviewActivity : BaseActivity(), CreditCardAccountPreviewMvp.View,
    TransactionListListener, CreditCardInvoiceListFragment.OnInvoiceSelectedListener {

    @Inject
    lateinit var presenter: CreditCardAccountPreviewMvp.Presenter

    /**
     * Set only by initPager, so getPageById, and therefore showTransactions, must not run before
     * showInitialData has built the pager.
     */
    private lateinit var adapter: ErsteFragmentPagerAdapter
    private var creditCardAccountResource: CreditCardAccountResource? = null
    /**
     * Falls back to 0 when the intent carries no resource; it is passed along to every filter and
     * authorization call.
     */
    private var partyId = 0L
    /**
     * Holds 0 until a filter result arrives, and -1 when a result carries no filter; any other
     * value is the id of the selected card.
     */
    private var filterCardId = 0L
    private var authFilterCardId = 0L
    private var authCardId = 0L
    /**
     * Sticky once it is set by hideTransactionsFilter: showTransactionsFilter does not clear it,
     * so later tab changes keep the filter hidden.
     */
    private var shouldHideFilter = false
    /**
     * True only when the last authorization filter result held a card; it chooses between the
     * single-card and all-cards authorization lists.
     */
    private var isAuthorizationFilterActive = false

    /**
     * Uses LazyThreadSafetyMode.NONE because the binding is read only from lifecycle and UI
     * callbacks on the main thread.
     */
    override val binding: ActivityAccountPreviewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountPreviewBinding.inflate(layoutInflater)
    }

    companion object {
        private const val EXTRA_ACCOUNT_RESOURCE = "extra_account_resource"
        /**
         * These are page ids for ErsteFragmentPagerAdapter, not positions; getPageById looks pages
         * up by them.
         */
        private const val ITEM_TRANSACTIONS = 422
        private const val ITEM_INVOICES = 423
        private const val RC_FILTER_TRANSACTIONS = 420
        private const val RC_FILTER_AUTHORIZATIONS = 421


        /**
         * Matched against the formatted amount string exactly, so any other text, including null
         * or a different format, counts as having authorizations.
         */
        private const val NO_AUTHORIZATIONS = "0,00 EUR"

        @JvmStatic
        fun buildIntent(
            context: Context,
            creditCardAccountResource: CreditCardAccountResource
        ): Intent = Intent(context, CreditCardAccountPreviewActivity::class.java).apply {
            // Stored under the same key that onCreate reads back with getParcelableExtra.
            putExtra(EXTRA_ACCOUNT_RESOURCE, creditCardAccountResource)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()
        initUi()
        initListeners()

        // Runs after the UI setup so the fields are filled before presenter.init receives the
        // resource; a missing extra yields a null resource and ids of 0.
        intent.getParcelableExtra<CreditCardAccountResource>(EXTRA_ACCOUNT_RESOURCE).let {
            creditCardAccountResource = it
            partyId = it?.partyId ?: 0
            authCardId = it?.cardId ?: 0
        }

        presenter.init(creditCardAccountResource)

        // The info dialog appears only when the presenter returns false here, and the flag is
        // stored at once and again when the dialog is dismissed.
        if (!presenter.shouldShowCreditCardTransactionsDialog()) {
            showCreditCardTransactionDialog()
            presenter.setUserReadCreditCardTransactionsDialog(true)
        }
    }

    override fun showInitialData(
        details: CreditCardDetailsModel,
        invoices: GroupedInvoiceLists?,
        transactions: List<TransactionModel>,
        hasMoreTransactions: Boolean
    ) {
        // This local adapter shadows the field; initPager is what stores it in the field.
        val adapter = ErsteFragmentPagerAdapter(this, supportFragmentManager)

        // Transactions are always added first, so they sit at tab position 0.
        adapter.addItem(
            ITEM_TRANSACTIONS, TransactionListFragment.newInstance(
                AccountType.CREDIT_CARDS,
                transactions,
                hasMoreTransactions
            ), R.string.transactions
        )

        // Invoices get a tab only when the grouped lists are non-null; when they exist they become
        // position 1, which selectTabFilter relies on.
        invoices?.let {
            adapter.addItem(
                ITEM_INVOICES, CreditCardInvoiceListFragment.newInstance(it),
                R.string.invoices_single
            )
        }
        initPager(adapter)
    }

    override fun navigateToAccountDetails(model: CreditCardDetailsModel?) {
        model?.let {
            startActivity(CreditCardDetailsActivity.newInstance(this, it))
        }
    }

    override fun showAccountName(name: String) {
        binding.toolbar.title = name
        binding.accountName.text = name
    }

    override fun showAccountNumber(number: String?) {
        binding.accountNumber.text = number
    }

    override fun showBalance(balance: String) {
        binding.balance.text = balance
    }

    override fun showTotalLimitAmount(totalLimit: String) {
        binding.availableAmount.text = getString(R.string.available, totalLimit)
    }

    override fun showTotalLimitInformationLabel() {
        binding.availableAmount.text =
            Basket(getString(R.string.available, "")).add(getString(R.string.more_info), UnderlineSpan()).grab()

        // The whole amount label becomes clickable and opens an info alert instead of showing the
        // limit.
        binding.availableAmount.setOnClickListener {
            DialogUtils.alert(
                this,
                getString(R.string.diners_available_amount_info_message),
                DialogType.INFO
            )
        }
    }

    override fun onLoadMoreTransactions() {
        presenter.loadMoreTransactions()
    }

    override fun onNavigateToTransactionDetails(transaction: TransactionModel) {
        startActivity(TransactionDetailsActivity.buildIntent(this, transaction, null))
    }

    override fun onInvoiceSelected(invoice: CreditCardInvoiceModel, shouldBePayable: Boolean) {
        presenter.onInvoiceSelected(invoice, shouldBePayable)
    }

    override fun navigateToInvoiceDetails(
        invoice: CreditCardInvoiceResource?,
        creditCardDetails: CreditCardDetailsModel?,
        partyId: Long?,
        shouldBePayable: Boolean
    ) {
        startActivity(
            CreditCardInvoiceDetailsActivity.buildIntent(
                this,
                invoice,
                creditCardDetails,
                partyId,
                shouldBePayable
            )
        )
    }

    override fun showPendingAuthorizations(isVisible: Boolean) {
        if (isVisible) binding.pendingAuthorizationsContainer.show() else binding.pendingAuthorizationsContainer.hide()
    }

    override fun showAuthorizations(totalAuthorizationAmount: String?, id: Long) {
        // Refreshes the authorization filter icon from the id the presenter passes, since the OK
        // branch of onActivityResult does not touch that icon.
        setFilterState(id, binding.authorizationsFilter)
        binding.totalAuthorizationAmount.text = totalAuthorizationAmount
        setAuthorizationAmountCellState(totalAuthorizationAmount)
    }

    override fun showTransactions(transactionList: List<TransactionModel>, hasMoreItems: Boolean) {
        (getPageById(ITEM_TRANSACTIONS) as? TransactionListFragment)?.showCreditCardTransactions(
            transactionList,
            hasMoreItems
        )
    }

    override fun showAuthorizationsFilter() {
        binding.authorizationsFilter.show()
        // A new throttled listener is set on each call, so the click always goes to the current
        // presenter.
        binding.authorizationsFilter.setThrottlingClickListener { presenter.filterAuthorizations() }
    }

    override fun hideAuthorizationsFilter() {
        binding.authorizationsFilter.hide()
    }

    override fun showTransactionsFilter() {
        binding.filter.show()
        binding.filter.setThrottlingClickListener { presenter.filterTransactions() }
    }

    override fun hideTransactionsFilter() {
        shouldHideFilter = true
        binding.filter.hide()
    }

    override fun navigateToTransactionsFilterSelection(filterList: List<CardFilterModel>, selectedFilterId: Long) {
        // The extra key given here must match the key read back in onActivityResult, or the chosen
        // filter is lost.
        startActivityForResult(
            SelectCardFilterActivity.buildIntent(
                this,
                filterList,
                selectedFilterId,
                false,
                "extra_transactions_filter"
            ),
            RC_FILTER_TRANSACTIONS
        )
    }

    override fun navigateToAuthorizationsFilterSelection(filterList: List<CardFilterModel>, selectedFilterId: Long) {
        startActivityForResult(
                SelectCardFilterActivity.buildIntent(
                        this,
                        filterList,
                        selectedFilterId,
                        false,
                        "extra_authorizations_filter"
                ),
                RC_FILTER_AUTHORIZATIONS
        )
    }

    private fun showCreditCardTransactionDialog() = MaterialDialogUtils.showAlert(
        this,
        title = null,
        message = getString(R.string.cards_info_for_biggins_transactions_info_message),
        positiveButtonText = getString(R.string.ok),
        dialogListener = { presenter.setUserReadCreditCardTransactionsDialog(true) },
        dialogType = DialogType.INFO
    )

    private fun setAuthorizationAmountCellState(totalAuthorizationAmount: String?) {
        // Example: "0,00 EUR" disables the cell and hides the chevron, and "12,50 EUR" enables
        // both.
        when (totalAuthorizationAmount) {
            NO_AUTHORIZATIONS -> {
                binding.pendingAuthorizationCell.setViewAndChildrenEnabled(false)
                binding.chevron.isVisible = false
            }
            else -> {
                binding.pendingAuthorizationCell.setViewAndChildrenEnabled(true)
                binding.chevron.isVisible = true
            }
        }
    }

    /**
     * Each handled branch returns early, so only unmatched request codes reach the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_FILTER_TRANSACTIONS && resultCode == Activity.RESULT_OK) {
            val filter: CardFilterModel? =
                data?.getParcelableExtra("extra_transactions_filter")
            // A result without a filter means the filter was cleared and is stored as -1, which
            // setFilterState shows as the inactive icon.
            val id = filter?.id ?: -1

            filterCardId = id
            setFilterState(id, binding.filter)
            presenter.onFilterSelected(filter, partyId)
            return
        }

        if (requestCode == RC_FILTER_AUTHORIZATIONS && resultCode == Activity.RESULT_OK) {
            val authFilter: CardFilterModel? =
                data?.getParcelableExtra("extra_authorizations_filter")
            authFilterCardId = authFilter?.id ?: -1
            // Example: a filter with id 57 turns this flag on, and no filter (-1) turns it off, so
            // the cell then opens the all-cards list.
            isAuthorizationFilterActive = authFilterCardId != -1L

            presenter.onAuthorizationsFilterSelected(authFilter, partyId)
            return
        }

        if (requestCode == RC_FILTER_TRANSACTIONS && resultCode == Activity.RESULT_CANCELED) {
            val filter: CardFilterModel? =
                data?.getParcelableExtra("extra_transactions_filter")

            // On cancel the icon stays active only when no filter came back and an earlier real
            // card was chosen; for instance filterCardId 57 shows red, while 0 (never chosen) or
            // -1 (cleared) shows blue.
            if (filter == null && filterCardId != -1L && filterCardId != 0L) {
                binding.filter.setImageResource(filterIcon(true))
            } else {
                binding.filter.setImageResource(filterIcon(false))
            }
            return
        }

        if (requestCode == RC_FILTER_AUTHORIZATIONS && resultCode == Activity.RESULT_CANCELED) {
            val filter: CardFilterModel? =
                data?.getParcelableExtra("extra_authorizations_filter")

            // Same rule as the transactions cancel branch, but based on authFilterCardId.
            if (filter == null && authFilterCardId != -1L && authFilterCardId != 0L) {
                binding.authorizationsFilter.setImageResource(filterIcon(true))
            } else {
                binding.authorizationsFilter.setImageResource(filterIcon(false))
            }
            return
        }

        // Reached for any other request code, and for results other than OK or CANCELED.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener { onBackPressed() }
            inflateMenu(R.menu.account_info)

            // Only the account details item is consumed by returning true, and other items fall
            // through to default handling.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.accountDetails -> {
                        presenter.onStartDetailsSelected()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun initUi() {
        // Stays hidden until the presenter calls showTransactionsFilter.
        binding.filter.hide()
    }

    private fun initListeners() {
        selectTabFilter()
        showAuthorizationDetails()
    }

    /**
     * Linking the tabs to the pager creates one tab for each adapter page, with that page's title.
     */
    private fun initPager(pagerAdapter: ErsteFragmentPagerAdapter) {
        adapter = pagerAdapter
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun selectTabFilter() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    // Position 1 is the invoices tab when it exists; INVISIBLE keeps the filter's
                    // space in the layout so the header does not shift.
                    1 -> {
                        binding.filter.visibility = View.INVISIBLE
                    }
                    else -> {
                        // For other tabs, visibility follows the sticky flag instead of whether
                        // the filter was shown before.
                        if (!shouldHideFilter) {
                            binding.filter.show()
                        } else {
                            binding.filter.hide()
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun filterIcon(isFilterActive: Boolean): Int {
        return if (isFilterActive) R.drawable.ic_filter_red else R.drawable.ic_filter_blue
    }

    /**
     * Only -1 counts as inactive here, so an id of 0 would show the active red icon.
     */
    private fun setFilterState(id: Long, view: ImageView) {
        if (id != -1L) {
            view.setImageResource(filterIcon(true))
        } else {
            view.setImageResource(filterIcon(false))
        }
    }

    private fun showAuthorizationDetails() {
        // The flag is read on each click rather than at setup, so the latest filter result decides
        // which list opens.
        binding.pendingAuthorizationCell.setThrottlingClickListener {
            if (isAuthorizationFilterActive)
                showOneCreditCardAuthorizationDetails()
            else
                showAllAuthorizationDetails()
        }
    }

    private fun showAllAuthorizationDetails() {
        startActivity(
            CreditCardPendingAuthorizationListActivity.buildIntent(
                this,
                partyId,
                Authorization.All.key
            )
        )
    }

    private fun showOneCreditCardAuthorizationDetails() {
        // Passes the filtered card id and the One key, while showAllAuthorizationDetails passes
        // only the party id and the All key.
        startActivity(
            CreditCardPendingAuthorizationListActivity.buildIntent(
                this,
                partyId,
                authFilterCardId,
                Authorization.One.key
            )
        )
    }

    /**
     * Reads the lateinit adapter, so calling this before initPager throws
     * UninitializedPropertyAccessException.
     */
    private fun getPageById(id: Int): Fragment? = adapter.getItemById(id)
}
