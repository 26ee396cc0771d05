/*
 * Shows Maestro transactions in a RecyclerView and passes requests for more items on to the
 * hosting context. The host must implement OnLoadMoreMaestroTransactionsListener, which is checked
 * in onAttach, and onLoadMoreTransactions forwards each request to it. New pages arrive through
 * showNewSetOfTransactions, which hides the progress bar and hands the items to the adapter. A
 * showLoader call made before the fragment is added is stored in showLoaderAfterAdded and replayed
 * by init once the view exists. Tapping an item opens the details activity for it.
 */
package com.taltevio.erste.ui.accounts.transactions.maestro

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentTransactionListBinding
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.accounts.transactions.OnLoadMoreTransactionsListener
import com.taltevio.erste.ui.accounts.transactions.maestro.details.MaestroTransactionDetailsActivity
import com.taltevio.erste.ui.shared.BaseFragment
import com.taltevio.erste.ui.shared.utils.RecyclerViewUtils
import com.taltevio.erste.ui.shared.viewholders.TransactionItem

class MaestroTransactionListFragment : BaseFragment(), OnLoadMoreTransactionsListener {

    companion object {
        @JvmStatic
        fun newInstance() = MaestroTransactionListFragment()
    }

    override val binding by viewBinding(FragmentTransactionListBinding::bind)
    private lateinit var onLoadMoreTransactionsListener: OnLoadMoreMaestroTransactionsListener
    /**
     * Created again in initTransactionList each time the view is created, so reading it before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: MaestroTransactionListAdapter
    /**
     * Set only by showLoader while the fragment is not added, and read and cleared by init.
     */
    private var showLoaderAfterAdded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_transaction_list, container, false)
    }

    override fun onAttach(context: Context) {
        // The safe cast with a throw makes a host that lacks the interface fail at attach time,
        // with the host and interface named in the message.
        onLoadMoreTransactionsListener = context as? OnLoadMoreMaestroTransactionsListener ?: throw IllegalStateException(context.toString() + " must implement " + OnLoadMoreMaestroTransactionsListener::class.java.simpleName)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun showNewSetOfTransactions(transactions: List<TransactionItem>, hasMoreItems: Boolean) {
        // The outer block waits for the fragment to start, when its view exists, and the inner one
        // for its view lifecycle, so binding and adapter are only touched once a view exists.
        lifecycleScope.launchWhenStarted {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                hideLoader()
                // The adapter gets the hasMoreItems flag together with the items.
                adapter.setItems(transactions, hasMoreItems)
            }
        }
    }

    override fun onLoadMoreTransactions() {
        onLoadMoreTransactionsListener.onLoadMoreMaestroTransactions()
    }

    override fun showLoader() {
        if (isAdded) {
            binding.transactionList.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            // There is no view to change yet, so the request is kept and init shows the loader
            // after the view is built.
            showLoaderAfterAdded = true
        }
    }

    override fun hideLoader() {
        binding.progressBar.visibility = View.GONE
        binding.transactionList.visibility = View.VISIBLE
    }

    private fun hideEmptyPlaceholder() {
        binding.progressBar.visibility = View.GONE
        binding.transactionList.visibility = View.VISIBLE
    }

    private fun init() {
        initTransactionList()
        // The stored loader request is replayed only while the adapter holds no items; otherwise
        // the list is shown at once.
        if (adapter.itemCount == 0) {
            if (showLoaderAfterAdded) {
                // The flag is cleared first so the deferred request is replayed once, and
                // showLoader does not set it again while the fragment is added.
                showLoaderAfterAdded = false
                showLoader()
            }
        } else {
            hideEmptyPlaceholder()
        }
    }

    private fun initTransactionList() {
        adapter = MaestroTransactionListAdapter(this) {
            // The click lambda gets the tapped item, which buildIntent puts into the intent for
            // the details activity.
            startActivity(MaestroTransactionDetailsActivity.buildIntent(requireContext(), it))
        }
        binding.transactionList.layoutManager = LinearLayoutManager(context)
        binding.transactionList.adapter = adapter
        RecyclerViewUtils.setupDefaultListDivider(binding.transactionList)
    }
}
