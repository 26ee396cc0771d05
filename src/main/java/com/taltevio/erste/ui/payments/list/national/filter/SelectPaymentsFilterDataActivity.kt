/*
 * Lets the user edit a payments filter (date range, amount range and keyword) and hands it back to
 * the caller as an activity result. A caller starts it with buildIntent and an optional existing
 * filter, then reads the outcome with getExtraFilterData. onCreate passes the incoming filter to
 * init, which seeds each control and wires the listeners. Submitting, by button or the keyboard's
 * done action, packs the current control values into a new PaymentsFilterData. Back, and the
 * toolbar close icon, finish with a null filter instead.
 */
package com.taltevio.erste.ui.payments.list.national.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import co.taltevio.presenters.model.Money
import com.taltevio.erste.R
import com.taltevio.erste.extensions.getDimensionPixelSize
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.KeyboardUtils
import com.taltevio.erste.databinding.ActivitySelectPaymentsFilterDataBinding
import org.joda.time.DateTime

class SelectPaymentsFilterDataActivity : BaseActivity() {
    companion object {
        /**
         * The same key carries the filter in both the starting intent and the result intent, so
         * buildIntent, onCreate, finishWithData and getExtraFilterData all depend on it matching.
         */
        private const val EXTRA_FILTER_DATA = "EXTRA_FILTER_DATA"

        private const val MIN_AMOUNT_HINT = "0,00"
        private const val MAX_AMOUNT_HINT = "1.000.000,00"

        /**
         * Both date pickers are bounded from this many years before now up to now.
         */
        private const val MAX_YEARS_AGO = 5

        private const val TAG_DATE_FROM = "TAG_DATE_FROM"
        private const val TAG_DATE_UNTIL = "TAG_DATE_UNTIL"

        private const val SCROLL_DELAY_MILLIS = 100L

        @JvmStatic
        fun buildIntent(context: Context, filterData: PaymentsFilterData?): Intent =
            Intent(context, SelectPaymentsFilterDataActivity::class.java).apply {
                putExtra(EXTRA_FILTER_DATA, filterData)
            }

        @JvmStatic
        fun getExtraFilterData(data: Intent?): PaymentsFilterData? = data?.getParcelableExtra(EXTRA_FILTER_DATA)
    }

    /**
     * The binding is inflated on first access of binding, without locking.
     */
    private val bindingDelegate = lazy(LazyThreadSafetyMode.NONE) {
        ActivitySelectPaymentsFilterDataBinding.inflate(layoutInflater)
    }

