/*
 * Shows fund list rows in a RecyclerView, using a trade-actions header layout for InvestmentHeader
 * items and an account card layout for every other item. getItemViewType maps each item to a view
 * type, onCreateViewHolder inflates the matching holder, and each holder's bind checks with
 * require that it received the matching item kind. Header taps log an analytics event and then
 * pass a FundTradeAction to the listener set through setOnHeaderActionListener. Card taps pass the
 * bound item to onFundSelected. The adapter keeps the list given at construction and never changes
 * it.
 */
package com.taltevio.erste.ui.funds.list

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ListItemAccountBinding
import com.taltevio.erste.databinding.ViewFundActionsBinding
import com.taltevio.erste.extensions.context
import com.taltevio.erste.extensions.getString
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.shared.utils.Basket
import androidx.core.content.ContextCompat

class FundListAdapter(
    private val analyticsLogger: AnalyticsLogger,
    private val items: List<FundListItem>,
    private val isSellActionEnabled: Boolean,
    private val onFundSelected: (accountId: FundListItem) -> Unit
) : RecyclerView.Adapter<FundListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any item that is not an InvestmentHeader, including both Card variants, gets the card type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is FundListItem.InvestmentHeader -> VIEW_TYPE_HEADER
            else -> VIEW_TYPE_CARD
        }
    }

    /**
     * Stays null until set, and header taps then still log analytics but deliver no action. The
     * click lambdas read this field at tap time, so a listener set after binding still takes
     * effect.
     */
    private var onHeaderActionListener: ((action: FundTradeAction) -> Unit)? = null

    fun setOnHeaderActionListener(listener: ((action: FundTradeAction) -> Unit)?) {
        onHeaderActionListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType comes from getItemViewType, so a header position always gets a HeaderViewHolder
        // and its require check holds.
        return if (viewType == VIEW_TYPE_HEADER) {
            val header = ViewFundActionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            HeaderViewHolder(header)
        } else {
            val card = ListItemAccountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CardViewHolder(card)
        }
    }

    abstract class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Defaults to the holder's root view, and neither holder here overrides it.
         */
        open val containerView: View?
            get() = itemView

        abstract fun bind(item: FundListItem)
    }

    inner class HeaderViewHolder(
        private val binding: ViewFundActionsBinding
    ) : ViewHolder(binding.root) {

        override fun bind(item: FundListItem) {
            // Throws IllegalArgumentException if given another item kind, and smart-casts item for
            // the lines below.
            require(item is FundListItem.InvestmentHeader)

            // Sell is disabled only when the list is empty and selling is off. For example,
            // isEmptyState=true with isSellActionEnabled=false disables it, while
            // isEmptyState=true with isSellActionEnabled=true enables it. Both branches set the
            // state and icon because holders are reused between binds.
            if (item.isEmptyState && !isSellActionEnabled) {
                binding.sellAction.isEnabled = false
                binding.sellAction.setIcon(R.drawable.ic_fund_sell_disable)
            } else {
                binding.sellAction.isEnabled = true
                binding.sellAction.setIcon(R.drawable.ic_fund_sell_george_blue)
            }

            binding.emptyPlaceholderLabel.isVisible = item.isEmptyState

            // The text is set only when the label is shown, so a hidden label keeps whatever text
            // it had before.
            if (item.isEmptyState) {
                // The placeholder is built with Basket from the format resource, adding the
                // issue-request text with a bold StyleSpan.
                binding.emptyPlaceholderLabel.text = Basket(
                    getString(R.string.investment_fund_placeholder_format)
                ).add(
                    context.getString(R.string.fund_issue_request),
                    StyleSpan(
                        Typeface.BOLD
                    )
                ).grab()
            }

            // Each bind replaces the previous listener. The event is logged before the action is
            // forwarded.
            binding.purchaseAction.setThrottlingClickListener {
                analyticsLogger.logEvent(
                    AnalyticsEvents.MenuFundsIssueEvent(),
                    AnalyticsScreens.MenuScreen()
                )

                onHeaderActionListener?.invoke(FundTradeAction.PURCHASE)
            }

            // Logs the repurchase event, then forwards SELL to the header listener if one is set.
            binding.sellAction.setThrottlingClickListener {
                analyticsLogger.logEvent(
                    AnalyticsEvents.MenuFundsRepurchaseEvent(),
                    AnalyticsScreens.MenuScreen()
                )

                onHeaderActionListener?.invoke(FundTradeAction.SELL)
            }
        }
    }

    inner class CardViewHolder(
        private val binding: ListItemAccountBinding
    ) : ViewHolder(binding.root) {

        override fun bind(item: FundListItem) {
            require(item is FundListItem.Card)

            binding.run {
                accountName.text = item.accountName
                accountNumber.text = item.accountNumber
                // Every card uses the same fixed colour strip, whatever the fund type.
                accountColor.setBackgroundResource(R.color.forest)

                amount.text = item.amount
                amount.setTextColor(ContextCompat.getColor(context, R.color.dark_blue))

                // Only Investment cards show a share price line.
                if (item is FundListItem.Card.Investment) {
                    availableAmount.text = getString(
                        R.string.share_price_format,
                        item.sharePrice
                    )
                } else {
                    // Pension cards hide the share-price view and instead give the amount a bottom
                    // padding of spacing_2x.
                    availableAmount.hide()

                    amount.setPadding(
                        amount.paddingLeft,
                        amount.paddingTop,
                        amount.paddingRight,
                        context.resources.getDimensionPixelSize(R.dimen.spacing_2x)
                    )
                }

                // Tapping the card passes the bound item itself, not just an id, to
                // onFundSelected.
                root.setThrottlingClickListener {
                    onFundSelected(item)
                }
            }
        }
    }

    companion object {
        /**
         * Private ids returned by getItemViewType and compared in onCreateViewHolder. They only
         * need to differ from each other.
         */
        private const val VIEW_TYPE_HEADER = 420
        private const val VIEW_TYPE_CARD = 421
    }
}
