/*
 * Renders a mixed list of account rows and promotional banners, with each banner drawn either as a
 * visual-only or a complex layout depending on its type. getItemViewType picks the layout for each
 * position, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it
 * through the holder's bind. Banner rows are registered with the swipe library's item manager so
 * that a dismissible banner can be swiped open to reveal a dismiss button. Clicks on accounts and
 * banners, and banner dismissals, go out through three optional callbacks; with no callback set,
 * nothing happens.
 */
package com.taltevio.erste.ui.accounts.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.taltevio.erste.R
import com.taltevio.erste.data.models.crm.Banner
import com.taltevio.erste.data.models.crm.BannerType
import com.taltevio.erste.databinding.ListItemAccountBinding
import com.taltevio.erste.databinding.ViewBannerComplexBinding
import com.taltevio.erste.databinding.ViewBannerVisualOnlyBinding
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.ui.shared.utils.ImageUtils
import com.taltevio.erste.ui.shared.utils.formatStaticNationalIban
import com.taltevio.smartbanking.models.Account
import androidx.viewbinding.ViewBinding
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.daimajia.swipe.util.Attributes
import androidx.core.content.ContextCompat

/**
 * accountType is fixed for the adapter's lifetime, so every account row is formatted and coloured
 * the same way.
 */
class AccountListAdapter(
    private var accountItemList: List<AccountListItem>,
    private val accountType: AccountType
) : RecyclerSwipeAdapter<AccountListAdapter.BaseViewHolder>() {

    var accountSelectedListener: ((AccountModel) -> Unit)? = null
    var bannerSelectedListener: ((Banner) -> Unit)? = null
    var bannerDissmisedListener: ((Banner) -> Unit)? = null


    /**
     * Multiple mode lets several banner rows stay swiped open at the same time.
     */
    init {
        setMode(Attributes.Mode.Multiple)
    }

    /**
     * REGULAR_COMPLEX and LOAN banners use the complex layout; every other banner type falls back
     * to the visual-only layout.
     */
    private fun getBannerViewType(type: BannerType) = when (type) {
        BannerType.REGULAR_COMPLEX -> VIEW_TYPE_BANNER_COMPLEX
        BannerType.LOAN -> VIEW_TYPE_BANNER_COMPLEX
        else -> VIEW_TYPE_BANNER_VISUAL_ONLY
    }

    /**
     * A banner click first closes the swipe layout, so a recycled row does not come back half
     * open, and then reports the banner. A dismiss click removes the layout from the manager's
     * shown layouts before reporting. Both steps are skipped when the matching listener is null.
     */
    private fun setupBannerListeners(banner: Banner, container: View, swipeLayout: SwipeLayout, dismissView: View) {
        container.setOnClickListener {
            bannerSelectedListener?.let {
                swipeLayout.close()
                it.invoke(banner)
            }
        }
        dismissView.setOnClickListener {
            bannerDissmisedListener?.let {
                mItemManger.removeShownLayouts(swipeLayout)
                it.invoke(banner)
            }
        }
    }

    override fun getItemCount() = accountItemList.size

    /**
     * Only Banner items get banner view types; any other AccountListItem, such as AccountModel, is
     * treated as an account row.
     */
    override fun getItemViewType(position: Int) = accountItemList[position].let { item ->
        when (item) {
            is Banner -> getBannerViewType(item.type)
            else -> VIEW_TYPE_ACCOUNT
        }
    }

    /**
     * Every position returns the same id, but only banner rows are bound to the item manager, so
     * only they use it.
     */
    override fun getSwipeLayoutResourceId(position: Int) = R.id.swipeLayout

    /**
     * Replaces the whole list and redraws every row, with no diffing.
     */
    fun setItems(items: List<AccountListItem>) {
        accountItemList = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(accountItemList[position])
        // Only banner rows are swipeable, so only they are registered with the swipe manager
        if (holder.itemViewType != VIEW_TYPE_ACCOUNT) mItemManger.bindView(holder.itemView, position)
    }

    /**
     * VIEW_TYPE_BANNER_COMPLEX is handled by the else branch, so any unknown view type also
     * inflates the complex banner layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_ACCOUNT ->
                AccountViewHolder(
                    ListItemAccountBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            VIEW_TYPE_BANNER_VISUAL_ONLY ->
                VisualOnlyBannerViewHolder(
                    ViewBannerVisualOnlyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            else -> ComplexBannerViewHolder(
                ViewBannerComplexBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    inner class AccountViewHolder(private val binding: ListItemAccountBinding) : BaseViewHolder(binding) {

        override fun bind(item: AccountListItem) {
            // If the item is not an AccountModel, bind returns without touching the views.
            val account = item as? AccountModel ?: return
            with(binding) {
                accountName.text = account.name
                // For example, with amount "1.000,00" and currencySymbol "€", a credit card row
                // shows "1.000,00 €", while a regular row shows only "1.000,00" and passes its
                // number through formatStaticNationalIban. Any other type shows both values
                // unchanged.
                when (accountType) {
                    AccountType.REGULAR -> {
                        amount.text = account.amount
                        accountNumber.text = formatStaticNationalIban(account.accountNumber)
                    }
                    AccountType.CREDIT_CARDS -> {
                        amount.text = account.amount + " " + account.currencySymbol
                        accountNumber.text = account.accountNumber
                    }
                    else -> {
                        amount.text = account.amount
                        accountNumber.text = account.accountNumber
                    }
                }

                // Visibility is set in both branches because holders are recycled and may still
                // carry the previous row's state.
                if (account.availableAmount.isNotNullOrEmpty()) {
                    availableAmount.visibility = View.VISIBLE
                    if (accountType == AccountType.CREDIT_CARDS) {
                        availableAmount.text = itemView.context.getString(
                            R.string.available,
                            account.availableAmount + " " + account.currencySymbol
                        )
                    } else {
                        availableAmount.text =
                            itemView.context.getString(R.string.available, account.availableAmount)
                    }
                } else {
                    availableAmount.visibility = View.GONE
                }
                // A new Account is built only to look up the colour resource; the result depends
                // only on the adapter's accountType.
                accountColor.setBackgroundResource(Account().accountTypeColor(accountType))
                amount.setTextColor(ContextCompat.getColor(itemView.context, R.color.dark_blue))

                // The listener is set again on each bind so that it captures the account now
                // shown, not one from an earlier binding.
                itemView.setOnClickListener {
                    accountSelectedListener?.invoke(account)
                }
            }
        }
    }

    inner class ComplexBannerViewHolder(private val binding: ViewBannerComplexBinding) : BaseViewHolder(binding) {

        override fun bind(item: AccountListItem) {
            val banner = item as? Banner ?: return

            with(binding) {
                ImageUtils.loadImage(image, banner.visualUrl, false)
                title.text = banner.title
                subtitle.text = banner.subtitle
                // Swiping, and therefore access to the dismiss button, is enabled only for
                // dismissible banners.
                swipeLayout.setSwipeEnabled(banner.dismissible)

                // A null or empty actionText falls back to the apply_now string.
                if (banner.actionText.isNotNullOrEmpty()) {
                    action.text = banner.actionText
                } else {
                    action.setText(R.string.apply_now)
                }

                setupBannerListeners(banner, container, swipeLayout, dismissView.dismiss)
            }
        }
    }

    inner class VisualOnlyBannerViewHolder(private val binding: ViewBannerVisualOnlyBinding) : BaseViewHolder(binding) {

        override fun bind(item: AccountListItem) {
            val banner = item as? Banner ?: return

            with(binding) {
                // The visual-only layout crops the image to fill its view, unlike the complex
                // layout's loadImage call.
                ImageUtils.loadImageWithCenterCrop(image, banner.visualUrl, false)
                swipeLayout.setSwipeEnabled(banner.dismissible)

                setupBannerListeners(banner, container, swipeLayout, dismissView.dismiss)
            }
        }
    }

    /**
     * The binding's root becomes the holder's itemView, which the adapter passes to the swipe
     * manager.
     */
    abstract class BaseViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: AccountListItem)
    }

    /**
     * getItemViewType and onCreateViewHolder must agree on these values.
     */
    companion object {
        private const val VIEW_TYPE_ACCOUNT = 0
        private const val VIEW_TYPE_BANNER_VISUAL_ONLY = 1
        private const val VIEW_TYPE_BANNER_COMPLEX = 2
    }
}
