/*
 * Shows a scrolling list of transactions and switches between the list, a progress bar and an
 * empty placeholder. newInstance packs the initial items and options into arguments, which
 * onViewCreated turns into the adapter. Later updates arrive through showTransactions,
 * showCreditCardTransactions or a currency callback from AccountPreviewActivity. Load-more
 * requests and item taps go to a TransactionListListener resolved in onAttach. The adapter and
 * binding exist only after the view is created, so updates must come after that point.
 */
package com.taltevio.erste.ui.accounts.transactions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevio.erste.R
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.databinding.FragmentTransactionListBinding
import com.taltevio.erste.extensions.getBooleanOrThrow
import com.taltevio.erste.extensions.getParcelableListOrThrow
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.accounts.list.AccountType
import com.taltevio.erste.ui.accounts.preview.AccountPreviewActivity
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.shared.BaseFragment
import com.taltevio.erste.ui.shared.viewholders.TransactionItem
import androidx.core.content.ContextCompat
import timber.log.Timber
import javax.inject.Inject

class TransactionListFragment : BaseFragment(), OnLoadMoreTransactionsListener, OnTransactionsCurrencySelected {

    override val binding: FragmentTransactionListBinding by viewBinding(FragmentTransactionListBinding::bind)

    @Inject
    lateinit var preferences: Preferences
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Assigned in initTransactionList during onViewCreated; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TransactionListAdapter
    private lateinit var transactionListListener: TransactionListListener

    /**
     * Read and cleared only in checkLoaderAndListVisibility, so a pending loader is acted on at
     * most once per empty list check.
     */
    private var showLoaderAfterAdded = false
    /**
     * Set by showCreditCardTransactions and reset by the layout listener after it scrolls to the
     * first item.
     */
    private var shouldScrollToTop = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is tried before the parent fragment; if neither implements the
        // interface, attaching fails with IllegalStateException.
        val listener = when {
            context is TransactionListListener -> context
            parentFragment is TransactionListListener -> parentFragment as TransactionListListener
            else -> throw IllegalStateException("Parent should implement ${TransactionListListener::class.java.simpleName}")
        }
        transactionListListener = listener