    override val binding: ActivitySelectPaymentsFilterDataBinding by bindingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback takes over the back press, so back ends the screen with a null filter
        // result.
        navigateBack()
        init(intent.getParcelableExtra(EXTRA_FILTER_DATA))
    }

    /**
     * With text or focus, the icon is the close glyph at alpha 1.0. Otherwise it is the search
     * glyph at alpha 0.5; for example, an empty, unfocused field gets the search icon at half
     * opacity. The editor-action listener is installed only here, so the done action submits only
     * once this has run, on a focus change or when a keyword is restored.
     */
    private fun checkKeywordIcon() = binding.keywordInput.let {
        (it.text.toString().isNotEmpty() || it.hasFocus()).run {
            binding.keywordIcon.let { iconView ->
                val iconRes = if (this) {
                    R.drawable.ic_close_george_blue
                } else {
                    R.drawable.ic_search_george_blue
                }
                iconView.setImageResource(iconRes)
                iconView.alpha = if (this) 1.0f else 0.5f
            }
        }
        setSoftKeyboardActionDone()
    }

    /**
     * The result code is RESULT_OK even for a null filter, so a caller tells a cancel apart by the
     * null extra.
     */
    private fun finishWithData(data: PaymentsFilterData?) {
        Intent().apply {
            putExtra(EXTRA_FILTER_DATA, data)
        }.also {
            setResult(Activity.RESULT_OK, it)
        }
        finish()
    }

    private fun init(filterData: PaymentsFilterData?) {
        // The reset menu item starts enabled only when a filter was passed in.
        initToolbar(filterData != null)
        initPeriodChoice(filterData?.dateFrom, filterData?.dateUntil)
        initAmountFilter(filterData?.amountFrom, filterData?.amountTo)
        initKeyword(filterData?.keyword)
        binding.submit.setOnClickListener {
            submitData()
        }
    }

    private fun initAmountFilter(selectedAmountFrom: Money?, selectedAmountTo: Money?) {
        binding.amountFrom.setHint(MIN_AMOUNT_HINT)
        // The preselected upper amount's currency is appended to the hint, or nothing when there
        // is none.
        binding.amountTo.setHint("$MAX_AMOUNT_HINT${selectedAmountTo?.currency.orEmpty()}")
        // Amounts are set only when present; otherwise the controls keep whatever value they start
        // with.
        selectedAmountFrom?.let {
            binding.amountFrom.value = it
        }
        selectedAmountTo?.let {
            binding.amountTo.value = it
        }
    }

    private fun initKeyword(selectedKeyword: String?) {
        selectedKeyword?.let {
            binding.keywordInput.setText(it)
            checkKeywordIcon()
        }
        binding.keywordInput.setOnClickListener {
            scrollToEnd()
        }
        binding.keywordInput.setOnFocusChangeListener { _, hasFocus ->
            checkKeywordIcon()
            if (hasFocus) {
                scrollToEnd()
            }
        }
        // The icon doubles as a clear button when there is text; with an empty field it opens the
        // keyboard and scrolls instead.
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

    /**
     * A missing date defaults to now. Both pickers share the same bounds, and neither is limited
     * by the other's value.
     */
    private fun initPeriodChoice(selectedDateFrom: DateTime?, selectedDateUntil: DateTime?) {
        val today = DateTime.now()
        val yearsBack = today.minusYears(MAX_YEARS_AGO)
        binding.dateFrom.value = selectedDateFrom ?: today
        binding.dateFrom.setMinDate(yearsBack)
        binding.dateFrom.setMaxDate(today)
        binding.dateUntil.value = selectedDateUntil ?: today
        binding.dateUntil.setMinDate(yearsBack)
        binding.dateUntil.setMaxDate(today)
        // Separate fragment tags keep the two picker dialogs distinct in the fragment manager.
        binding.dateFrom.setShowPickerListener { it.show(supportFragmentManager, TAG_DATE_FROM) }
        binding.dateUntil.setShowPickerListener { it.show(supportFragmentManager, TAG_DATE_UNTIL) }
    }

    private fun initToolbar(hasSelectedFilters: Boolean) {
        binding.toolbar.apply {
            title = getString(R.string.payment_filter_screen_title)
            setNavigationIcon(R.drawable.ic_close)
            setNavigationOnClickListener {
                onBackPressed()
                finishWithData(null)
            }
            inflateMenu(R.menu.transaction_filter_data)
            menu.findItem(R.id.reset).apply {
                isEnabled = hasSelectedFilters
            }
            // Only the reset item is reported as handled; any other item returns false.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.reset -> resetFilter()
                    else -> return@setOnMenuItemClickListener false
                }
                true
            }
        }
    }

    private fun navigateBack() {
        onBackPressedDispatcher.addCallback {
            finishWithData(null)
        }
    }

    /**
     * Both dates go back to now, both amounts to zero with the plain hints, and the keyword is
     * cleared. The icon is refreshed only if there was text, and the reset item's enabled state is
     * left as it is.
     */
    private fun resetFilter() = binding.apply {
        dateFrom.value = DateTime.now()
        dateUntil.value = DateTime.now()
        amountFrom.setHint(MIN_AMOUNT_HINT)
        amountTo.setHint(MAX_AMOUNT_HINT)
        amountFrom.value = Money(0L)
        amountTo.value = Money(0L)
        if (keywordInput.text.toString().isNotEmpty()) {
            keywordInput.setText("")
            checkKeywordIcon()
        }
        amountFrom.dismiss?.let { it.hide() }
        amountTo.dismiss?.let { it.hide() }
    }

    /**
     * The scroll target is a fixed vertical offset of the spacing_2x dimension, applied after
     * SCROLL_DELAY_MILLIS.
     */
    private fun scrollToEnd() {
        binding.scrollView.postDelayed({
            binding.scrollView.smoothScrollTo(
                0,
                this.getDimensionPixelSize(R.dimen.spacing_2x)
            )
        }, SCROLL_DELAY_MILLIS)
    }

    /**
     * Returning false leaves the action unconsumed, even after a submit.
     */
    private fun setSoftKeyboardActionDone() = binding.keywordInput.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitData()
        }
        false
    }

    /**
     * The keyword is always sent as the field's text, so an empty field yields an empty string,
     * never null.
     */
    private fun submitData() = binding.apply {
        finishWithData(
            PaymentsFilterData(
                dateFrom = dateFrom.value,
                dateUntil = dateUntil.value,
                amountFrom = amountFrom.value,
                // An empty upper amount falls back to the maximum amount
                amountTo = if (amountTo.value.cents == 0L) {
                    // The fallback Money is built from the same string shown as the upper hint,
                    // with a fixed EUR currency.
                    Money(MAX_AMOUNT_HINT, "EUR")
                } else {
                    amountTo.value
                },
                keyword = keywordInput.text.toString()
            )
        )
    }
}
