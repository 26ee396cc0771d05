/*
 * Shows national group transactions in a RecyclerView, below one header row that reuses a single
 * supplied summary View. getItemViewType marks position 0 as the summary. onCreateViewHolder then
 * wraps summaryView or inflates a transaction row. onBindViewHolder fills only transaction
 * holders, shifting the position down by one.
 */
package com.taltevio.erste.ui.payments.signing.group.national

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.R
import com.taltevio.erste.extensions.format
import com.taltevio.erste.extensions.inflate

class NationalGroupSigningTransactionsAdapter(
    private val transactionList: List<NationalGroupTransaction>,
    private val summaryView: View
) : RecyclerView.Adapter<NationalGroupSigningTransactionsAdapter.ViewHolder>() {

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    // One extra row for the summary shown at the top
    override fun getItemCount() = transactionList.size + 1
    /**
     * With an empty list only position 0 exists, so just the summary shows. With three
     * transactions, positions 1 to 3 map to list indexes 0 to 2.
     */
    override fun getItemViewType(position: Int) =
        if (position == 0) VIEW_TYPE_SUMMARY else VIEW_TYPE_TRANSACTION

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Transactions start after the summary row
        (holder as? TransactionViewHolder)?.bind(transactionList[position - 1])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        if (viewType == VIEW_TYPE_SUMMARY) {
            // Every summary holder gets the same summaryView instance, which is never inflated or
            // bound here.
            return SummaryViewHolder(summaryView)
        }

        return TransactionViewHolder(parent.inflate(R.layout.list_item_transaction))

    }

    class TransactionViewHolder(view: View) : NationalGroupSigningTransactionsAdapter.ViewHolder(view) {

        fun bind(item: NationalGroupTransaction) {
            // A null description or date falls back to empty text, so a recycled row never keeps
            // the previous item's values.
            itemView.findViewById<TextView>(R.id.description).text = item.description ?: ""
            itemView.findViewById<TextView>(R.id.date).text =
                item.date?.let { it.format() } ?: ""
            itemView.findViewById<TextView>(R.id.amount).text = item.amount.toString()
        }
    }

    class SummaryViewHolder(view: View) : NationalGroupSigningTransactionsAdapter.ViewHolder(view)

    companion object {
        private const val VIEW_TYPE_SUMMARY = 420
        private const val VIEW_TYPE_TRANSACTION = 421
    }
}
