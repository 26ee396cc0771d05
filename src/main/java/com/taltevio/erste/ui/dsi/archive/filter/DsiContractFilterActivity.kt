/*
 * Filter screen for archived contracts. Callers start it with buildIntent, passing the current
 * filter or null. Its date range, keyword and status buttons are prefilled from that filter. The
 * screen always finishes with RESULT_OK: submit returns a new DsiFilterData, and reset returns
 * null, which getExtraDsiFilterData yields as a missing filter. The status filter is kept as a bit
 * mask in dsiContractStatus, toggled by the three status buttons. After each status click, submit
 * is enabled only while at least one of those buttons is selected.
 */
package com.taltevio.erste.ui.dsi.archive.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.google.android.material.button.MaterialButton
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityDsiContractFilterBinding
import com.taltevio.erste.extensions.getDimensionPixelSize
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.dsi.DsiStatus
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.KeyboardUtils
import org.joda.time.DateTime

class DsiContractFilterActivity : BaseActivity() {

    /**
     * NONE skips locking; the binding is read only from lifecycle and view callbacks in this
     * class.
     */
    override val binding: ActivityDsiContractFilterBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDsiContractFilterBinding.inflate(layoutInflater)
    }

    private var analyticsLogger: AnalyticsLogger? = null

    /**
     * Bit mask built by OR-ing DsiStatus keys; it is sent unchanged as contractSigningStatus on
     * submit.
     */
    private var dsiContractStatus: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsLogger = AnalyticsLogger(this)
        // Null when the caller passed no filter; each init step then falls back to its default.
        val filterData = intent.getParcelableExtra<DsiFilterData>(EXTRA_FILTER_DATA)
        init(filterData)
        // No status button shows the incoming filter's status as selected, so the status taken
        // from it in init is cleared here, once, and not again when the screen resumes.
        dsiContractStatus = 0
    }

    override fun onResume() {
        super.onResume()
    }

    private fun init(filterData: DsiFilterData?) {
        initToolbar(filterData != null)
        initPeriodChoice(filterData?.dateFrom, filterData?.dateUntil)
        initKeyword(filterData?.keyword)
        initContractSigningStatus(filterData?.contractSigningStatus)
        binding.submit.setOnClickListener { submitData() }
    }

    private fun initToolbar(hasSelectedFilters: Boolean) {
        binding.toolbar.apply {
            title = getString(R.string.payment_filter_screen_title)
            setNavigationIcon(R.drawable.ic_close)
            setNavigationOnClickListener { onBackPressed() }
            inflateMenu(R.menu.transaction_filter_data)

            // Reset is offered only when the screen was opened with an existing filter.
            menu.findItem(R.id.reset).isEnabled = hasSelectedFilters
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.reset) {
                    analyticsLogger?.logEvent(
                        AnalyticsEvents.DsiArchiveResetFilterEvent(),
                        AnalyticsScreens.DsiArchiveFilterScreen()
                    )
                    resetFilter()
                    true
                } else false
            }
        }
    }

    private fun initPeriodChoice(selectedDateFrom: DateTime?, selectedDateUntil: DateTime?) {
        val today = DateTime.now()
        // With MAX_YEARS_AGO at 5, both pickers accept dates from five years before now up to now.
        val minAllowedDate = today.minusYears(MAX_YEARS_AGO)

        binding.dateFrom.apply {
            // A missing filter date defaults to today, so an unfiltered screen starts with a
            // one-day range.
            value = selectedDateFrom ?: today
            minDate = minAllowedDate
            maxDate = today
        }
        binding.dateUntil.apply {
            value = selectedDateUntil ?: today
            minDate = minAllowedDate
            maxDate = today
        }
        binding.dateFrom.setShowPickerListener { datePicker ->
            datePicker.show(supportFragmentManager, "TAG_DATE_FROM")
        }
        binding.dateUntil.setShowPickerListener { datePicker ->
            datePicker.show(supportFragmentManager, "TAG_DATE_UNTIL")
        }
    }

    private fun initKeyword(selectedKeyword: String?) {
        // The keyword is prefilled only when one was passed in; checkKeywordIcon also installs the
        // Done key handler at this point.
        selectedKeyword?.let {
            binding.keywordInput.setText(it)
            checkKeywordIcon()
        }

        binding.keywordInput.apply {
            setOnClickListener {
                scrollToEnd()
            }
            setOnFocusChangeListener { _, hasFocus ->
                checkKeywordIcon()
                if (hasFocus) scrollToEnd()
            }
        }

        // The icon acts as a clear button while text is present; otherwise it opens the keyboard
        // and scrolls.
        binding.keywordIcon.setOnClickListener {
            val textInputLength = binding.keywordInput.text.toString().length
            if (textInputLength > 0) {
                binding.keywordInput.setText("")
                checkKeywordIcon()
            } else {
                KeyboardUtils.showKeyboard(binding.keywordInput)
                scrollToEnd()
            }
        }
    }

    private fun checkKeywordIcon() {
        val hasInput = binding.keywordInput.text.toString().isNotEmpty()
        val hasFocus = binding.keywordInput.hasFocus()
        // Close icon at full opacity while the field has text or focus, otherwise the search icon
        // at half opacity.
        val hasBeenTyped = hasInput || hasFocus
        binding.keywordIcon.apply {
            setImageResource(if (hasBeenTyped) R.drawable.ic_close_george_blue else R.drawable.ic_search_george_blue)
            alpha = if (hasBeenTyped) 1f else 0.5f
        }

        // The Done handler is set up here, so it is active only after the first prefill or focus
        // change.
        setSoftKeyboardActionDone()
    }

    private fun initContractSigningStatus(contractSigningStatus: Int?) {
        // A missing status falls back to DsiStatus.None.key.
        dsiContractStatus = contractSigningStatus ?: DsiStatus.None.key
        binding.apply {
            // Each status button logs its analytics event, flips its bit in the mask, then
            // recomputes whether submit is enabled.
            signed.setThrottlingClickListener {
                analyticsLogger?.logEvent(
                    AnalyticsEvents.DsiArchiveFilterSignedEvent(),
                    AnalyticsScreens.DsiArchiveFilterScreen()
                )
                updateStatus(DsiStatus.Signed.key, signed)
                disableSubmitButton(submit)
            }
            canceled.setThrottlingClickListener {
                analyticsLogger?.logEvent(
                    AnalyticsEvents.DsiArchiveFilterCanceledEvent(),
                    AnalyticsScreens.DsiArchiveFilterScreen()
                )
                updateStatus(DsiStatus.Canceled.key, canceled)
                disableSubmitButton(submit)
            }
            expired.setThrottlingClickListener {
                analyticsLogger?.logEvent(
                    AnalyticsEvents.DsiArchiveFilterExpiredEvent(),
                    AnalyticsScreens.DsiArchiveFilterScreen()
                )
                updateStatus(DsiStatus.Expired.key, expired)
                disableSubmitButton(submit)
            }
        }
    }

    private fun disableSubmitButton(submitBtn: MaterialButton) {
        // Derived from the buttons' selected flags, not from the mask, so it holds whatever the
        // key values are.
        submitBtn.isEnabled = binding.signed.isSelected || binding.canceled.isSelected || binding.expired.isSelected
    }

    // Toggles the button and its status bit in the combined status mask
    private fun updateStatus(status: Int, button: MaterialButton) {
        val isSelected = button.isSelected
        button.isSelected = !isSelected
        // Example: with the mask Signed or Canceled, clicking the already-selected Canceled button
        // ANDs with the inverse of Canceled, clearing only that bit and leaving Signed set.
        dsiContractStatus = if (!isSelected) dsiContractStatus or status else dsiContractStatus and status.inv()
    }

    private fun submitData() {
        analyticsLogger?.logEvent(
            AnalyticsEvents.DsiArchiveFilterShowContractsEvent(),
            AnalyticsScreens.DsiArchiveFilterScreen()
        )
        // An empty keyword field is sent as an empty string, never null.
        val filterData = DsiFilterData(
            dateFrom = binding.dateFrom.value,
            dateUntil = binding.dateUntil.value,
            contractSigningStatus = dsiContractStatus,
            keyword = binding.keywordInput.text.toString()
        )

        finishWithData(filterData)
    }

    private fun resetFilter() {
        finishWithData(null)
    }

    private fun finishWithData(data: DsiFilterData?) {
        val intent = Intent()
        // When data is null, a null extra is stored under the same key, and the caller reads it
        // back as no filter.
        intent.putExtra(EXTRA_FILTER_DATA, data)

        // Submit and reset both use RESULT_OK; the caller tells them apart only by whether the
        // extra is null.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun scrollToEnd() {
        // After 100 ms, scrolls down by the spacing_2x dimension in pixels.
        binding.scrollView.postDelayed(
            {
                binding.scrollView.smoothScrollBy(
                    0,
                    this.getDimensionPixelSize(R.dimen.spacing_2x)
                )
            },
            100
        )
    }

    private fun setSoftKeyboardActionDone() {
        binding.keywordInput.setOnEditorActionListener { view, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
            // Returning false lets the default editor action handling run as well.
            false
        }
    }

    companion object {
        private const val EXTRA_FILTER_DATA = "EXTRA_FILTER_DATA"

        private const val MAX_YEARS_AGO = 5

        @JvmStatic
        fun buildIntent(context: Context, filterData: DsiFilterData?): Intent {
            val intent = Intent(context, DsiContractFilterActivity::class.java)
            intent.putExtra(EXTRA_FILTER_DATA, filterData)
            return intent
        }

        @JvmStatic
        fun getExtraDsiFilterData(data: Intent?): DsiFilterData? {
            // Returns null both for a missing result intent and for a reset.
            return data?.getParcelableExtra(EXTRA_FILTER_DATA)
        }
    }
}
