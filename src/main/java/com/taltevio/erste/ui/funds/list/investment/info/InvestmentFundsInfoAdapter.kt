/*
 * Shows the fund info screen's mixed list in a RecyclerView. Each item subtype maps to its own
 * view type, layout binding and holder, and items are filled in through the HasBind interface.
 * Contract rows and fund cards pass throttled clicks to callbacks set with onDownloadContract and
 * onItemSelected. Those callbacks are read at click time, so a tap does nothing until one is set.
 * The isForInfoScreen flag makes fund cards show either an arrow or a minimum investment amount.
 */
package com.taltevio.erste.ui.funds.list.investment.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ListItemInvestmentFundContractBinding
import com.taltevio.erste.databinding.ListItemInvestmentFundGeneralInfoBinding
import com.taltevio.erste.databinding.ListItemInvestmentFundInfoCardBinding
import com.taltevio.erste.extensions.getString
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.show
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens

class InvestmentFundsInfoAdapter(
    private val analyticsLogger: AnalyticsLogger,
    private val items: List<InvestmentFundInfoItem>,
    private val isForInfoScreen: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        /**
         * The three view-type values only need to differ from each other. getItemViewType and
         * onCreateViewHolder must agree on them.
         */
        private const val VIEW_TYPE_CONTRACT = 420

        private const val VIEW_TYPE_INFO = 421

        private const val VIEW_TYPE_ITEM = 422
    }

    /**
     * Stays null until onDownloadContract is called, so taps on a contract row do nothing before
     * then.
     */
    private var onDownloadContract: (() -> Unit)? = null

    private var onItemSelected: ((InvestmentFundInfoItem.Fund) -> Unit)? = null

    /**
     * A new item subtype needs its own constant here and a branch in onCreateViewHolder. Without
     * that branch, its view type falls to the else branch and gets a fund card holder.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is InvestmentFundInfoItem.Contract -> VIEW_TYPE_CONTRACT
        is InvestmentFundInfoItem.Info -> VIEW_TYPE_INFO
        is InvestmentFundInfoItem.Fund -> VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The general info holder does not implement HasBind, so its row is never bound and shows
        // only its inflated layout.
        if (holder is HasBind) holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_CONTRACT -> ContractViewHolder(
                ListItemInvestmentFundContractBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            VIEW_TYPE_INFO -> ViewHolder(
                ListItemInvestmentFundGeneralInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> ItemViewHolder(
                ListItemInvestmentFundInfoCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    override fun getItemCount(): Int = items.size

    /**
     * Stores the callback, replacing any earlier one. Contract rows already on screen pick it up
     * on their next tap.
     */
    fun onDownloadContract(onDownloadContract: () -> Unit) {
        this.onDownloadContract = onDownloadContract
    }

    fun onItemSelected(onItemSelected: (InvestmentFundInfoItem.Fund) -> Unit) {
        this.onItemSelected = onItemSelected
    }

    inner class ViewHolder(
        binding: ListItemInvestmentFundGeneralInfoBinding
    ) : RecyclerView.ViewHolder(binding.root)


    inner class ContractViewHolder(private val binding: ListItemInvestmentFundContractBinding) :
        RecyclerView.ViewHolder(binding.root),
        HasBind {

        override fun bind(item: InvestmentFundInfoItem) {
            // Throws IllegalArgumentException if the item at this position is not a Contract,
            // which can only happen when view types and items disagree.
            require(item is InvestmentFundInfoItem.Contract)
            binding.signingDate.text =
                getString(R.string.signing_date, item.date)
            // The listener reads the field when tapped, so a callback set after binding still
            // works.
            binding.root.setThrottlingClickListener {
                onDownloadContract?.invoke()
            }
        }
    }

    inner class ItemViewHolder(private val binding: ListItemInvestmentFundInfoCardBinding) :
        RecyclerView.ViewHolder(binding.root),
        HasBind {

        override fun bind(item: InvestmentFundInfoItem) {
            require(item is InvestmentFundInfoItem.Fund)
            binding.fundName.text = item.name
            binding.sharePrice.text =
                getString(R.string.share_price_format, item.sharePrice)

            // Both branches set the arrow and the amount view because holders are recycled.
            // Without that, a card could keep the visibility from a previous bind.
            if (isForInfoScreen) {
                binding.arrow.show()
                binding.minimalInvestmentAmount.hide()
            } else {
                binding.arrow.hide()
                binding.minimalInvestmentAmount.text = getString(
                    R.string.min_investment_amount,
                    item.minimalInvestmentAmount
                )
                binding.minimalInvestmentAmount.show()
            }

            // The analytics event is logged on every tap, even when no selection callback is set.
            binding.root.setThrottlingClickListener {
                analyticsLogger.logEvent(AnalyticsEvents.MenuFundsDetailsEvent(),
                    AnalyticsScreens.FundsInfoScreen())

                onItemSelected?.invoke(item)
            }
        }
    }

    /**
     * Implemented only by holders that show data from their item. onBindViewHolder skips any
     * holder without it.
     */
    interface HasBind {
        fun bind(item: InvestmentFundInfoItem)
    }
}
