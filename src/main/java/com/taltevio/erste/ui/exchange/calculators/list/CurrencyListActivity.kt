/*
 * Shows the exchange-rate list screen. onCreate sets up the toolbar, bolds phone numbers in the
 * disclaimer, sends an analytics hit, then asks the view model to fetch the list. Results come
 * back as CurrencyListItems events through handleEvent from BaseMvvmActivity; state updates are
 * ignored. Each event toggles the empty view, fills the list number and date headers and installs
 * a new adapter.
 */
package com.taltevio.erste.ui.exchange.calculators.list

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevio.erste.R
import com.taltevio.erste.data.models.currencylist.Currency
import com.taltevio.erste.databinding.ActivityCurrencyListBinding
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.RecyclerViewUtils
import com.taltevio.smartbanking.helpers.GAHelper
import kotlin.LazyThreadSafetyMode
import kotlin.text.Regex
import javax.inject.Inject

class CurrencyListActivity : BaseMvvmActivity<CurrencyListState, CurrencyListEvent>() {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: CurrencyListViewModel

    /**
     * Inflated on first access without locking, so it must only be read from one thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCurrencyListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initLayout()
        initUI()
        trackGoogleAnalytics()

        // Runs after the views are set up; the result arrives later as an event.
        viewModel.fetchCurrencyList()
    }

    override fun provideBaseViewModel(): BaseViewModel<CurrencyListState, CurrencyListEvent> {
        return viewModel
    }

    override fun handleState(state: CurrencyListState) {
        // States are not handled on this screen.
    }

    override fun handleEvent(event: CurrencyListEvent) {
        when (event) {
            is CurrencyListEvent.CurrencyListItems ->
                showCurrencyList(event.currencies, event.number, event.date)
        }
    }

    private fun initLayout() {
        // Keeps the soft keyboard hidden when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        binding.toolbar.apply {
            title = getString(R.string.currency_list)
            setNavigationIcon(R.drawable.ic_arrow_back_white)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun initUI() {
        setBoldDisclaimerText()
    }

    private fun setBoldDisclaimerText() {
        val disclaimerText = getString(R.string.currency_list_disclaimer)
        val disclaimerSpan = SpannableString(disclaimerText)

        // Matches groups of three, two and four digits separated by single spaces, such as "123 45
        // 6789".
        val regex = Regex(PHONE_NUMBER_REGEX)
        regex.findAll(disclaimerText).forEach {
            // range.last is inclusive while the span end is exclusive, hence the +1; a match over
            // 10..20 is spanned from 10 to 21.
            disclaimerSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                it.range.first,
                it.range.last + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.footerText.text = disclaimerSpan
    }

    private fun setCurrencyListAdapter(currencyList: List<Currency>) {
        val currencyListAdapter = CurrencyListAdapter(currencyList)

        binding.currencyList.layoutManager = LinearLayoutManager(this)
        RecyclerViewUtils.setupListDividerWithOffset(binding.currencyList)
        binding.currencyList.adapter = currencyListAdapter
    }

    private fun showCurrencyList(currencies: List<Currency>, number: Int, date: String) {
        // Exactly one of the list and the empty view is shown; an empty list still updates the
        // headers and gets an adapter.
        binding.currencyList.isVisible = currencies.isNotEmpty()
        binding.empty.isVisible = currencies.isEmpty()
        binding.listNumberTextView.text = getString(
            R.string.currency_list_number,
            number.toString()
        )
        binding.listDateTextView.text = getString(R.string.currency_list_on_day, date)
        // A new adapter is built on every event instead of updating the old one.
        setCurrencyListAdapter(currencies)
    }

    private fun trackGoogleAnalytics() {
        // Screen name sent as the analytics hit.
        GAHelper.send(this, "Tečajna lista")
    }

    companion object {
        /**
         * Public constant, also readable outside this activity.
         */
        const val PHONE_NUMBER_REGEX = "\\d{3} \\d{2} \\d{4}"

        /**
         * Plain intent with no extras; the screen loads its data itself.
         */
        @JvmStatic
        fun buildIntent(context: Context) = Intent(context, CurrencyListActivity::class.java)
    }
}
