/*
 * Shows a form for filtering transactions by date range, amount range, payment direction and
 * keyword, and returns the choice to the caller as a TransactionsFilterData extra. onCreate
 * registers a back handler, reads any filter passed in through buildIntent, and init fills each
 * section from it or from defaults and wires the listeners. The paymentDirection field is the only
 * selection kept outside the views; the direction buttons write it and submitData reads it.
 * Submitting, pressing back and closing all finish with RESULT_OK, so callers read the result
 * through getExtraFilterData and treat null as no filter chosen.
 */
package com.taltevio.erste.ui.accounts.transactions.filter.data

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import co.taltevio.presenters.model.Money
import com.taltevio.erste.R
import com.taltevio.erste.data.models.PaymentDirection
import com.taltevio.erste.databinding.ActivitySelectTransactionsFilterDataBinding
import com.taltevio.erste.extensions.getDimensionPixelSize
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.KeyboardUtils
import org.joda.time.DateTime

class SelectTransactionsFilterDataActivity : BaseActivity() {

    override val binding: ActivitySelectTransactionsFilterDataBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySelectTransactionsFilterDataBinding.inflate(layoutInflater)
    }

    /**
     * Starts as ALL and is replaced as soon as initPaymentDirectionChoice runs selectDirection.
     */
    private var paymentDirection: PaymentDirection = PaymentDirection.ALL

    /**
     * Null when the caller passed no filter, which also leaves the toolbar's reset item disabled.
     */
    private var filterData: TransactionsFilterData? = null

    /**
     * With text or focus the icon becomes a fully opaque clear button, otherwise a
     * half-transparent search icon. It also attaches the keyboard Done listener, so Done submits
     * only after this has run once: after a preset keyword, a focus change or a clear.
     */
    private fun checkKeywordIcon() {
        val isHavingKeyword = binding.keywordInput.text.toString().isNotEmpty() || binding.keywordInput.hasFocus()
        binding.keywordIcon.setImageResource(if (isHavingKeyword) R.drawable.ic_close_george_blue else R.drawable.ic_search_george_blue)
        binding.keywordIcon.alpha = if (isHavingKeyword) 1f else 0.5f
        setSoftKeyboardActionDone()
    }

    /**
     * The result is RESULT_OK even when data is null, so a null extra is what marks a dismissal.
     */
    private fun finishWithData(data: TransactionsFilterData?) {
        val intent = Intent().apply {
            putExtra(EXTRA_FILTER_DATA, data)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun init(filterData: TransactionsFilterData?) {
        initToolbar(filterData != null)
        initPeriodChoice(filterData?.dateFrom, filterData?.dateUntil)
        initAmountFilter(filterData?.amountFrom, filterData?.amountTo)
        initPaymentDirectionChoice(filterData?.paymentDirection)
        initKeyword(filterData?.keyword)
        binding.submit.setOnClickListener { submitData() }
    }

    private fun initAmountFilter(selectedAmountFrom: Money?, selectedAmountTo: Money?) {
        binding.amountFrom.hint = MIN_AMOUNT_HINT
        // Only the upper hint takes a currency suffix, taken from the preset upper amount; with no
        // preset the suffix is empty.
        binding.amountTo.hint = "$MAX_AMOUNT_HINT${selectedAmountTo?.currency ?: ""}"
        selectedAmountFrom?.let { binding.amountFrom.setValue(it) }
        selectedAmountTo?.let { binding.amountTo.setValue(it) }
    }

    private fun initKeyword(selectedKeyword: String?) {
        selectedKeyword?.let {
            binding.keywordInput.setText(it)
            checkKeywordIcon()
        }
        binding.keywordInput.setOnClickListener { scrollToEnd() }
        binding.keywordInput.setOnFocusChangeListener { _, hasFocus ->
            checkKeywordIcon()
            if (hasFocus) {
                scrollToEnd()
            }
        }
        binding.keywordIcon.setOnClickListener {
            if (binding.keywordInput.text.toString().isNotEmpty()) {
                binding.keywordInput.setText("")
                checkKeywordIcon()
            } else {
                KeyboardUtils.showKeyboard(binding.keywordInput)
                scrollToEnd()
            }
        }
    }

    private fun initPaymentDirectionChoice(selectedPaymentDirection: PaymentDirection?) {
        // Pairs each option view with the direction it stands for, so one handler can select and
        // highlight any of them.
        data class Direction(val view: View, val value: PaymentDirection)

        val allTransactions = binding.allTransactions
        val incomeTransactions = binding.incomeTransactions
        val outgoingTransactions = binding.outgoingTransactions
        val directions = listOf(
            Direction(allTransactions, PaymentDirection.ALL),
            Direction(incomeTransactions, PaymentDirection.INCOMING),
            Direction(outgoingTransactions, PaymentDirection.OUTGOING)
        )

        // Stores the value and marks exactly one view as selected, since each direction appears
        // once in the list.
        fun selectDirection(direction: Direction) {
            paymentDirection = direction.value
            directions.forEach { it.view.isSelected = it.value == direction.value }
        }

        directions.forEach { direction -> direction.view.setOnClickListener { selectDirection(direction) } }
        // A null or unmatched preset falls back to the first entry, ALL.
        selectDirection(directions.find { direction: Direction -> direction.value == selectedPaymentDirection } ?: directions[0])
    }

    /**
     * Both pickers are bounded to the last MAX_YEARS_AGO years up to this moment, and an unset
     * date defaults to now.
     */
    private fun initPeriodChoice(selectedDateFrom: DateTime?, selectedDateUntil: DateTime?) {
        val now = DateTime.now()
        val nowMinusMaxYears = now.minusYears(MAX_YEARS_AGO)
        binding.dateFrom.value = selectedDateFrom ?: now
        binding.dateFrom.minDate = nowMinusMaxYears
        binding.dateFrom.maxDate = now
        binding.dateUntil.value = selectedDateUntil ?: now
        binding.dateUntil.minDate = nowMinusMaxYears
        binding.dateUntil.maxDate = now
        // Separate fragment tags keep the two pickers' dialogs apart in the fragment manager.
        binding.dateFrom.setShowPickerListener { it.show(supportFragmentManager, TAG_DATE_FROM) }
        binding.dateUntil.setShowPickerListener { it.show(supportFragmentManager, TAG_DATE_UNTIL) }
    }

    private fun initToolbar(hasSelectedFilters: Boolean) {
        val toolbar = binding.toolbar
        toolbar.title = getString(R.string.transactions_filter)
        toolbar.setNavigationIcon(R.drawable.ic_close)
        toolbar.setNavigationOnClickListener {
            // onBackPressed runs the callback registered in navigateBack, which also finishes with
            // null data.
            onBackPressed()
            finishWithData(null)
        }
        toolbar.inflateMenu(R.menu.transaction_filter_data)
        // Reset is only offered when the screen was opened with an existing filter.
        toolbar.menu.findItem(R.id.reset).isEnabled = hasSelectedFilters
        toolbar.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == R.id.reset) {
                resetFilter()
                true
            } else false
        }
    }

    private fun navigateBack() {
        // Replaces the default back behaviour, so back returns RESULT_OK with no filter instead of
        // RESULT_CANCELED.
        onBackPressedDispatcher.addCallback {
            finishWithData(null)
        }
    }

    /**
     * Restores the defaults on screen without finishing. The amounts become Money(0L), and
     * submitData reads a zero upper amount as no limit.
     */
    private fun resetFilter() {
        with(binding) {
            dateFrom.value = DateTime.now()
            dateUntil.value = DateTime.now()
            amountFrom.hint = MIN_AMOUNT_HINT
            amountFrom.setValue(Money(0L))
            amountTo.hint = MAX_AMOUNT_HINT
            amountTo.setValue(Money(0L))
            // Runs the whole direction setup again, which rebinds the click listeners and selects
            // ALL.
            initPaymentDirectionChoice(PaymentDirection.ALL)
            if (keywordInput.text.toString().isNotEmpty()) {
                keywordInput.setText("")
                checkKeywordIcon()
            }
        }
    }

    /**
     * Waits SCROLL_DELAY_MILLIS (100 ms) before scrolling to a fixed offset of spacing_2x, so the
     * scroll is queued behind the focus change or keyboard request that triggered it.
     */
    private fun scrollToEnd() {
        binding.scrollView.postDelayed(
            {
                binding.scrollView.smoothScrollTo(0, this.getDimensionPixelSize(R.dimen.spacing_2x))
            },
            SCROLL_DELAY_MILLIS
        )
    }

    /**
     * The listener returns false, so the keyboard still handles Done itself after the filter is
     * submitted.
     */
    private fun setSoftKeyboardActionDone() {
        binding.keywordInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitData()
            }
            false
        }
    }

    /**
     * Example: a lower amount of 500,00 and an upper amount of 100,00 are returned as 100,00 to
     * 500,00. An upper amount of 0 becomes null and the lower amount is kept as entered. The
     * keyword is returned as typed, even when empty.
     */
    private fun submitData() {
        val amountFrom = binding.amountFrom.getValue()
        // An upper amount of zero means no upper limit
        val amountTo: Money? = if (binding.amountTo.getValue().cents != 0L) { binding.amountTo.getValue() } else { null }
        // Swap the bounds when the lower one exceeds the upper one
        if (amountTo == null || amountFrom.cents <= amountTo.cents) {
            finishWithData(
                TransactionsFilterData(
                    dateFrom = binding.dateFrom.value,
                    dateUntil = binding.dateUntil.value,
                    amountFrom = amountFrom,
                    amountTo = amountTo,
                    paymentDirection = paymentDirection,
                    keyword = binding.keywordInput.text.toString()
                )
            )
        } else {
            finishWithData(
                TransactionsFilterData(
                    dateFrom = binding.dateFrom.value,
                    dateUntil = binding.dateUntil.value,
                    amountFrom = amountTo,
                    amountTo = amountFrom,
                    paymentDirection = paymentDirection,
                    keyword = binding.keywordInput.text.toString()
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back callback is registered before init so that back behaves the same from the
        // moment the screen appears.
        navigateBack()
        filterData = intent.getParcelableExtra(EXTRA_FILTER_DATA)
        init(filterData)
    }

    companion object {
        private const val TAG_DATE_FROM = "TAG_DATE_FROM"
        private const val TAG_DATE_UNTIL = "TAG_DATE_UNTIL"
        private const val EXTRA_FILTER_DATA = "EXTRA_FILTER_DATA"
        private const val MAX_YEARS_AGO = 5
        private const val MIN_AMOUNT_HINT = "0,00"
        private const val MAX_AMOUNT_HINT = "10.000,00+"
        private const val SCROLL_DELAY_MILLIS = 100L
        /**
         * Writes the extra under the same key that onCreate reads, and a null filter opens an
         * empty form.
         */
        fun buildIntent(context: Context, filterData: TransactionsFilterData?): Intent {
            return Intent(context, SelectTransactionsFilterDataActivity::class.java).apply {
                putExtra(EXTRA_FILTER_DATA, filterData)
            }
        }

        /**
         * Returns null when the result intent is null or has no filter, which is the case after
         * back or close.
         */
        fun getExtraFilterData(data: Intent?): TransactionsFilterData? = data?.getParcelableExtra(EXTRA_FILTER_DATA)
    }
}
