/*
 * RecyclerView adapter that shows each whitelist transaction's recipient name and formatted IBAN,
 * and reports a tapped row through onItemSelected. The item list is fixed when the adapter is
 * built and has no update method, so new data needs a new adapter, as the activity creates on each
 * showTransactions.
 */
package com.taltevio.erste.ui.whitelist.history

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltevio.erste.data.models.whitelist.WhitelistTransaction
import com.taltevio.erste.databinding.ListItemWhitelistTransactionBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.shared.utils.formatStaticNationalIban

class WhitelistTransactionsAdapter(
    private val items: List<WhitelistTransaction>,
    private val onItemSelected: (transaction: WhitelistTransaction) -> Unit
) : RecyclerView.Adapter<WhitelistTransactionsAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the parent so its layout params apply, but without attaching, since the
        // RecyclerView adds the row itself.
        return ViewHolder(
            ListItemWhitelistTransactionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Declared inner so rows can reach the adapter's onItemSelected.
     */
    inner class ViewHolder(private val binding: ListItemWhitelistTransactionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WhitelistTransaction) {
            binding.apply {
                recipientName.text = item.recipientName
                recipientIban.text = formatStaticNationalIban(item.recipientIban)
                // The listener is set on every bind, so a recycled row reports the item it
                // currently shows.
                root.setThrottlingClickListener {
                    onItemSelected(item)
                }
            }
        }
    }
}
