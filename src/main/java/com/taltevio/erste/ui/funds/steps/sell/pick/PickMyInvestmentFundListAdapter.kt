/*
 * Binds a fixed list of investment fund cards to rows, one row per item, filling name, total
 * value, share price and share count through formatted strings. Tapping a row hands that row's
 * item to the callback the adapter was built with.
 */
package com.taltevio.erste.ui.funds.steps.sell.pick

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltevio.erste.R
import com.taltevio.erste.databinding.ListItemFundBinding
import com.taltevio.erste.extensions.getString
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.funds.list.FundListItem

class PickMyInvestmentFundListAdapter(
    private val items: List<FundListItem.Card.Investment>,
    private val onFundSelected: (FundListItem) -> Unit
) : RecyclerView.Adapter<PickMyInvestmentFundListAdapter.FundViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FundViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundViewHolder {
        val binding = ListItemFundBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return FundViewHolder(binding)
    }

    /**
     * Inner so each row can reach the adapter's onFundSelected callback.
     */
    inner class FundViewHolder(private val binding: ListItemFundBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FundListItem.Card.Investment) {
            binding.fundName.text = item.accountName
            binding.totalValue.text = getString(R.string.fund_value, item.amount)
            binding.sharePrice.text = getString(R.string.share_price_format, item.sharePrice)
            binding.numberOfShares.text = getString(R.string.number_of_shares_format, item.shareNumber)
            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows, and throttling limits repeated taps.
            binding.root.setThrottlingClickListener { onFundSelected.invoke(item) }
        }
    }
}
