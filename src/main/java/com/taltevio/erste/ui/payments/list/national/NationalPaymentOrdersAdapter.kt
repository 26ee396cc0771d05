/*
 * Drives a RecyclerView of payment orders mixed with header rows and a trailing loading row, with
 * checkbox selection for signing. append diffs a new full list against the current one and
 * dispatches the changes, and onBindViewHolder binds each row according to PaymentsType. Binding
 * near the end while more pages exist fires onLoadMoreListener once until the next append.
 * Selection lives in `selected`, keyed by adapter position; it is filled by the row checkbox
 * listeners or setAllChecked and read by getSelectedPaymentItems. Callers learn of clicks,
 * selection counts and the selection cap through the callback properties.
 */
package com.taltevio.erste.ui.payments.list.national

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ListItemLoadingBinding
import com.taltevio.erste.databinding.ListItemPaymentorderBinding
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.extensions.context
import com.taltevio.erste.extensions.getString
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.setAnimatedClickListener
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.extensions.show
import com.taltevio.erste.ui.accounts.transactions.ProgressViewHolder
import com.taltevio.erste.ui.accounts.transactions.TransactionProgressItem
import com.taltevio.erste.ui.accounts.transactions.TransactionsHeaderViewHolder
import com.taltevio.erste.ui.payments.corporate.VopStatus
import com.taltevio.erste.ui.payments.corporate.vopStatusColor
import com.taltevio.erste.ui.payments.corporate.vopStatusMessage
import com.taltevio.erste.ui.payments.list.PaymentsType
import com.taltevio.erste.ui.shared.viewholders.TransactionHeaderItem
import com.taltevio.erste.ui.shared.viewholders.TransactionItem
import com.taltevio.erste.ui.shared.viewholders.TransactionItemDiffUtilCallback
import com.taltevio.erste.ui.shared.views.cells.HeaderCellLarge
import com.taltevio.smartbanking.helpers.DateHelper
import com.taltevio.smartbanking.retrofit.model.PaymentItem
import androidx.core.content.ContextCompat
import androidx.appcompat.content.res.AppCompatResources

/**
 * type decides which extra binding payment rows get, and hasSignExecutePermission decides whether
 * unsigned-row checkboxes are enabled and get a listener.
 */
