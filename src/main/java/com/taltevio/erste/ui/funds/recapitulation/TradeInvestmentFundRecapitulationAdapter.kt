/*
 * Shows the recapitulation rows in a RecyclerView as either section headers or label and value
 * cells. getItemViewType sends cell items to the cell type and every other item to the header
 * type. onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the item to
 * whichever holder implements HasBind. The item list is fixed at construction, so new data needs a
 * new adapter.
 */
package com.taltevio.erste.ui.funds.recapitulation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ListItemRecapitulationCellBinding
import com.taltevio.erste.databinding.ListItemRecapitulationHeaderBinding
import com.taltevio.erste.extensions.getString

class TradeInvestmentFundRecapitulationAdapter(
    private val items: List<TradeInvestmentFundRecapitulationListItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int) =
        when (items[position]) {
            is TradeInvestmentFundRecapitulationCellItem -> VIEW_TYPE_CELL
            else -> VIEW_TYPE_HEADER
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_CELL -> CellViewHolder(ListItemRecapitulationCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else -> HeaderViewHolder(ListItemRecapitulationHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? HasBind)?.bind(items[position])
    }

    override fun getItemCount() = items.size

    interface HasBind {
        fun bind(item: TradeInvestmentFundRecapitulationListItem)
    }

    inner class HeaderViewHolder(private val binding: ListItemRecapitulationHeaderBinding) : RecyclerView.ViewHolder(binding.root), HasBind {
        override fun bind(item: TradeInvestmentFundRecapitulationListItem) {
            // An item that is neither a cell nor a header still gets this holder but is not bound,
            // so the view keeps any earlier text.
            if (item is TradeInvestmentFundRecapitulationHeaderItem) {
                binding.headerText.text = getString(item.labelRes)
            }
        }
    }

    inner class CellViewHolder(private val binding: ListItemRecapitulationCellBinding) : RecyclerView.ViewHolder(binding.root), HasBind {
        override fun bind(item: TradeInvestmentFundRecapitulationListItem) {
            if (item is TradeInvestmentFundRecapitulationCellItem) {
                // Only the deposit amount label takes the currency symbol as a format argument,
                // and for that label currencySymbol must be non-null or the !! throws.
                if (item.labelRes == R.string.amount_deposit_currency) {
                    binding.infoCell.setLabel(getString(item.labelRes, item.currencySymbol!!))
                } else {
                    binding.infoCell.setLabel(getString(item.labelRes))
                }
                // The text comes from getValueString, so a set valueRes wins over value.
                binding.infoCell.setValue(item.getValueString(itemView.context))
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_CELL = 0
        private const val VIEW_TYPE_HEADER = 1
    }
}
