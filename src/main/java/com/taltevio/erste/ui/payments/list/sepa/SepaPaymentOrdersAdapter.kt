/*
 * Shows a paged RecyclerView list of SEPA payment orders mixed with header rows and a trailing
 * progress row. append replaces the whole list through DiffUtil, adds a progress row while more
 * data exists, and resets isLoading. onBindViewHolder fires onLoadMoreListener once when a row
 * near the end is bound, and no further request fires until append runs again. For the UNSIGNED
 * type, the selected array, keyed by adapter position, records checked rows up to 50. Checkbox
 * listeners and setAllChecked fill it, and getSelectedPaymentItems reads it. The host receives
 * clicks, selection counts and max-selection events through nullable lambdas.
 */
package com.taltevio.erste.ui.payments.list.sepa

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ListItemLoadingBinding
import com.taltevio.erste.databinding.ListItemPaymentorderBinding
import com.taltevio.erste.extensions.context
import com.taltevio.erste.extensions.getString
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.extensions.setAnimatedClickListener
import com.taltevio.erste.extensions.show
import com.taltevio.erste.extensions.toFormattedMoneyString
import com.taltevio.erste.extensions.withNegativePrefix
import com.taltevio.erste.ui.accounts.transactions.ProgressViewHolder
import com.taltevio.erste.ui.accounts.transactions.TransactionProgressItem
import com.taltevio.erste.ui.accounts.transactions.TransactionsHeaderViewHolder
import com.taltevio.erste.ui.payments.corporate.VopStatus
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaTransactionItem
import com.taltevio.erste.ui.payments.corporate.vopStatusColor
import com.taltevio.erste.ui.payments.corporate.vopStatusMessage
import com.taltevio.erste.ui.payments.formatDate
import com.taltevio.erste.ui.payments.list.OrderFlag
import com.taltevio.erste.ui.payments.list.PaymentsType
import com.taltevio.erste.ui.shared.utils.CurrencyUtils
import com.taltevio.erste.ui.shared.viewholders.TransactionHeaderItem
import com.taltevio.erste.ui.shared.viewholders.TransactionItem
import com.taltevio.erste.ui.shared.viewholders.TransactionItemDiffUtilCallback
import com.taltevio.erste.ui.shared.views.cells.HeaderCellLarge
import com.taltevio.smartbanking.models.Currency
import com.taltevio.smartbanking.retrofit.model.PaymentItem

/**
 * Adapter that holds Payment orders to be displayed, with Payment date header.
 */