internal class NationalPaymentOrdersAdapter(
    private val type: PaymentsType,
    private val hasSignExecutePermission: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * onCreateViewHolder matches only the header and progress types, so any other view type
         * builds an OrderViewHolder.
         */
        private const val VIEW_TYPE_PROGESS = 12
        private const val VIEW_TYPE_PAYMENT = 11
        private const val VIEW_TYPE_HEADER = 10

        /**
         * Binding a position within this many rows of the end asks for the next page; with 30
         * rows, binding position 20 or later fires it.
         */
        private const val LOADING_THRESHOLD_ITEMS = 10
        /**
         * The cap is enforced both in setAllChecked and in the checkbox listener; existing
         * selections count toward it.
         */
        private const val MAX_SELECTED_ITEMS = 50
        private const val ANIM_FULL_ALPHA = 1f
        private const val ANIM_SEMI_ALPHA = 0.4f
    }

    private var items: MutableList<TransactionItem>

    /**
     * Receives the clicked row's adapter position, not the payment; getItem turns it into a
     * PaymentItem.
     */
    var onItemClicked: ((item: Int) -> Unit)? = null

    var onItemsSelectionChanged: ((count: Int) -> Unit)? = null

    var onMaxSelectionReached: (() -> Unit)? = null

    var onLoadMoreListener: (() -> Unit)? = null
    /**
     * Stays true from the load-more call until the next append, so fast scrolling near the end
     * fires onLoadMoreListener only once per page.
     */
    private var isLoading: Boolean = false
    private var hasNext = false

    /**
     * Keys are adapter positions at the time of selection; append and clearItems leave this array
     * untouched.
     */
    val selected = SparseBooleanArray()

    init {
        items = mutableListOf()
    }

    /**
     * Replaces the whole list instead of adding to it, so `items` must hold every row to show.
     * When hasNext is true a progress row is added at the end.
     */
    fun append(items: List<TransactionItem>, hasNext: Boolean) {
        this.hasNext = hasNext
        val list = items.toMutableList()
        if (hasNext) list.add(TransactionProgressItem()) else list.remove(TransactionProgressItem())
        // The diff must be computed before the clear below, because the callback reads this.items
        // itself; clearing first would diff against an empty list.
        val diff = DiffUtil.calculateDiff(TransactionItemDiffUtilCallback(this.items, list))
        this.items.clear()
        this.items.addAll(list)
        diff.dispatchUpdatesTo(this)
        isLoading = false
    }

    /**
     * Empties the list without any notify call and without resetting selected, hasNext or
     * isLoading.
     */
    fun clearItems() {
        items.clear()
    }

    /**
     * Rebinds every row so all checkboxes show the emptied selection.
     */
    fun clearSelected() {
        selected.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns null for positions out of range, including -1 from a stale adapter position, and for
     * header or progress rows.
     */
    fun getItem(position: Int): PaymentItem? {
        return if (position in 0 until items.size) {
            (items[position] as? NationalPaymentOrderListItem)?.payment
        } else {
            null
        }
    }

    override fun getItemCount() = items.size

    /**
     * Any TransactionItem subclass other than these three throws, so new row kinds must be added
     * here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is TransactionProgressItem -> VIEW_TYPE_PROGESS
        is TransactionHeaderItem -> VIEW_TYPE_HEADER
        is NationalPaymentOrderListItem -> VIEW_TYPE_PAYMENT
        else -> throw IllegalStateException("Unknown view type " + position)
    }

    /**
     * Maps each selected position to its payment, skipping non-payment rows and payments whose
     * flag key matches the already-signed checked flag. The HashSet drops equal payments and does
     * not keep list order.
     */
    fun getSelectedPaymentItems(): List<PaymentItem> {
        val items: HashSet<PaymentItem> = hashSetOf()
        for (i in 0 until selected.size()) {
            val selectedItem = getItem(selected.keyAt(i))
            if (selectedItem != null) {
                if (selectedItem.orderFlag.key != PaymentItem.OrderFlag.ALREADY_SIGNED_CHECKED_CHECKBOX.key) {
                    items.add(selectedItem)
                }
            }
        }
        return ArrayList(items)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TransactionsHeaderViewHolder -> (items[position] as? TransactionHeaderItem)?.run(holder::bind)
            is OrderViewHolder -> {
                (items[position] as? NationalPaymentOrderListItem)?.payment?.let {
                    holder.binding.run {
                        holder.bind(it)
                        if (type == PaymentsType.IN_ANNOUNCEMENT_CORPORATE) {
                            holder.bindInAnnouncement(it)
                        }
                        // Only UNSIGNED lists show checkboxes, messages and verification results;
                        // a position missing from selected reads as false.
                        if (type == PaymentsType.UNSIGNED) {
                            holder.bindUnsigned(it, selected[position])
                        } else {
                            // Other lists hide the checkbox column, so the date and description
                            // start margins are set to the amount's end margin; an amount
                            // marginEnd of 16 px gives both a 16 px start margin, and non-margin
                            // params give 0.
                            checkbox.hide()
                            transactionMessage.hide()
                            checkboxError.hide()

                            val transactionDateParams = transactionDate.layoutParams as ConstraintLayout.LayoutParams
                            transactionDateParams.marginStart = transactionAmount.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.marginEnd else 0 }
                            transactionDate.layoutParams = transactionDateParams

                            val transactionDescriptionParams = transactionDescription.layoutParams as ConstraintLayout.LayoutParams
                            transactionDescriptionParams.marginStart = transactionAmount.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.marginEnd else 0 }
                            transactionDescription.layoutParams = transactionDescriptionParams
                        }
                        // The listener reads adapterPosition at click time, so rows moved by a
                        // later diff report their current position.
                        this.root.setAnimatedClickListener {
                            // The holder's current adapter position is what gets reported on click.
                            onItemClicked?.invoke(holder.adapterPosition)
                        }
                    }
                }
            }
        }

        // With 25 rows including the progress row, binding position 15 or later triggers loading,
        // but only while hasNext is true and no load is pending.
        if (!isLoading && hasNext && position >= items.size - LOADING_THRESHOLD_ITEMS) {
            isLoading = true
            onLoadMoreListener?.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_HEADER -> TransactionsHeaderViewHolder(HeaderCellLarge(parent.context))
        VIEW_TYPE_PROGESS -> ProgressViewHolder(ListItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else -> OrderViewHolder(ListItemPaymentorderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Returns true when there are no payment rows at all, or when every payment carries the
     * already-signed checked flag.
     */
    fun allItemsAlreadySigned(): Boolean {
        val payments =
            items.filterIsInstance<NationalPaymentOrderListItem>().map { it.payment }

        if (payments.isEmpty()) return true

        payments.forEach { payment ->
            if (payment.orderFlag.key != PaymentItem.OrderFlag.ALREADY_SIGNED_CHECKED_CHECKBOX.key) return false
        }

        return true
    }

    /**
     * Checking selects eligible rows in list order until the cap is reached, so with an empty
     * selection and 60 eligible rows only the first 50 are put. Rows flagged NOT_OK or
     * already-signed unchecked are skipped. This method calls neither notify nor
     * onItemsSelectionChanged.
     */
    fun setAllChecked(checked: Boolean) {
        if (checked) {
            items.forEachIndexed { index, item ->
                if (item is NationalPaymentOrderListItem &&
                    item.payment.orderFlag != PaymentItem.OrderFlag.NOT_OK &&
                    item.payment.orderFlag != PaymentItem.OrderFlag.ALREADY_SIGNED_UNCHECKED_CHECKBOX &&
                    selected.size() < MAX_SELECTED_ITEMS
                ) {
                    // Putting an index that is already selected does not raise the count.
                    selected.put(index, true)
                }
            }
        } else {
            selected.clear()
        }
    }

    /**
     * Inner so rows can read and change the adapter's selected array, callbacks and permission
     * flag.
     */
    inner class OrderViewHolder(val binding: ListItemPaymentorderBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * If a listener is attached, changing the state here also runs it and updates selected.
         */
        fun setChecked(checked: Boolean) {
            binding.checkbox.isChecked = checked
        }

        private fun setCheckbox(item: PaymentItem, checked: Boolean) {
            when (item.orderFlag) {
                // NOT_OK leaves alpha untouched, so after bindUnsigned it shows at full alpha
                // while disabled.
                PaymentItem.OrderFlag.NOT_OK -> {
                    binding.checkboxError.show()
                    binding.checkbox.isChecked = false
                    binding.checkbox.isEnabled = false
                }
                PaymentItem.OrderFlag.ALREADY_SIGNED_CHECKED_CHECKBOX -> {
                    binding.checkboxError.hide()
                    binding.checkbox.isChecked = true
                    binding.checkbox.isEnabled = false
                    binding.checkbox.alpha = ANIM_SEMI_ALPHA
                }

                PaymentItem.OrderFlag.ALREADY_SIGNED_UNCHECKED_CHECKBOX -> {
                    binding.checkboxError.show()
                    binding.checkbox.isChecked = false
                    binding.checkbox.isEnabled = false
                    binding.checkbox.alpha = ANIM_SEMI_ALPHA
                }
                else -> {
                    binding.checkboxError.hide()

                    if (hasSignExecutePermission) {
                        binding.checkbox.alpha = ANIM_FULL_ALPHA
                    } else {
                        binding.checkbox.alpha = ANIM_SEMI_ALPHA
                    }

                    binding.checkbox.isEnabled = hasSignExecutePermission
                    binding.checkbox.isChecked = checked
                }
            }
        }

        private fun setCheckboxListener(item: PaymentItem) {
            binding.checkbox.setOnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    // With 50 selected, a new check is undone at once; that uncheck re-enters this
                    // listener in the unchecked branch, so onItemsSelectionChanged can fire twice.
                    if (selected.size() == MAX_SELECTED_ITEMS) {
                        button.isChecked = false
                        onMaxSelectionReached?.invoke()
                    } else {
                        selected.put(adapterPosition, true)
                    }
                } else {
                    // Re-checking an already-signed checked row re-enters the listener in the
                    // checked branch before the delete below runs.
                    if (item.orderFlag.key == PaymentItem.OrderFlag.ALREADY_SIGNED_CHECKED_CHECKBOX.key) {
                        binding.checkbox.alpha = ANIM_SEMI_ALPHA
                        binding.checkbox.isChecked = true
                        binding.checkbox.isEnabled = false
                    }
                    // Uses the holder's position at toggle time, while item is the payment
                    // captured at bind time.
                    selected.delete(adapterPosition)
                }
                onItemsSelectionChanged?.invoke(selected.size())
            }
        }

        private fun showMessage(item: PaymentItem) {
            // Null and empty messages hide the view; others are shown trimmed.
            if (item.message?.isNotEmpty() == true) {
                binding.transactionMessage.show()
                binding.transactionMessage.text = item.message.trim()
            } else {
                binding.transactionMessage.hide()
            }
        }

        /**
         * Formats msg with the name and bolds its first occurrence; with msg "Matched: %s" and
         * name "Receiver" the text is "Matched: Receiver" and the bold span covers 9 to 17. An
         * empty name gives an empty span at 0.
         */
        private fun vopResponseMatchNameSpannableString(
            vopMatchedName: String,
            msg: String,
        ): SpannableString {
            val targetString = String.format(msg, vopMatchedName)
            val spannableString = SpannableString(targetString)
            val startIndex = targetString.indexOf(vopMatchedName)
            val endIndex = startIndex + vopMatchedName.length
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }

        /**
         * Inserts the shared prefix string into the disclaimer and bolds its first occurrence, the
         * same way as the matched-name text.
         */
        private fun disclaimerSpannableString(disclaimerMsg: String): SpannableString {
            val targetString = String.format(
                disclaimerMsg,
                getString(R.string.ebc_vop_disclamer_warning_info_prefix)
            )
            val spannableString = SpannableString(targetString)

            val startIndex = targetString.indexOf(getString(R.string.ebc_vop_disclamer_warning_info_prefix))

            val endIndex = startIndex + getString(R.string.ebc_vop_disclamer_warning_info_prefix).length
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }

        /**
         * No-match and unavailable results use the red icon; close match uses the blue icon and is
         * the only one given a matched name.
         */
        private fun showVopNoMatchMessage(vopStatus: VopStatus) {
            setVopMessage(
                vopStatus = vopStatus,
                vopMatchedName = "",
                drawableId = R.drawable.ic_info_red,
                disclaimerMsg = getString(R.string.ebc_vop_disclamer_warning_info)
            )
        }

        private fun showVopCloseMatchMessage(vopStatus: VopStatus, vopMatchedName: String) {
            setVopMessage(
                vopStatus = vopStatus,
                vopMatchedName = vopMatchedName,
                drawableId = R.drawable.ic_info_blue,
                disclaimerMsg = getString(R.string.ebc_vop_disclamer_warning_info)
            )
        }

        private fun showVopUnavailableMessage(vopStatus: VopStatus) {
            setVopMessage(
                vopStatus = vopStatus,
                vopMatchedName = "",
                drawableId = R.drawable.ic_info_red,
                disclaimerMsg = getString(R.string.ebc_vop_disclamer_warning_info_noap)
            )
        }

        /**
         * Shows the box, colors its background by status and fills both the status text and the
         * disclaimer text.
         */
        private fun setVopMessage(
            vopStatus: VopStatus,
            vopMatchedName: String,
            @DrawableRes drawableId: Int,
            disclaimerMsg: String,
        ) {
            binding.vopResponseMessage.visibility = View.VISIBLE
            binding.vopResponseMessage.setBackgroundResource(vopStatusColor(vopStatus))

            binding.infoIcon.setImageDrawable(AppCompatResources.getDrawable(context, drawableId))

            val spannableString = vopResponseMatchNameSpannableString(
                vopMatchedName,
                vopStatusMessage(context, vopStatus)
            )
            binding.vopResponseMessageText.text = spannableString

            val disclaimerSpannableString = disclaimerSpannableString(disclaimerMsg)
            binding.vopResponseMessageDisclaimerText.text = disclaimerSpannableString
        }

        /**
         * Any non-empty key other than the four known ones is treated as ERROR, which hides the
         * box like a null or empty key does.
         */
        private fun showVop(item: PaymentItem) {
            val partyNameMatch = item.partyNameMatch
            if (partyNameMatch.isNotNullOrEmpty()) {
                when {
                    partyNameMatch == VopStatus.MATCH.key -> {
                        showVopStatus(VopStatus.MATCH, "")
                    }
                    partyNameMatch == VopStatus.NO_MATCH.key -> {
                        showVopStatus(VopStatus.NO_MATCH, "")
                    }
                    partyNameMatch == VopStatus.CLOSE_MATCH.key -> {
                        showVopStatus(VopStatus.CLOSE_MATCH, item.vopMatchedName ?: "")
                    }
                    partyNameMatch == VopStatus.UNAVAILABLE.key -> {
                        showVopStatus(VopStatus.UNAVAILABLE, "")
                    }
                    else -> {
                        showVopStatus(VopStatus.ERROR, "")
                    }
                }
            } else {
                binding.vopResponseMessage.visibility = View.GONE
            }
        }

        /**
         * MATCH and ERROR hide the box; the other three show it with their own icon and
         * disclaimer.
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
         * The description falls back to an empty string when the name is null, and the date is
         * formatted with a trailing dot.
         */
        fun bind(item: PaymentItem) {
            binding.transactionDescription.run {
                text = (item.debitClientName ?: "").trim()
            }
            binding.transactionDate.text = DateHelper.toString(item.currencyDate, "dd.MM.yyyy.")

            // A positive debit wins and shows as a red negative; otherwise a positive demand shows
            // as a green positive; otherwise the amount is blank.
            if (item.debitAmount != null && item.debitAmount.cents > 0L) {
                binding.transactionAmount.text = "-${item.debitAmount}"
                binding.transactionAmount.setTextColor(ContextCompat.getColor(context, R.color.red))
            } else if (item.demandAmount != null && item.demandAmount.cents > 0L) {
                binding.transactionAmount.text = "+${item.demandAmount}"
                binding.transactionAmount.setTextColor(ContextCompat.getColor(context, R.color.green_default))
            } else {
                binding.transactionAmount.text = ""
            }
        }

        fun bindInAnnouncement(item: PaymentItem) {
            // Shown only for orders of type INSTANT_PAYMENT_OUT and hidden for all others, so
            // recycled rows are reset.
            binding.ipPaymentProcessedMessage.isVisible = item.orderType == "INSTANT_PAYMENT_OUT"
        }

        fun bindUnsigned(item: PaymentItem, checked: Boolean) {
            // The old listener is removed first so the checked state set during rebinding does not
            // run a recycled row's listener and change selected.
            binding.checkbox.setOnCheckedChangeListener(null)
            // Alpha is reset because a recycled view may still carry the semi alpha from a signed
            // or disabled row.
            binding.checkbox.alpha = ANIM_FULL_ALPHA.toFloat()
            setCheckbox(item, checked)
            showMessage(item)
            showVop(item)

            if (hasSignExecutePermission) {
                setCheckboxListener(item)
            }
        }
    }
}