        // Currency selections come only from AccountPreviewActivity; any other host makes the cast
        // throw, which is logged so attaching still succeeds.
        try {
            (activity as AccountPreviewActivity?)?.setOnTransactionsCurrencyListener(this)
        } catch (e: ClassCastException) {
            Timber.e(e)
        }
    }

    /**
     * Called by the adapter, which receives this fragment as its load-more listener.
     */
    override fun onLoadMoreTransactions() {
        transactionListListener.onLoadMoreTransactions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_transaction_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTransactionList()
        checkLoaderAndListVisibility()
    }

    /**
     * Runs once after the view is built: with an empty adapter the placeholder is shown, otherwise
     * the list.
     */
    private fun checkLoaderAndListVisibility() {
        if (adapter.itemCount == 0) {
            if (showLoaderAfterAdded) {
                showLoaderAfterAdded = false
                showLoader()
            }
            showEmptyPlaceholder()
        } else {
            hideEmptyPlaceholder()
        }
    }

    /**
     * Judges emptiness from the incoming list rather than the adapter, so it can run before or
     * after the adapter is updated.
     */
    private fun checkTransactionsForVisibility(transactions: List<TransactionItem>) {
        if (transactions.isEmpty()) {
            showEmptyPlaceholder()
        } else {
            hideEmptyPlaceholder()
        }
    }

    /**
     * Each visibility helper leaves exactly one of progressBar, transactionList and
     * emptyViewScroll visible.
     */
    private fun hideEmptyPlaceholder() {
        binding.progressBar.visibility = View.GONE
        binding.transactionList.visibility = View.VISIBLE
        binding.emptyViewScroll.visibility = View.GONE
    }

    override fun showLoader() {
        // The binding is used only while the fragment is added; otherwise only the pending flag is
        // cleared.
        if (isAdded) {
            binding.transactionList.visibility = View.GONE
            binding.emptyViewScroll.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            showLoaderAfterAdded = false
        }
    }

    private fun showEmptyPlaceholder() {
        binding.progressBar.visibility = View.GONE
        binding.transactionList.visibility = View.GONE
        binding.emptyViewScroll.visibility = View.VISIBLE
    }

    private fun initTransactionList() {
        adapter = initAdapter()
        with(binding) {
            transactionList.adapter = adapter
            transactionList.layoutManager = LinearLayoutManager(context)
            // Scrolls to the first item on the next layout pass once new credit card items are set
            transactionList.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                if (shouldScrollToTop) {
                    transactionList.scrollToPosition(0)
                    shouldScrollToTop = false
                }
            }
        }
        val dividerDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // getDrawable can return null, and in that case the decoration keeps its default divider.
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_padded)
        if (dividerDrawable != null) {
            dividerDecoration.setDrawable(dividerDrawable)
        }
        binding.transactionList.addItemDecoration(dividerDecoration)
    }

    private fun initAdapter(): TransactionListAdapter {
        // The OrThrow helpers fail when a required argument is missing; the optional ones fall
        // back to 0 selectable transactions and REGULAR when arguments or the key are absent.
        val transactionList = getParcelableListOrThrow<TransactionItem>(ARG_TRANSACTION_LIST)
            .toMutableList()
        val hasMoreItems = getBooleanOrThrow(ARG_HAS_MORE_ITEMS)
        val selectableTransactionsNumber = arguments?.getInt(ARG_SELECTABLE_TRANSACTIONS) ?: 0
        val accountType: AccountType = arguments?.getParcelable(ARG_ACCOUNT_TYPE) ?: AccountType.REGULAR

        return TransactionListAdapter(
            transactionList,
            analyticsLogger,
            hasMoreItems,
            this,
            selectableTransactionsNumber,
            preferences,
            accountType
        ) { transactionModel ->
            transactionListListener.onNavigateToTransactionDetails(transactionModel)
        }
    }

    fun showTransactions(transactions: List<TransactionItem>, hasMoreItems: Boolean) {
        // The adapter and binding exist only after onViewCreated, so the outer block waits for the
        // fragment to start, when its view exists, and the inner one for its view lifecycle.
        lifecycleScope.launchWhenStarted {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                adapter.setItems(transactions, hasMoreItems)
                checkTransactionsForVisibility(transactions)
            }
        }
    }

    /**
     * Unlike showTransactions, visibility is set before the items, and the scroll flag is raised
     * before setCreditCardItems so that the layout pass triggered by the new items finds it true.
     */
    fun showCreditCardTransactions(
        transactions: List<TransactionItem>,
        hasMoreItems: Boolean,
    ) {
        lifecycleScope.launchWhenStarted {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                checkTransactionsForVisibility(transactions)
                shouldScrollToTop = true
                adapter.setCreditCardItems(transactions, hasMoreItems)
            }
        }
    }

    /**
     * Shows the same view state as showLoader but does not check isAdded, so it should be called
     * only while the view exists.
     */
    fun showTransactionsCurrencyLoader() {
        binding.transactionList.visibility = View.GONE
        binding.emptyViewScroll.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Called by AccountPreviewActivity through the listener registered in onAttach. It is not
     * deferred by lifecycle, so the adapter must already be initialised.
     */
    override fun transactionsCurrencySelected(
        transactions: List<TransactionItem>,
        hasMoreItems: Boolean,
    ) {
        checkTransactionsForVisibility(transactions)
        adapter.setItems(transactions, hasMoreItems)
    }

    companion object {
        /**
         * Bundle keys written by newInstance and read by initAdapter.
         */
        private const val ARG_TRANSACTION_LIST = "arg_transaction_list"
        private const val ARG_HAS_MORE_ITEMS = "arg_has_more_items"
        private const val ARG_SELECTABLE_TRANSACTIONS = "arg_selectable_transactions"
        private const val ARG_ACCOUNT_TYPE = "acc_type"

        @JvmStatic
        fun newInstance(
            accountType: AccountType,
            transactionList: List<TransactionItem>,
            hasMoreItems: Boolean,
            numberOfSelectableTransactions: Int = 0
        ): TransactionListFragment {
            val transactionListFragment = TransactionListFragment()
            transactionListFragment.arguments = Bundle().apply {
                // putParcelableArrayList requires an ArrayList, so the incoming list is copied
                // into one.
                putParcelableArrayList(ARG_TRANSACTION_LIST, ArrayList<TransactionItem>(transactionList))
                putBoolean(ARG_HAS_MORE_ITEMS, hasMoreItems)
                putInt(ARG_SELECTABLE_TRANSACTIONS, numberOfSelectableTransactions)
                putParcelable(ARG_ACCOUNT_TYPE, accountType)
            }
            return transactionListFragment
        }
    }

}
