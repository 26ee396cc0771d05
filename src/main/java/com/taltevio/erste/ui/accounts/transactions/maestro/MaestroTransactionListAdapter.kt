/*
 * Shows a paged list of Maestro installment transactions in a RecyclerView, mixing an amounts
 * header, date headers, transaction rows and a trailing progress or empty-placeholder row.
 * setItems takes the caller's list, appends the trailing row, diffs it against the current list
 * and dispatches the changes. getItemViewType and onCreateViewHolder map each item class to a
 * holder, and onBindViewHolder fills it. Binding a row near the end asks the listener for the next
 * page; the loading and hasMoreItems flags, which only setItems resets, keep that to one request
 * until the next setItems call.
 */
package com.taltevio.erste.ui.accounts.transactions.maestro

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ListItemLoadingBinding
import com.taltevio.erste.databinding.ListItemMaestroTransactionsHeaderBinding
import com.taltevio.erste.databinding.ListItemTransactionMaestroBinding
import com.taltevio.erste.extensions.getDrawableCompat
import com.taltevio.erste.extensions.getString
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.ui.accounts.transactions.OnLoadMoreTransactionsListener
import com.taltevio.erste.ui.accounts.transactions.ProgressViewHolder
import com.taltevio.erste.ui.accounts.transactions.TransactionProgressItem
import com.taltevio.erste.ui.accounts.transactions.TransactionsHeaderViewHolder
import com.taltevio.erste.ui.shared.AnimationAsset
import com.taltevio.erste.ui.shared.viewholders.TransactionHeaderItem
import com.taltevio.erste.ui.shared.viewholders.TransactionItem
import com.taltevio.erste.ui.shared.views.PlaceholderView
import com.taltevio.erste.ui.shared.views.cells.HeaderCellLarge
import com.taltevio.smartbanking.helpers.DateHelper

/**
 * onTransactionSelected receives the model behind the tapped transaction row; the load listener is
 * called when binding nears the end of the list.
 */
