/*
 * Android list adapter for the payment items of a corporate file, showing each item's name, date,
 * message, amount, a selection checkbox and a Vop status banner. getView binds each row through a
 * ViewHolder that it keeps in the row's tag. It sets the checkbox from the item's orderFlag, the
 * client's sign/execute permission and the selections, which are stored by list position. Binding
 * a row past the middle of the list asks mLoadMoreListener for the next page once. The loading
 * flag stays set until appendItems adds the page and clears it.
 */
package com.taltevio.erste.ui.files.details.pager.file

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ListItemPaymentorderUnsignedBinding
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.ui.payments.corporate.VopStatus
import com.taltevio.erste.ui.payments.corporate.vopFilesStatusMessage
import com.taltevio.erste.ui.payments.corporate.vopStatusColor
import com.taltevio.erste.ui.payments.corporate.vopStatusMessage
import com.taltevio.erste.ui.shared.utils.CurrencyUtils
import com.taltevio.smartbanking.helpers.AnimationHelper
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.mvp.listeners.LoadMoreListener
import com.taltevio.smartbanking.retrofit.model.PaymentItem

/**
 * hasNextSet is copied into mHasNextSet in init, and appendItems later overwrites it; the two
 * listeners receive row clicks and the selection-limit event.
 */
class CorporateFileDetailsAdapter(
    private val mContext: Context,
    items: List<PaymentItem>,
    private val mLoadMoreListener: LoadMoreListener,
    hasNextSet: Boolean,
    private val mOnPaymentItemClickListener: OnPaymentItemClickListener?,
    private val onLimitReachedListener: OnLimitReachedListener,
    private val client: Client
) : BaseAdapter() {

    /**
     * A private mutable copy, so appendItems can grow the list without changing the caller's list.
     */
    private val mPaymentItems = items.toMutableList()
    private var mHasNextSet = false
    /**
     * Set when getView requests a page and cleared only by appendItems, so at most one onLoadMore
     * call is pending at a time.
     */
    private var mIsCurrentlyLoading = false
    /**
     * Keyed by list position, and a key is present only while its row is checked, because
     * unchecking deletes it; size() is therefore the selection count. Appended items go to the
     * end, so existing keys keep pointing at the same items.
     */
    private val mSelectedItems = SparseBooleanArray()
    /**
     * Recomputed over the whole list on every getView call.
     */
    private var showOnlyUnavailable: Boolean = false

    init {
        mHasNextSet = hasNextSet
    }

    override fun getCount(): Int {
        return mPaymentItems.size
    }

    override fun getItem(position: Int): PaymentItem {
        return mPaymentItems[position]
    }

    /**
     * Ids are only as distinct as PaymentItem.hashCode values, so equal items share an id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }

    /**
     * A null list still updates the next-page flag and refreshes the view; only the loading flag
     * reset lets paging start again.
     */
    fun appendItems(items: List<PaymentItem>?, hasNext: Boolean) {
        mHasNextSet = hasNext
        if (items != null) {
            mPaymentItems.addAll(items)
        }
        notifyDataSetChanged()
        mIsCurrentlyLoading = false
    }

    /**
     * Returns the OK-flagged items only when the client has sign/execute permission, otherwise an
     * empty list. Example: flags OK, NOT_OK, OK with permission give two items.
     */
    fun getAllValidItems(): MutableList<PaymentItem> {
        val validItems = mutableListOf<PaymentItem>()
        if (!mPaymentItems.isNullOrEmpty() && mPaymentItems.size > 0) {
            for (paymentItem in mPaymentItems) {
                if (paymentItem.orderFlag == PaymentItem.OrderFlag.OK && client.hasSignExecutePermission()) validItems.add(
                    paymentItem
                )
            }
        }
        return validItems
    }

    /**
     * SparseBooleanArray keeps keys in ascending order, so the result follows list order: if
     * positions 4 and 1 are checked, the result is [item 1, item 4].
     */
    fun getSelectedItems(): MutableList<PaymentItem> {
        val selectedItems = mutableListOf<PaymentItem>()
        for(i in 0 until mSelectedItems.size()) {
            selectedItems.add(mPaymentItems[mSelectedItems.keyAt(i)])
        }
        return selectedItems
    }

    /**
     * Storing itself in the root's tag lets getView recover the holder from a recycled row.
     */
    class ViewHolder(val binding: ListItemPaymentorderUnsignedBinding) {
        val context: Context = binding.root.context

        init {
            binding.root.tag = this
        }

        /**
         * Null or empty partyNameMatch hides the banner. Otherwise, when any item in the list is
         * UNAVAILABLE, this row also shows UNAVAILABLE whatever its own value. Otherwise the key
         * maps to its VopStatus, and an unrecognised key becomes ERROR.
         */
        internal fun showVop(paymentItem: PaymentItem, showOnlyUnavailable: Boolean) {
            val vopStatus = paymentItem.partyNameMatch
            when {
                !vopStatus.isNotNullOrEmpty() -> {
                    binding.vopResponseMessage.visibility = View.GONE
                }
                showOnlyUnavailable -> {
                    showVopStatus(VopStatus.UNAVAILABLE, "")
                }
                else -> {
                    when {
                        vopStatus.isNotNullOrEmpty() -> {
                            when {
                                vopStatus == VopStatus.MATCH.key -> {
                                    showVopStatus(VopStatus.MATCH, "")
                                }
                                vopStatus == VopStatus.NO_MATCH.key -> {
                                    showVopStatus(VopStatus.NO_MATCH, "")
                                }
                                vopStatus == VopStatus.CLOSE_MATCH.key -> {
                                    // Only a close match passes the matched name, which is then
                                    // shown in bold.
                                    showVopStatus(VopStatus.CLOSE_MATCH, paymentItem.vopMatchedName)
                                }
                                vopStatus == VopStatus.UNAVAILABLE.key -> {
                                    showVopStatus(VopStatus.UNAVAILABLE, "")
                                }
                                else -> {
                                    showVopStatus(VopStatus.ERROR, "")
                                }
                            }
                        }
                        else -> {
                            binding.vopResponseMessage.visibility = View.GONE
                        }
                    }
                }
            }
        }

        /**
         * MATCH and ERROR only hide the banner; the other statuses fill and show it.
         */
        fun showVopStatus(vopStatus: VopStatus, vopMatchedName: String) {
            when (vopStatus) {
                VopStatus.MATCH -> {
                    binding.vopResponseMessage.visibility = View.GONE
                }
                VopStatus.NO_MATCH -> {
                    showVopNoMatchMessage(vopStatus)
                }
                VopStatus.CLOSE_MATCH -> {
                    showVopCloseMatchMessage(vopStatus, vopMatchedName)
                }
                VopStatus.UNAVAILABLE -> {
                    showVopUnavailableMessage(vopStatus)
                }
                VopStatus.ERROR -> {
                    binding.vopResponseMessage.visibility = View.GONE
                }
            }
        }

        /**
         * NO_MATCH and CLOSE_MATCH use the same disclaimer and differ only in icon, red here and
         * blue for a close match; UNAVAILABLE has its own disclaimer string.
         */
        private fun showVopNoMatchMessage(vopStatus: VopStatus) {
            val disclaimerMsg = context.getString(R.string.ebc_vop_disclamer_warning_info)
            setVopMessage(
                vopStatus,
                "",
                R.drawable.ic_info_red,
                disclaimerMsg
            )
        }

        private fun showVopUnavailableMessage(vopStatus: VopStatus) {
            val disclaimerMsg = context.getString(R.string.ebc_vop_disclamer_warning_info_noap)
            setVopMessage(
                vopStatus,
                "",
                R.drawable.ic_info_red,
                disclaimerMsg
            )
        }

        private fun showVopCloseMatchMessage(
            vopStatus: VopStatus,
            vopMatchedName: String
        ) {
            val disclaimerMsg = context.getString(R.string.ebc_vop_disclamer_warning_info)
            setVopMessage(
                vopStatus,
                vopMatchedName,
                R.drawable.ic_info_blue,
                disclaimerMsg
            )
        }

        /**
         * The background comes from vopStatusColor. UNAVAILABLE and ERROR use
         * vopFilesStatusMessage and no name. Other statuses insert the matched name into
         * vopStatusMessage, and every path bolds the disclaimer prefix.
         */
        private fun setVopMessage(
            vopStatus: VopStatus,
            vopMatchedName: String,
            drawableId: Int,
            disclaimerMsg: String
        ) {
            binding.vopResponseMessage.visibility = View.VISIBLE
            binding.vopResponseMessage.setBackgroundResource(vopStatusColor(vopStatus))
            binding.infoIcon.setImageDrawable(AppCompatResources.getDrawable(context, drawableId))
            if (vopStatus == VopStatus.UNAVAILABLE || vopStatus == VopStatus.ERROR) {
                binding.vopResponseMessageText.text = vopFilesStatusMessage(context, vopStatus)
                val disclaimerSpannableString = disclaimerSpannableString(disclaimerMsg)
                binding.vopResponseMessageDisclaimerText.text = disclaimerSpannableString
            } else {
                val statusMessage = vopStatusMessage(context, vopStatus)
                val matchNameSpannableString = vopResponseMatchNameSpannableString(
                    vopMatchedName,
                    statusMessage
                )
                binding.vopResponseMessageText.text = matchNameSpannableString
                val disclaimerSpannableString = disclaimerSpannableString(disclaimerMsg)
                binding.vopResponseMessageDisclaimerText.text = disclaimerSpannableString
            }
        }

        /**
         * statusMessage must contain a placeholder so the name appears in the result. Example:
         * "Name is %s" with "ABC" gives "Name is ABC", with characters 8 to 11 in bold.
         */
        private fun vopResponseMatchNameSpannableString(
            vopMatchedName: String,
            statusMessage: String
        ): SpannableString {
            val message = String.format(
                statusMessage, vopMatchedName
            )
            val matchName = SpannableString(
                message
            )
            // indexOf takes the first occurrence, so when the name also appears earlier in the
            // template text, that earlier copy is the one made bold. An empty name gives a
            // zero-length span at 0.
            val start1 = message.indexOf(vopMatchedName)
            val end1 = vopMatchedName.length + start1
            matchName.setSpan(StyleSpan(Typeface.BOLD), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return matchName
        }

        /**
         * Same scheme as the match name: the prefix string fills the disclaimer's placeholder, and
         * its first occurrence is made bold.
         */
        private fun disclaimerSpannableString(disclaimerMsg: String): SpannableString {
            val message = String.format(
                disclaimerMsg, context.getString(R.string.ebc_vop_disclamer_warning_info_prefix)
            )
            val disclaimer = SpannableString(
                message
            )
            val start1 = message.indexOf(context.getString(R.string.ebc_vop_disclamer_warning_info_prefix))
            val end1 = start1 + context.getString(R.string.ebc_vop_disclamer_warning_info_prefix).length
            disclaimer.setSpan(StyleSpan(Typeface.BOLD), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return disclaimer
        }

    }

    // Aligns name and date to the start guideline when the checkbox is hidden, otherwise next to the checkbox.
    private fun toggleCheckboxVisibility(binding: ListItemPaymentorderUnsignedBinding, hide: Boolean) {
        // Cloning the current constraints means only the start anchors of name and date change.
        val root: ConstraintLayout = binding.root
        val constraintSet = ConstraintSet()
        constraintSet.clone(root)
        // Rows are recycled, so both branches set both anchors and the visibility; a view reused
        // from an instant-payment row gets its checkbox layout back.
        if (hide) {
            constraintSet.connect(R.id.transaction_name, ConstraintSet.START, R.id.startGuideline, ConstraintSet.START)
            constraintSet.connect(R.id.transaction_date, ConstraintSet.START, R.id.startGuideline, ConstraintSet.START)
            constraintSet.applyTo(root)
            binding.checkbox.visibility = View.GONE
            return
        }
        constraintSet.connect(R.id.transaction_name, ConstraintSet.START, R.id.checkbox, ConstraintSet.END)
        constraintSet.connect(R.id.transaction_date, ConstraintSet.START, R.id.checkbox, ConstraintSet.END)
        constraintSet.applyTo(root)
        binding.checkbox.visibility = View.VISIBLE
    }

    override fun getView(position: Int, cv: View?, parent: ViewGroup): View {
        var convertView = cv
        val item = getItem(position)
        val holder: ViewHolder
        if (convertView == null) {
            val binding = ListItemPaymentorderUnsignedBinding.inflate(
                LayoutInflater.from(
                    mContext
                ),
                parent,
                false
            )
            holder = ViewHolder(binding)
            convertView = holder.binding.root
        } else {
            // The holder was put in the tag by ViewHolder's init when the view was inflated.
            holder = convertView.tag as ViewHolder
        }

        // Instant outgoing payments get no checkbox; their text aligns to the start guideline
        // instead.
        val isInstantPayment = item.orderType != null && item.orderType == "INSTANT_PAYMENT_OUT"

        toggleCheckboxVisibility(holder.binding, isInstantPayment)

        // Cleared before isChecked is set below, so binding a recycled checkbox does not fire the
        // previous row's listener with its old position.
        holder.binding.checkbox.setOnCheckedChangeListener(null)

        // Resets the checkbox alpha before the flag-specific branches, which pass the two
        // constants in either order.
        AnimationHelper.alpha(holder.binding.checkbox, ANIMATION_ALPHA_TRANSPARENT, ANIMATION_ALPHA_FULLY_OPAQUE)

        showOnlyUnavailable = mPaymentItems.any { it.partyNameMatch == VopStatus.UNAVAILABLE.key }

        holder.showVop(item, showOnlyUnavailable)

        // OK and the else branch are identical: enabled state and alpha follow the permission, and
        // the checked state comes from the selections. NOT_OK and ALREADY_SIGNED_UNCHECKED show
        // the error icon with a disabled, unchecked box. ALREADY_SIGNED_CHECKED shows a disabled,
        // checked box. NOT_OK leaves the alpha from the reset above.
        when (item.orderFlag) {
            PaymentItem.OrderFlag.OK -> {
                holder.binding.checkboxError.visibility = View.GONE

                val canExecute = client.hasSignExecutePermission()

                if (canExecute) AnimationHelper.alpha(holder.binding.checkbox, ANIMATION_ALPHA_TRANSPARENT, ANIMATION_ALPHA_FULLY_OPAQUE)
                else AnimationHelper.alpha(holder.binding.checkbox, ANIMATION_ALPHA_FULLY_OPAQUE, ANIMATION_ALPHA_TRANSPARENT)

                holder.binding.checkbox.isEnabled = canExecute
                // SparseBooleanArray returns false for a position that was never checked.
                holder.binding.checkbox.isChecked = mSelectedItems[position]
            }
            PaymentItem.OrderFlag.NOT_OK -> {
                holder.binding.checkboxError.visibility = View.VISIBLE
                holder.binding.checkbox.isChecked = false
                holder.binding.checkbox.isEnabled = false
            }
            PaymentItem.OrderFlag.ALREADY_SIGNED_CHECKED_CHECKBOX -> {
                holder.binding.checkboxError.visibility = View.GONE
                holder.binding.checkbox.isChecked = true
                holder.binding.checkbox.isEnabled = false
                AnimationHelper.alpha(holder.binding.checkbox, ANIMATION_ALPHA_FULLY_OPAQUE, ANIMATION_ALPHA_TRANSPARENT)
            }
            PaymentItem.OrderFlag.ALREADY_SIGNED_UNCHECKED_CHECKBOX -> {
                holder.binding.checkboxError.visibility = View.VISIBLE
                holder.binding.checkbox.isChecked = false
                holder.binding.checkbox.isEnabled = false
                AnimationHelper.alpha(holder.binding.checkbox, ANIMATION_ALPHA_FULLY_OPAQUE, ANIMATION_ALPHA_TRANSPARENT)
            }
            else -> {
                holder.binding.checkboxError.visibility = View.GONE

                val canExecute = client.hasSignExecutePermission()

                if (canExecute) AnimationHelper.alpha(holder.binding.checkbox, ANIMATION_ALPHA_TRANSPARENT, ANIMATION_ALPHA_FULLY_OPAQUE)
                else AnimationHelper.alpha(holder.binding.checkbox, ANIMATION_ALPHA_FULLY_OPAQUE, ANIMATION_ALPHA_TRANSPARENT)

                holder.binding.checkbox.isEnabled = canExecute
                holder.binding.checkbox.isChecked = mSelectedItems[position]
            }
        }

        // Without the permission no listener is attached, and in the OK and default branches the
        // box is disabled.
        if(client.hasSignExecutePermission()) {
            holder.binding.checkbox.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    // At 50 selections the new check is reverted and the limit listener is told.
                    // The revert calls this listener again with false, and deleting the absent
                    // position does nothing.
                    if (mSelectedItems.size() == MAX_SELECTED_FILES_LIMIT) {
                        compoundButton.isChecked = false
                        onLimitReachedListener.onLimitReached()
                    } else
                        mSelectedItems.put(position, true)
                } else {
                    mSelectedItems.delete(position)
                }
            }
        }

        if (item.debitClientName != null) {
            // Trimming with <= ' ' drops spaces and control characters at both ends.
            holder.binding.transactionName.text = item.debitClientName.trim { it <= ' ' }
        } else {
            holder.binding.transactionName.text = ""
        }

        if (item.currencyDate != null) {
            // Formatted as day.month.year with two-digit day and month.
            holder.binding.transactionDate.text = item.currencyDate.toString("dd.MM.yyyy")
        } else {
            holder.binding.transactionDate.text = ""
        }

        // A message that is only whitespace counts as absent, and its view is hidden.
        if (item.message != null && item.message.trim { it <= ' ' }.isNotEmpty()) {
            holder.binding.transactionMessage.visibility = View.VISIBLE
            holder.binding.transactionMessage.text = item.message.trim { it <= ' ' }
        } else {
            holder.binding.transactionMessage.visibility = View.GONE
        }

        val currencySymbol = CurrencyUtils.getDefaultCurrency().currencySymbol
        // A debit above zero is shown in red, otherwise a demand above zero in green; zero or null
        // amounts hide the field. The symbol always comes from the default currency, not from the
        // item.
        if (item.debitAmount != null && item.debitAmount.cents > 0) {
            holder.binding.transactionAmount.visibility = View.VISIBLE
            holder.binding.transactionAmount.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.red
                )
            )
            holder.binding.transactionAmount.text = String.format(
                "%s %s", item.debitAmount.formatGerman(), currencySymbol
            )
        } else if (item.demandAmount != null && item.demandAmount.cents > 0) {
            holder.binding.transactionAmount.visibility = View.VISIBLE
            holder.binding.transactionAmount.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.green_default
                )
            )
            holder.binding.transactionAmount.text = String.format(
                "%s %s", item.demandAmount.formatGerman(), currencySymbol
            )
        } else {
            holder.binding.transactionAmount.visibility = View.GONE
        }

        // Set on every bind, so a recycled view reports its current position.
        convertView?.setOnClickListener {
            mOnPaymentItemClickListener?.onItemClick(position)
        }

        // Fires when the position passes half the count using integer division. Example: 20 items
        // with a next page, binding position 11 (20 / 2 = 10 < 11), calls onLoadMore once and sets
        // the loading flag.
        if (mHasNextSet && !mIsCurrentlyLoading && mPaymentItems.size / 2 < position) {
            mIsCurrentlyLoading = true
            mLoadMoreListener.onLoadMore()
        }

        // Both branches above assign convertView, so it is non-null here.
        return convertView!!
    }

    interface OnPaymentItemClickListener {
        fun onItemClick(position: Int)
    }

    interface OnLimitReachedListener {
        fun onLimitReached()
    }

    companion object {
        /**
         * Cap on simultaneous selections, checked in the checkbox listener; the two alpha values
         * are passed to AnimationHelper.alpha as start and end.
         */
        private const val MAX_SELECTED_FILES_LIMIT = 50
        private const val ANIMATION_ALPHA_FULLY_OPAQUE = 1.0f
        private const val ANIMATION_ALPHA_TRANSPARENT = 0.4f
    }
}
