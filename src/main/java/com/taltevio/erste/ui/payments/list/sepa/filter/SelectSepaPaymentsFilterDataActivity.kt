/*
 * Collects a SEPA payment list filter from the user: a date range, an amount with a relation
 * (more-or-equal, equal or less-or-equal) and a keyword. It sends the filter back to the caller as
 * a result extra. A caller starts it with buildIntent and passes any previous
 * SepaPaymentsFilterData; onCreate reads that extra, init seeds each control from it, and the
 * caller reads the answer with getExtraFilterData. The relation buttons write the shared
 * paymentAmountRelation field, and submitData reads it. Submit and the keyboard Done action return
 * filled data, while back and the close icon return a null extra, and both cases use RESULT_OK.
 */
package com.taltevio.erste.ui.payments.list.sepa.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.widget.ImageViewCompat
import co.taltevio.presenters.model.Money
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivitySelectSepaPaymentsFilterDataBinding
import com.taltevio.erste.extensions.getDimensionPixelSize
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.payments.list.RelationIndicator
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.KeyboardUtils
import kotlin.LazyThreadSafetyMode
import org.joda.time.DateTime

class SelectSepaPaymentsFilterDataActivity : BaseActivity() {
    /**
     * Inflated once, on first access, with no synchronization, so the binding must only be touched
     * from the main thread.
     */
    override val binding: ActivitySelectSepaPaymentsFilterDataBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySelectSepaPaymentsFilterDataBinding.inflate(layoutInflater)
    }

    /**
     * Holds a RelationIndicator key. It stays MORE_OR_EQUAL unless the incoming data or a relation
     * button changes it.
     */
    private var paymentAmountRelation = RelationIndicator.MORE_OR_EQUAL.key

    companion object {
        private const val TAG_DATE_FROM = "TAG_DATE_FROM"
        private const val TAG_DATE_UNTIL = "TAG_DATE_UNTIL"
        private const val EXTRA_FILTER_DATA = "EXTRA_FILTER_DATA"
        /**
         * Serves both as the empty-field hint and as the text used to build the zero amount that
         * is submitted.
         */
        private const val MIN_AMOUNT_HINT = "0,00"
        /**
         * Delay before the scroll posted by scrollToEnd runs.
         */
        private const val SCROLL_DELAY_MILLIS = 100L
        /**
         * Limits both date pickers to the last five years up to now.
         */
        private const val MAX_YEARS_AGO = 5

        @JvmStatic
        fun buildIntent(context: Context, filterData: SepaPaymentsFilterData?): Intent {
            return Intent(context, SelectSepaPaymentsFilterDataActivity::class.java).apply {
                putExtra(EXTRA_FILTER_DATA, filterData)
            }
        }

        @JvmStatic
        fun getExtraFilterData(data: Intent?): SepaPaymentsFilterData? {
            // Returns null when the Intent is null. It also returns null when the user left by
            // back or close, because finishWithData(null) puts a null extra.
            return data?.getParcelableExtra(EXTRA_FILTER_DATA)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers the back callback so that a system back press returns a null result through
        // finishWithData.
        navigateBack()
        init(intent.getParcelableExtra(EXTRA_FILTER_DATA))
    }

    private fun init(filterData: SepaPaymentsFilterData?) {
        // Keeps the MORE_OR_EQUAL default when there is no filter data or its relation is null.
        paymentAmountRelation = filterData?.paymentAmountRelation ?: paymentAmountRelation
        // Reset is enabled only when the caller passed existing filter data.
        initToolbar(filterData != null)
        iniListeners()
        initPeriodChoice(filterData?.dateFrom, filterData?.dateUntil)
        initAmountFilter(filterData?.amount)
        initKeyword(filterData)
        initPaymentAmountRelationFilter(filterData?.paymentAmountRelation ?: paymentAmountRelation)

        binding.submit.setOnClickListener {
            submitData()
        }
    }

    private fun initToolbar(hasSelectedFilters: Boolean) {
        with(binding.toolbar) {
            title = getString(R.string.payment_filter_screen_title)
            setNavigationIcon(R.drawable.ic_close)
            // Closing from the toolbar ends the screen with a null result.
            setNavigationOnClickListener {
                onBackPressed()
                finishWithData(null)
            }

            inflateMenu(R.menu.transaction_filter_data)
            menu.findItem(R.id.reset).isEnabled = hasSelectedFilters
            // Returns false for unknown items so they are not consumed; only reset is handled
            // here.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.reset -> resetFilter()
                    else -> return@setOnMenuItemClickListener false
                }
                true
            }
        }
    }

    private fun initKeyword(filterData: SepaPaymentsFilterData?) {
        binding.apply {
            filterData?.keyword?.let {
                keywordInput.setText(it)
                checkKeywordIcon()
            }
            keywordInput.setOnClickListener {
                scrollToEnd()
            }
            // Updates the icon on every focus change, and on gaining focus also scrolls the field
            // into view.
            keywordInput.setOnFocusChangeListener { _, hasFocus ->
                checkKeywordIcon()
                if (hasFocus) scrollToEnd()
            }
            // The icon clears the text when there is text. When the field is empty it opens the
            // keyboard instead.
            keywordIcon.setOnClickListener {
                when (keywordInput.text.toString().isNotEmpty()) {
                    true -> {
                        keywordInput.setText("")
                        checkKeywordIcon()
                    }
                    false -> {
                        KeyboardUtils.showKeyboard(keywordInput)
                        scrollToEnd()
                    }
                }
            }
        }
    }

    private fun checkKeywordIcon() {
        // The field counts as active when it has text or focus. An empty, focused field shows the
        // close icon at full opacity, and an empty, unfocused field shows the search icon at half
        // opacity.
        val isNotEmpty = binding.keywordInput.text.toString().isNotEmpty() || binding.keywordInput.hasFocus()
        binding.keywordIcon.setImageResource(
            if (isNotEmpty) R.drawable.ic_close_george_blue
            else R.drawable.ic_search_george_blue
        )
        binding.keywordIcon.alpha = if (isNotEmpty) 1f else .5f
        // Called on every icon refresh, so the Done listener is set again each time; each call
        // replaces the previous listener.
        setSoftKeyboardActionDone()
    }

    private fun initPeriodChoice(selectedDateFrom: DateTime?, selectedDateUntil: DateTime?) {
        // Both pickers run from five years ago to now. A missing date defaults to now, so with no
        // incoming data the range is just today.
        val now = DateTime.now()
        val oldestDate = now.minusYears(MAX_YEARS_AGO)
        binding.dateFrom.apply {
            value = selectedDateFrom ?: now
            minDate = oldestDate
            maxDate = now
        }
        binding.dateUntil.apply {
            value = selectedDateUntil ?: now
            minDate = oldestDate
            maxDate = now
        }

        // Distinct tags keep the two picker dialogs apart in the fragment manager.
        binding.dateFrom.setShowPickerListener { picker ->
            picker.show(supportFragmentManager, TAG_DATE_FROM)
        }

        binding.dateUntil.setShowPickerListener { picker ->
            picker.show(supportFragmentManager, TAG_DATE_UNTIL)
        }
    }

    private fun iniListeners() {
        binding.apply {
            // Each relation button stores its key and repaints all three buttons: the "on"
            // background, highlight text and highlight tint for itself, and "off" styling for the
            // other two.
            filterMore.setThrottlingClickListener() {
                paymentAmountRelation = RelationIndicator.MORE_OR_EQUAL.key
                setBackgroundColorFilterMore(binding)
                setTextColorFilterMore(binding)

                filterMoreImageView.setTint(R.color.george_blue)

                filterEqualLessImageView.setTint(R.color.gray_light_blue)

                filterEqualImageView.setTint(R.color.gray_light_blue)
            }

            filterEqual.setThrottlingClickListener() {
                paymentAmountRelation = RelationIndicator.EQUAL.key
                setBackgroundColorFilterEqual(binding)
                setTextColorFilterEqual(binding)

                filterEqualImageView.setTint(R.color.george_blue)

                filterEqualLessImageView.setTint(R.color.gray_light_blue)

                filterMoreImageView.setTint(R.color.gray_light_blue)
            }

            filterLess.setThrottlingClickListener() {
                paymentAmountRelation = RelationIndicator.LESS_OR_EQUAL.key

                setBackgroundColorFilterLess(binding)
                setTextColorFilterLess(binding)

                filterEqualLessImageView.setTint(R.color.george_blue)
                filterEqualImageView.setTint(R.color.gray_light_blue)
                filterMoreImageView.setTint(R.color.gray_light_blue)
            }
        }
    }

    private fun initPaymentAmountRelationFilter(paymentAmountRelation: Int?) {
        initPaymentAmountRelationFilter(binding, paymentAmountRelation)
    }

    private fun initPaymentAmountRelationFilter(binding: ActivitySelectSepaPaymentsFilterDataBinding, paymentAmountRelation: Int?) {
        // A null or unknown key matches no branch, so the controls keep their layout defaults.
        when (paymentAmountRelation) {
            RelationIndicator.MORE_OR_EQUAL.key -> {
                setBackgroundColorFilterMore(binding)
                setTextColorFilterMore(binding)
                binding.filterMoreImageView.setTint(R.color.george_blue)
            }

            RelationIndicator.EQUAL.key -> {
                setBackgroundColorFilterEqual(binding)
                setTextColorFilterEqual(binding)
                binding.filterEqualImageView.setTint(R.color.george_blue)
            }

            RelationIndicator.LESS_OR_EQUAL.key -> {
                setBackgroundColorFilterLess(binding)
                setTextColorFilterLess(binding)
                binding.filterEqualLessImageView.setTint(R.color.george_blue)
            }

            else -> { }
        }
    }

    private fun initAmountFilter(selectedAmount: Money?) {
        binding.amount.hint = MIN_AMOUNT_HINT
        // A null amount leaves the field empty, so only the hint shows.
        selectedAmount?.let { binding.amount.value = it }
    }

    private fun submitData() {
        val minCents = 0L
        // An amount of 0 cents is replaced by Money built from the hint text, so a zero amount is
        // always submitted as that value.
        val amount = if (binding.amount.value.cents == minCents) Money(MIN_AMOUNT_HINT) else binding.amount.value

        finishWithData(
            SepaPaymentsFilterData(
                dateFrom = binding.dateFrom.value,
                dateUntil = binding.dateUntil.value,
                paymentAmountRelation = paymentAmountRelation,
                amount = amount,
                keyword = binding.keywordInput.text.toString()
            )
        )
    }

    private fun finishWithData(data: SepaPaymentsFilterData?) {
        val intent = Intent()
        intent.putExtra(EXTRA_FILTER_DATA, data)
        // RESULT_OK is set even for a null extra, so callers detect a cancel by the null filter,
        // not by the result code.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Dates go back to today, the amount is zeroed and the hint is restored. The keyword is cleared, and its icon
     * refreshed, only if it has text.
     */
    private fun resetFilter() {
        binding.apply {
            dateFrom.value = DateTime.now()
            dateUntil.value = DateTime.now()
            amount.hint = MIN_AMOUNT_HINT
            amount.value = Money(MIN_AMOUNT_HINT)
            paymentAmountRelation = RelationIndicator.MORE_OR_EQUAL.key
            // Repaints the relation buttons for the default; this branch tints only the
            // MORE_OR_EQUAL icon.
            initPaymentAmountRelationFilter(this, RelationIndicator.MORE_OR_EQUAL.key)

            if (keywordInput.text.toString().isNotEmpty()) {
                keywordInput.setText("")
                checkKeywordIcon()
            }
        }
    }

    private fun setSoftKeyboardActionDone() {
        binding.keywordInput.apply {
            // Done submits and finishes the screen. Returning false leaves the action unconsumed,
            // so the editor's default handling also runs.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitData()
                }
                false
            }
        }
    }

    private fun setBackgroundColorFilterMore(binding: ActivitySelectSepaPaymentsFilterDataBinding) {
        binding.filterMore.background = getDrawable(this, R.drawable.ic_sepa_filter_on)
        binding.filterEqual.background = getDrawable(this, R.drawable.ic_sepa_filter_off)
        binding.filterLess.background = getDrawable(this, R.drawable.ic_sepa_filter_off)
    }

    private fun setTextColorFilterMore(binding: ActivitySelectSepaPaymentsFilterDataBinding) {
        binding.filterMoreTextView.setTextColor(getColor(this, R.color.george_blue))
        binding.filterEqualTextView.setTextColor(getColor(this, R.color.gray_light_blue))
        binding.filterLessTextView.setTextColor(getColor(this, R.color.gray_light_blue))
    }

    private fun setBackgroundColorFilterEqual(binding: ActivitySelectSepaPaymentsFilterDataBinding) {
        binding.filterEqual.background = getDrawable(this, R.drawable.ic_sepa_filter_on)
        binding.filterLess.background = getDrawable(this, R.drawable.ic_sepa_filter_off)
        binding.filterMore.background = getDrawable(this, R.drawable.ic_sepa_filter_off)
    }

    private fun setTextColorFilterEqual(binding: ActivitySelectSepaPaymentsFilterDataBinding) {
        binding.filterEqualTextView.setTextColor(getColor(this, R.color.george_blue))
        binding.filterMoreTextView.setTextColor(getColor(this, R.color.gray_light_blue))
        binding.filterLessTextView.setTextColor(getColor(this, R.color.gray_light_blue))
    }

    private fun setBackgroundColorFilterLess(binding: ActivitySelectSepaPaymentsFilterDataBinding) {
        binding.filterLess.background = getDrawable(this, R.drawable.ic_sepa_filter_on)
        binding.filterEqual.background = getDrawable(this, R.drawable.ic_sepa_filter_off)
        binding.filterMore.background = getDrawable(this, R.drawable.ic_sepa_filter_off)
    }

    private fun setTextColorFilterLess(binding: ActivitySelectSepaPaymentsFilterDataBinding) {
        binding.filterLessTextView.setTextColor(getColor(this, R.color.george_blue))
        binding.filterMoreTextView.setTextColor(getColor(this, R.color.gray_light_blue))
        binding.filterEqualTextView.setTextColor(getColor(this, R.color.gray_light_blue))
    }

    private fun navigateBack() {
        // The callback is never disabled, so a back press never falls through to the default
        // finish and always returns a null result.
        onBackPressedDispatcher.addCallback {
            finishWithData(null)
        }
    }

    private fun scrollToEnd() {
        // Scrolls to a vertical offset equal to the spacing_2x dimension in pixels, after
        // SCROLL_DELAY_MILLIS.
        binding.scrollView.postDelayed(
            { binding.scrollView.smoothScrollTo(0, this.getDimensionPixelSize(R.dimen.spacing_2x)) },
            SCROLL_DELAY_MILLIS
        )
    }

    private fun ImageView.setTint(@ColorRes color: Int) {
        // Wraps the colour in a single-state list, so the tint is the same in every view state.
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(getColor(context, color)))
    }
}