class MaestroTransactionListAdapter(
    private val onLoadMoreTransactionsListener: OnLoadMoreTransactionsListener,
    private val onTransactionSelected: (MaestroTransactionModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * With 30 items, the next page is requested once any position from 23 on is bound; the
         * trailing progress row counts toward that size.
         */
        private const val LOAD_TRIGGER_THRESHOLD = 7
        private const val VIEW_TYPE_PROGRESS = 421
        private const val VIEW_TYPE_TRANSACTIONS_HEADER = 422
        private const val VIEW_TYPE_AMOUNTS_HEADER = 423
        private const val VIEW_TYPE_TRANSACTION = 420
        private const val VIEW_TYPE_EMPTY_PLACEHOLDER = 424
    }

    /**
     * Set when a page request fires and cleared only in setItems, so further binds near the end do
     * not repeat the request while it is pending.
     */
    private var loading = false
    /**
     * Replaced on every setItems call; while false, binding never requests another page.
     */
    private var hasMoreItems = false

    private val transactionList: MutableList<TransactionItem> = arrayListOf()

    override fun getItemCount(): Int = transactionList.size

    /**
     * The first matching check wins. Any other item falls through to the transaction type, so it
     * must be a MaestroTransactionModel or the cast in onBindViewHolder throws.
     */
    override fun getItemViewType(position: Int) = when {
        transactionList[position] is AmountsHeaderItem -> VIEW_TYPE_AMOUNTS_HEADER
        transactionList[position] is EmptyPlaceholderItem -> VIEW_TYPE_EMPTY_PLACEHOLDER
        transactionList[position] is TransactionProgressItem -> VIEW_TYPE_PROGRESS
        transactionList[position] is TransactionHeaderItem -> VIEW_TYPE_TRANSACTIONS_HEADER
        else -> VIEW_TYPE_TRANSACTION
    }

    /**
     * Progress and placeholder holders need no per-position data, so they have no branch here, but
     * binding them still runs the page check below.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TransactionViewHolder -> holder.apply {
                val item = transactionList[position] as MaestroTransactionModel
                bind(item)
                // The listener is set again on every bind so that a recycled view reports the item
                // it currently shows, not the one it first displayed.
                itemView.setOnClickListener { onTransactionSelected(item) }
            }
            is AmountsHeaderViewHolder -> {
                // Bottom spacing is shown only when no transactions header follows
                val showBottomSpacing = transactionList.size <= position || transactionList[position + 1] !is TransactionHeaderItem
                holder.bind(transactionList[position] as AmountsHeaderItem, showBottomSpacing)
            }
            is TransactionsHeaderViewHolder -> holder.bind(transactionList[position] as TransactionHeaderItem)
        }

        // Request the next page when nearing the end of the list
        if (hasMoreItems && !loading && position >= transactionList.size - LOAD_TRIGGER_THRESHOLD) {
            // The flag is set before the call, so a listener that calls setItems synchronously has
            // it cleared again by that call.
            loading = true
            onLoadMoreTransactionsListener.onLoadMoreTransactions()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        VIEW_TYPE_PROGRESS -> ProgressViewHolder(ListItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        VIEW_TYPE_TRANSACTIONS_HEADER -> TransactionsHeaderViewHolder(HeaderCellLarge(parent.context))
        VIEW_TYPE_AMOUNTS_HEADER -> AmountsHeaderViewHolder(ListItemMaestroTransactionsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        VIEW_TYPE_EMPTY_PLACEHOLDER -> EmptyPlaceholderViewHolder(PlaceholderView(parent.context))
        else -> TransactionViewHolder(ListItemTransactionMaestroBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The incoming list is copied with toMutableList, so later changes to the caller's list do not
     * reach the adapter.
     */
    fun setItems(transactionList: List<TransactionItem>, hasMoreItems: Boolean) {
        this.loading = false
        this.hasMoreItems = hasMoreItems

        val updatedItems: MutableList<TransactionItem> = transactionList.toMutableList()
        // A one-element list gets the empty placeholder and never a progress row, even when
        // hasMoreItems is true; otherwise a progress row is appended only while more pages exist.
        if (transactionList.size == 1) {
            updatedItems.add(EmptyPlaceholderItem())
        } else if (hasMoreItems) {
            updatedItems.add(TransactionProgressItem())
        }
        // The callback holds the live transactionList, so the diff must be computed before that
        // list is cleared and refilled; in the reverse order the new list would be compared with
        // itself.
        val comparisonTarget = TransactionItemDiffUtilCallback(this.transactionList, updatedItems)
        val diffResult = DiffUtil.calculateDiff(comparisonTarget)
        this.transactionList.clear()
        this.transactionList.addAll(updatedItems)
        // Dispatching after the swap lets RecyclerView read the new contents when it rebinds the
        // changed rows.
        diffResult.dispatchUpdatesTo(this)
    }

    class TransactionViewHolder(private val binding: ListItemTransactionMaestroBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(transaction: MaestroTransactionModel) {
            val isReverted = transaction.isReverted
            binding.amount.text = transaction.amount.toString()

            // A reverted transaction changes three things: a grey amount background, the
            // reversed-orders text in place of the paid count, and a grey progress bar.
            binding.amount.setBackgroundResource(if (isReverted) R.drawable.bg_transaction_grey else R.drawable.bg_transaction_blue)

            binding.description.text = transaction.description
            binding.date.text = DateHelper.toString(transaction.date)
            binding.paidInstallments.text = if (isReverted) getString(R.string.reversed_orders)
            else itemView.context.getString(
                R.string.paid_installments,
                transaction.numberOfPaidInstallments,
                transaction.numberOfInstallments
            )
            binding.installmentsProgressBar.progressDrawable = getDrawableCompat(
                if (isReverted) R.drawable.progress_bar_horizontal_grey else R.drawable.progress_bar_horizontal_green
            )
            // For example, 3 of 12 paid gives 0.25 × 100 = 25, and 1 of 3 gives 33.3, which toInt
            // truncates to 33. Reverted transactions still get this value; only the drawable
            // differs.
            val percentageOfPaidInstallments =
                ((transaction.numberOfPaidInstallments.toDouble() / transaction.numberOfInstallments) * PERCENTAGE_MULTIPLIER).toInt()
            binding.installmentsProgressBar.progress = percentageOfPaidInstallments
        }

        companion object {
            private const val PERCENTAGE_MULTIPLIER = 100
        }
    }

    class AmountsHeaderViewHolder(private val binding: ListItemMaestroTransactionsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AmountsHeaderItem, showBottomSpacing: Boolean) {
            binding.installmentLimit.value = item.amounts.installmentLimit.toString()
            binding.availableAmount.value = item.amounts.availableAmount.toString()
            // The flag comes from onBindViewHolder, which bases it on the item that follows this
            // header.
            binding.bottomSpacing.isVisible = showBottomSpacing
        }
    }

    class EmptyPlaceholderViewHolder(placeholderView: PlaceholderView) : RecyclerView.ViewHolder(placeholderView) {

        init {
            // The view is built in code rather than inflated with a parent, so it gets its layout
            // params here: full width, with height wrapping its content.
            placeholderView.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            placeholderView.setDescription(R.string.there_is_no_transactions)
            placeholderView.setAnimationAsset(AnimationAsset.TRANSACTION_ORDERS)
        }
    }


    inner class TransactionItemDiffUtilCallback(
        private val oldList: List<TransactionItem>,
        private val newList: List<TransactionItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Date headers match by date and transactions by id. A progress, amounts or placeholder
         * row matches any row of the same class, so areContentsTheSame alone decides whether such
         * a row is rebound.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val transactionItem = oldList[oldItemPosition]
            val transactionItemNew = newList[newItemPosition]
            return when {
                transactionItem is TransactionHeaderItem && transactionItemNew is TransactionHeaderItem -> {
                    transactionItem.date == transactionItemNew.date
                }
                transactionItem is MaestroTransactionModel && transactionItemNew is MaestroTransactionModel -> {
                    transactionItem.id == transactionItemNew.id
                }
                transactionItem is TransactionProgressItem && transactionItemNew is TransactionProgressItem -> {
                    true
                }
                transactionItem is AmountsHeaderItem && transactionItemNew is AmountsHeaderItem -> {
                    true
                }
                transactionItem is EmptyPlaceholderItem && transactionItemNew is EmptyPlaceholderItem -> {
                    true
                }
                else -> false
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Relies on the equals of the item classes; when the values differ, a row that keeps
            // its position is rebound in place.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
