/*
 * Lists the selected SEPA transactions under a summary row supplied by the caller. getItemViewType
 * marks position 0 as the summary and every later position as a transaction. onCreateViewHolder
 * wraps the given summary view unchanged or inflates a transaction row. onBindViewHolder binds
 * only transaction rows, shifting the position back by one to index the list.
 */
package com.taltevio.erste.ui.payments.signing.group.sepa

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.R
import com.taltevio.erste.extensions.inflate
import com.taltevio.erste.extensions.toFormattedMoneyString
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaTransactionItem
import com.taltevio.erste.ui.payments.formatDate
import com.taltevio.erste.ui.shared.utils.CurrencyUtils

class SepaGroupSigningTransactionsAdapter(
    private val transactionList: List<SepaTransactionItem>,
    private val summaryView: View
) : RecyclerView.Adapter<SepaGroupSigningTransactionsAdapter.ViewHolder>() {
    companion object {
        /**
         * The two values only need to differ from each other; they tell row kinds apart.
         */
        private const val VIEW_TYPE_SUMMARY = 420
        private const val VIEW_TYPE_TRANSACTION = 421
    }

    // The first row is the summary view, the transactions follow it
    override fun getItemCount(): Int = transactionList.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position == 0) {
            VIEW_TYPE_SUMMARY
        } else {
            VIEW_TYPE_TRANSACTION
        }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        if (holder is TransactionViewHolder) {
            // Row positions are one ahead of list indices, so position 1 binds transactionList[0].
            holder.bind(transactionList[position - 1])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder =
        if (viewType == VIEW_TYPE_SUMMARY) {
            // The caller's view instance is used as is and is never bound.
            SummaryViewHolder(summaryView)
        } else {
            TransactionViewHolder(parent.inflate(R.layout.list_item_transaction))
        }

    /**
     * A shared base type lets the adapter return and bind both row kinds.
     */
    abstract class ViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view)

    class SummaryViewHolder(
        view: View,
    ) : ViewHolder(view)

    class TransactionViewHolder(
        view: View,
    ) : ViewHolder(view) {
        fun bind(item: SepaTransactionItem) {
            itemView.findViewById<TextView>(R.id.description).text = item.receipientName
            itemView.findViewById<TextView>(R.id.date).text = formatDate(item.currencyDate)
            // A positive amount is shown with a leading minus and the symbol found from the
            // numeric currency code; a zero or negative amount leaves the field empty.
            if (item.currencyAmount > 0) {
                itemView.findViewById<TextView>(R.id.amount).text =
                    "-${item.currencyAmount.toFormattedMoneyString()} ${CurrencyUtils.getCurrencyByNumber(item.currencyCode.toString())?.currencySymbol}"
            } else {
                itemView.findViewById<TextView>(R.id.amount).text = ""
            }
        }
    }
}