class SepaPaymentOrdersAdapter(private val type: PaymentsType, private val hasSignExecutePermission: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_HEADER = 10
        private const val VIEW_TYPE_PAYMENT = 11
        private const val VIEW_TYPE_PROGESS = 12

        /**
         * Example: with 25 items, binding any position from 15 to 24 can start a load. With fewer
         * than ten items, any bound position qualifies.
         */
        private const val LOADING_THRESHOLD_ITEMS = 10

        /**
         * Full alpha marks an active checkbox, and the semi value marks one that is disabled or
         * already signed.
         */
        private const val ANIM_FULL_ALPHA = 1.0f
        private const val ANIM_SEMI_ALPHA = 0.4f

        /**
         * Maximum number of payments (lines) that can be selected.
         */
        private const val MAX_SELECTED_ITEMS = 50
    }

    /**
     * Current item list.
     */
    private var items: MutableList<TransactionItem> = mutableListOf()

    /**
     * True if more items are being loaded. Otherwise, false.
     */
    private var isLoading: Boolean = false

    /**
     * True if more items are available. Otherwise, false.
     */
    private var hasNext: Boolean = false

    /**
     * Receives the adapter position at click time, not the item. The host can map it back with
     * getItem.
     */
    var onItemClicked: ((Int) -> Unit)? = null

    /**
     * Receives the new size of selected after each user checkbox change. It is not called by
     * setAllChecked or clearSelected.
     */
    var onItemsSelectionChanged: ((Int) -> Unit)? = null

    /**
     * Called at most once per load cycle, because isLoading stays true until the next append.
     */
    var onLoadMoreListener: (() -> Unit)? = null

    /**
     * Called when a user tries to check a row while 50 are already selected. The checkbox is
     * unchecked again.
     */
    var onMaxSelectionReached: (() -> Unit)? = null

    // Keeps track of the currently selected items.
    val selected = SparseBooleanArray()


    override fun getItemCount(): Int = items.size

    /**
     * Any other TransactionItem subtype throws, so items may hold only progress, header and
     * payment-order rows.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is TransactionProgressItem -> VIEW_TYPE_PROGESS
        is TransactionHeaderItem -> VIEW_TYPE_HEADER
        is SepaPaymentOrderListItem -> VIEW_TYPE_PAYMENT
        else -> error("Unknown view type $position")
    }

    /**
     * Every view type other than header and progress gets an order row, matching the payment-order
     * type from getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_HEADER -> TransactionsHeaderViewHolder(HeaderCellLarge(parent.context))
            VIEW_TYPE_PROGESS -> ProgressViewHolder(
                ListItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> OrderViewHolder(
                ListItemPaymentorderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

    /**
     * Method will get SepaTransactionItem object to display
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Progress holders have no branch here, so nothing is bound for them, although the
        // load-more check below still runs.
        when (holder) {
            is TransactionsHeaderViewHolder -> {

                items[position].apply {
                    // If the row is not a header item the cast yields null, and the holder is left
                    // unbound.
                    val data = this as? TransactionHeaderItem

                    data?.let {
                        holder.bind(it)
                    }
                }
            }
            is OrderViewHolder -> {
                items[position].apply {
                    // A row that is not a payment order yields null, and the whole order binding
                    // is skipped.
                    val data = (this as? SepaPaymentOrderListItem)?.sepaTransaction

                    data?.let {
                        with(holder.binding) {
                            holder.bind(it)

                            // Only the in-announcement list shows the instant-payment notice.
                            // Other types never touch its visibility here.
                            if (type == PaymentsType.IN_ANNOUNCEMENT_CORPORATE) {
                                holder.bindInAnnouncement(it)
                            }

                            // The checked state comes from selected by position, so a recycled
                            // holder shows the state of its new row rather than its old one.
                            if (type == PaymentsType.UNSIGNED) {
                                holder.bindUnsigned(it, selected.get(position))
                            } else {
                                holder.binding.checkbox.hide()
                                holder.binding.transactionMessage.hide()
                                holder.binding.checkboxError.hide()

                                // Fixing UI when checkbox and message is not visible
                                holder.binding.transactionDate.apply {
                                    // Date and description take the amount's end margin as their
                                    // start margin, or 0 if the amount has no margin params. The
                                    // cast assumes a ConstraintLayout parent.
                                    val params = this.layoutParams as ConstraintLayout.LayoutParams
                                    params.marginStart =
                                        if (holder.binding.transactionAmount.layoutParams is ViewGroup.MarginLayoutParams)
                                            ((holder.binding.transactionAmount.layoutParams) as ViewGroup.MarginLayoutParams).marginEnd
                                        else
                                            0
                                    // The params must be assigned back for the changed margin to
                                    // reach layout.
                                    this.layoutParams = params
                                }
                                holder.binding.transactionDescription.apply {
                                    val params = this.layoutParams as ConstraintLayout.LayoutParams
                                    params.marginStart =
                                        if (holder.binding.transactionAmount.layoutParams is ViewGroup.MarginLayoutParams)
                                            ((holder.binding.transactionAmount.layoutParams) as ViewGroup.MarginLayoutParams).marginEnd
                                        else
                                            0
                                    this.layoutParams = params
                                }
                            }

                            // A new listener is set on every bind, replacing the one from the
                            // holder's previous row.
                            root.setAnimatedClickListener {
                                // The position is read when the click happens, not captured at
                                // bind time.
                                val clickedPosition = holder.adapterPosition
                                // NO_POSITION appears when the holder was removed or its position
                                // is pending a layout pass, and such clicks are ignored.
                                if (clickedPosition != RecyclerView.NO_POSITION) {
                                    onItemClicked?.invoke(clickedPosition)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Load more if in range
        val itemSize = items.size
        // Loading starts only if no load is in flight, more pages exist, and the bound position
        // lies within the last LOADING_THRESHOLD_ITEMS rows.
        if (!isLoading && hasNext && position >= itemSize - LOADING_THRESHOLD_ITEMS) {
            isLoading = true
            onLoadMoreListener?.invoke()
        }
    }

    /**
     * Append items to the item list.
     *
     * @param items New items to add to the list.
     * @param hasNext True if even more items can be added. Otherwise, false.
     */
    fun append(items: List<TransactionItem>, hasNext: Boolean) {
        // The given list replaces the current contents rather than being added to them, so callers
        // pass every row to show.
        this.hasNext = hasNext

        // The list is copied so the caller's list is not changed when the progress row is added or
        // removed.
        val paymentItems = items.toMutableList()

        if (hasNext) {
            // The progress row goes last, so the spinner appears below the final payment and its
            // binding can trigger the next load.
            paymentItems.add(TransactionProgressItem())
        } else {
            // This removes the first element equal to a fresh TransactionProgressItem. Whether any
            // element matches depends on that class's equality.
            paymentItems.remove(TransactionProgressItem())
        }

        // The diff is computed while this.items still holds the old rows, because the callback
        // reads that same list. Only afterwards is the list cleared and refilled, and the updates
        // are then dispatched.
        DiffUtil.calculateDiff(TransactionItemDiffUtilCallback(this.items, paymentItems))
            .also {
                this.items.clear()
                this.items.addAll(paymentItems)
            }.dispatchUpdatesTo(this)

        // Clearing the flag lets the next bind near the end request another page.
        isLoading = false
    }

    /**
     * No change notification is sent here, so visible checkboxes update only on their next bind.
     * onItemsSelectionChanged is not called either.
     */
    fun setAllChecked(checked: Boolean) {
        if (checked) {
            // Rows marked NOT_OK or ALREADY_SIGNED_UNCHECKED_CHECKBOX are skipped, and headers and
            // progress rows fall into the empty branch. Already-signed checked rows are put here
            // but dropped later by getSelectedPaymentItems.
            items.forEachIndexed { index, it ->
                if (it is SepaPaymentOrderListItem &&
                    (it.sepaTransaction.orderMark == OrderFlag.NOT_OK.key ||
                        it.sepaTransaction.orderMark == OrderFlag.ALREADY_SIGNED_UNCHECKED_CHECKBOX.key)
                ) {
                    return@forEachIndexed
                }
                when (it) {
                    is SepaPaymentOrderListItem -> {
                        // The cap is checked before each put, so with 60 eligible rows only the
                        // first 50 by position are selected. Putting an existing key does not grow
                        // the size.
                        if (selected.size() < MAX_SELECTED_ITEMS) {
                            selected.put(index, true)
                        }
                    }
                    else -> {}
                }
            }
        } else {
            // Unchecking clears every entry, including rows the user checked one by one.
            selected.clear()
        }
    }

    /**
     * Clears the current items.
     */
    fun clearItems() {
        // Neither notifies RecyclerView nor resets selected, hasNext or isLoading.
        items.clear()
    }

    /**
     * Clears the entire selection.
     */
    fun clearSelected() {
        selected.clear()
        // A full rebind is needed so every visible checkbox reflects the now empty selection.
        notifyDataSetChanged()
    }

    /**
     * Returns the sibling [SepaTransactionItem] for an item at the given position.
     *
     * @param position Position of the [TransactionItem] whose sibling needs to be extracted.
     * @return Sibling of the [TransactionItem] at [position].
     */
    fun getItem(position: Int): SepaTransactionItem? {
        // Null is returned both for out-of-range positions and for header or progress rows.
        var item: SepaTransactionItem? = null

        if (position >= 0 && position < items.size) {
            item = (items[position] as? SepaPaymentOrderListItem)?.sepaTransaction
        }

        return item
    }

    fun allItemsAlreadySigned(): Boolean {
        val paymentItems = items.filterIsInstance<SepaPaymentOrderListItem>().map { it.sepaTransaction }

        // With no payment-order rows at all, the answer is true.
        if (paymentItems.isEmpty()) {
            return true
        }

        // True only when every order row carries ALREADY_SIGNED_CHECKED_CHECKBOX. One row with any
        // other mark gives false.
        return paymentItems.find { it.orderMark != OrderFlag.ALREADY_SIGNED_CHECKED_CHECKBOX.key } == null
    }

    /**
     * Returns a list of selected payment order items.
     */
    fun getSelectedPaymentItems(): List<SepaTransactionItem> {
        // A HashSet drops rows that are equal as SepaTransactionItem values. The returned order
        // therefore does not follow list positions.
        val selections = HashSet<SepaTransactionItem>()

        // Add selected payment items
        for (i in 0 until selected.size()) {
            // Keys whose position now holds a header, a progress row or nothing yield null and are
            // skipped.
            getItem(selected.keyAt(i))?.let {
                // ignore disabled checkboxes
                if (it.orderMark != PaymentItem.OrderFlag.ALREADY_SIGNED_CHECKED_CHECKBOX.key) {
                    selections.add(it)
                }
            }
        }

        return selections.toList()
    }

    /**
     * Handles the item view holder for [SepaTransactionItem].
     */
    inner class OrderViewHolder(val binding: ListItemPaymentorderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Method will bind shared binding for [SepaTransactionItem] object
         */
        fun bind(item: SepaTransactionItem) {
            with(binding) {
                transactionDescription.text = item.receipientName

                // An empty currencyDate is not passed to formatDate, and it leaves the date blank.
                if (item.currencyDate.isNotEmpty()) {
                    transactionDate.text = formatDate(item.currencyDate)
                } else {
                    transactionDate.text = ""
                }

                // Only positive amounts are shown. Zero or negative leaves the amount text blank,
                // and the text color is changed only in this branch.
                if (item.currencyAmount > 0) {
                    val name = item.currencyAmount.toFormattedMoneyString()

                    val currency: Currency? =
                        CurrencyUtils.getCurrencyByNumber(item.currencyCode.toString())
                    // The currency is looked up by its numeric code, and newlines in the symbol
                    // are removed so the amount stays on one line.
                    val amount =
                        "$name ${currency?.currencySymbol.toString().replace("\n", "")}"
                    transactionAmount.text = amount.withNegativePrefix("")

                    transactionAmount.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red
                        )
                    ) // Credit has a negative sign before amount.
                } else {
                    transactionAmount.text = ""
                }
            }
        }

        /**
         * Bind and show view if transaction type is instant payment
         */
        fun bindInAnnouncement(item: SepaTransactionItem) {
            // Only this exact orderTypeIP value shows the notice, and any other value, including
            // empty, hides it.
            if (item.orderTypeIP == "INSTANT_PAYMENT_OUT") {
                binding.ipPaymentProcessedMessage.visibility = View.VISIBLE
            } else {
                binding.ipPaymentProcessedMessage.visibility = View.GONE
            }
        }

        /**
         * Binds the [SepaTransactionItem] object to the item view.
         */
        fun bindUnsigned(item: SepaTransactionItem, isChecked: Boolean) {
            // The old listener is removed before the checked state is restored. Otherwise
            // restoring a recycled holder would fire the listener of its previous row and change
            // selected.
            binding.checkbox.setOnCheckedChangeListener(null)
            // Alpha is reset first because setCheckbox lowers it only for some marks, and a
            // recycled row could keep a faded checkbox.
            binding.checkbox.alpha = ANIM_FULL_ALPHA
            setCheckbox(item, isChecked)

            showMessage(item)
            showVop(item)

            // Without permission no listener is attached, and the default setCheckbox branch also
            // disables the checkbox.
            if (hasSignExecutePermission) {
                setCheckboxListener(item)
            }
        }

        /**
         * Checks the [CheckBox] item view.
         */
        fun setChecked(checked: Boolean) {
            // If a listener is attached, this assignment also runs it and updates selected.
            binding.checkbox.isChecked = checked
        }

        /**
         * MATCH and ERROR hide the panel. NO_MATCH, CLOSE_MATCH and UNAVAILABLE show it with their
         * own icon and disclaimer text.
         */
        fun showVopStatus(vopStatus: VopStatus, vopMatchedName: String) {
            when (vopStatus) {
                VopStatus.MATCH -> {
                    binding.vopResponseMessage.visibility = View.GONE
                }
                VopStatus.NO_MATCH -> showVopNoMatchMessage(vopStatus)

                // Only a close match passes the matched name, which setVopMessage inserts into the
                // message and sets in bold.
                VopStatus.CLOSE_MATCH -> showVopCloseMatchMessage(vopStatus, vopMatchedName)

                VopStatus.UNAVAILABLE -> showVopUnavailableMessage(vopStatus)

                VopStatus.ERROR -> {
                    binding.vopResponseMessage.visibility = View.GONE
                }
            }
        }

        private fun showVopCloseMatchMessage(vopStatus: VopStatus, vopMatchedName: String) {
            setVopMessage(
                vopStatus,
                vopMatchedName,
                R.drawable.ic_info_blue,
                getString(R.string.ebc_vop_disclamer_warning_info)
            )
        }

        private fun showVopNoMatchMessage(vopStatus: VopStatus) {
            setVopMessage(
                vopStatus,
                "",
                R.drawable.ic_info_red,
                getString(R.string.ebc_vop_disclamer_warning_info)
            )
        }

        private fun showVopUnavailableMessage(vopStatus: VopStatus) {
            setVopMessage(
                vopStatus,
                "",
                R.drawable.ic_info_red,
                getString(R.string.ebc_vop_disclamer_warning_info_noap)
            )
        }

        private fun setCheckbox(item: SepaTransactionItem, isChecked: Boolean) {
            // NOT_OK shows the error marker and an unchecked, disabled box.
            // ALREADY_SIGNED_CHECKED_CHECKBOX shows a checked, faded, disabled box.
            // ALREADY_SIGNED_UNCHECKED_CHECKBOX shows the error marker and an unchecked, faded,
            // disabled box. Any other mark follows the permission and the saved selection.
            when (item.orderMark) {
                OrderFlag.NOT_OK.key -> {
                    binding.checkboxError.show()
                    binding.checkbox.isChecked = false
                    binding.checkbox.isEnabled = false
                }
                OrderFlag.ALREADY_SIGNED_CHECKED_CHECKBOX.key -> {
                    binding.checkboxError.hide()
                    binding.checkbox.isChecked = true
                    binding.checkbox.isEnabled = false
                    binding.checkbox.alpha = ANIM_SEMI_ALPHA
                }
                OrderFlag.ALREADY_SIGNED_UNCHECKED_CHECKBOX.key -> {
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
                    binding.checkbox.isChecked = isChecked
                }
            }
        }

        private fun showMessage(item: SepaTransactionItem) {
            // The message is trimmed first, so a message of only whitespace hides the view.
            if (item.message.trim().length > 0) {
                binding.transactionMessage.show()
                binding.transactionMessage.text = item.message.trim()
            } else {
                binding.transactionMessage.hide()
            }
        }

        private fun showVop(item: SepaTransactionItem) {
            val vopStatus = item.vopPartyNameMatch
            // A status that is null or empty hides the panel, and any unknown value maps to ERROR,
            // which hides it too.
            if (vopStatus.isNotNullOrEmpty()) {
                when (vopStatus) {
                    VopStatus.MATCH.key -> showVopStatus(VopStatus.MATCH, "")

                    VopStatus.NO_MATCH.key -> showVopStatus(VopStatus.NO_MATCH, "")

                    VopStatus.CLOSE_MATCH.key -> showVopStatus(VopStatus.CLOSE_MATCH, item.vopMatchedName)

                    VopStatus.UNAVAILABLE.key -> showVopStatus(VopStatus.UNAVAILABLE, "")

                    else -> showVopStatus(VopStatus.ERROR, "")
                }
            } else {
                binding.vopResponseMessage.visibility = View.GONE
            }
        }

        /**
         * Binds listener to the check switch.
         */
        private fun setCheckboxListener(item: SepaTransactionItem) {
            // The listener captures the item from this bind, which is why bindUnsigned sets it
            // again on every bind.
            binding.checkbox.setOnCheckedChangeListener { switchItem, isChecked ->
                if (isChecked) {
                    // Limiting the selection size
                    if (selected.size() == MAX_SELECTED_ITEMS) {
                        switchItem.isChecked = false
                        onMaxSelectionReached?.invoke()
                    } else {
                        selected.put(adapterPosition, true)
                    }
                } else {
                    // Re-checking the box runs this listener again, which first puts the position.
                    // The delete below then removes it, so the row stays out of selected.
                    if (item.orderMark == PaymentItem.OrderFlag.ALREADY_SIGNED_CHECKED_CHECKBOX.key) {
                        binding.checkbox.alpha = ANIM_SEMI_ALPHA
                        binding.checkbox.isChecked = true
                        binding.checkbox.isEnabled = false
                    }
                    selected.delete(adapterPosition)
                }

                onItemsSelectionChanged?.invoke(selected.size())
            }
        }

        private fun setVopMessage(vopStatus: VopStatus, vopMatchedName: String, drawableId: Int, disclamerMsg: String) {
            with(binding) {
                vopResponseMessage.visibility = View.VISIBLE
                // The background color comes from vopStatusColor for the given status, and the
                // icon comes from the caller's drawable id.
                vopResponseMessage.setBackgroundResource(vopStatusColor(vopStatus))
                infoIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context, drawableId
                    )
                )
                val vopResponseMatchNameSpannableString =
                    vopResponseMatchNameSpannableString(
                        vopMatchedName,
                        vopStatusMessage(context, vopStatus)
                    )
                vopResponseMessageText.text = vopResponseMatchNameSpannableString

                vopResponseMessageDisclaimerText.text = disclaimerSpannableString(disclamerMsg)
            }
        }

        private fun disclaimerSpannableString(disclamerMsg: String): SpannableString {
            // The disclaimer string is a format whose placeholder is filled with the prefix
            // string, and the span below bolds exactly that inserted prefix.
            val formattedDisclamerMsg =
                disclamerMsg.format(getString(R.string.ebc_vop_disclamer_warning_info_prefix))
            val disclamerSpannable = SpannableString(formattedDisclamerMsg)
            val startDisclamerText: Int =
                formattedDisclamerMsg.indexOf(getString(R.string.ebc_vop_disclamer_warning_info_prefix))
            val disclamerLenghtBefore =
                startDisclamerText + getString(R.string.ebc_vop_disclamer_warning_info_prefix).length
            // add BOLD
            disclamerSpannable.setSpan(
                StyleSpan(
                    Typeface.BOLD
                ),
                startDisclamerText,
                disclamerLenghtBefore,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return disclamerSpannable
        }

        /**
         * Setup vopResponseMatchNameSpannableString for [TextView]
         *
         * @param vopMatchedName vopMatchedName
         * @param vopStatusMessage vopStatusMessage
         * @return vopResponseMatchNameSpannableString
         */
        @SuppressLint("StringFormatInvalid")
        private fun vopResponseMatchNameSpannableString(
            vopMatchedName: String,
            vopStatusMessage: String
        ): SpannableString {

            // Example: "Did you mean %s?" with "ABC" gives "Did you mean ABC?", and the bold span
            // covers 13 to 16. With an empty name, indexOf returns 0, so the span is empty and
            // nothing is bold.
            val formatedMatchMessage = vopStatusMessage.format(vopMatchedName)
            val responseSpannable = SpannableString(formatedMatchMessage)
            val startMatchText: Int = formatedMatchMessage.indexOf(vopMatchedName)
            val lengthBefore: Int = startMatchText + vopMatchedName.length
            // add BOLD
            responseSpannable.setSpan(
                StyleSpan(
                    Typeface.BOLD
                ),
                startMatchText,
                lengthBefore,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return responseSpannable
        }
    }
}
