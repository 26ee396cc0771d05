/*
 * Hosts the predictive loans screen in Compose, drawing it from the injected view model's state.
 * Screen callbacks become Android actions: an email chooser, the loan request activity, or going
 * back. The view model's events are ignored, so data only flows from state to screen. The
 * companion builds the launch intent and formats limit amounts.
 */
package com.taltevio.erste.ui.predictiveanalytics.loans

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.taltevio.erste.R
import com.taltevio.erste.extensions.navigateBack
import com.taltevio.erste.ui.predictiveanalytics.request.PredictiveLoanRequestActivity
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import java.text.NumberFormat
import javax.inject.Inject

class PredictiveLoansActivity : BaseComposeMvvmActivity<PredictiveLoansState, PredictiveLoansEvent>() {
    @Inject
    @ViewModelInjection
    lateinit var viewModel: PredictiveLoansViewModel

    override fun handleEvent(event: PredictiveLoansEvent) {
        // No events are handled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The state is null until the view model publishes one, and the screen then gets an
            // empty category list and no representative.
            val state = viewModel.viewComposeStateRender()
            // The navigation icon uses the lambda from navigateBack() when it is not null, and
            // otherwise just finishes this activity.
            PredictiveLoansScreen(
                categories = state?.loanCategoryList ?: emptyList(),
                representative = state?.representative,
                onPredictiveLoanRequest = ::onPredictiveLoanRequest,
                onEmailClick = ::onEmailClick,
                onNavigationIconClick = navigateBack() ?: ::finish
            )
        }
    }

    override fun provideBaseViewModel(): PredictiveLoansViewModel = viewModel

    fun onEmailClick(email: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "plain/text"
            // EXTRA_EMAIL expects an array of recipient addresses, so the single address is
            // wrapped in one.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }
        // The chooser lets the user pick the sending app, with R.string.email as its title.
        startActivity(Intent.createChooser(intent, getString(R.string.email)))
    }

    fun onPredictiveLoanRequest(loanName: String, productCode: String) {
        startActivity(
            PredictiveLoanRequestActivity.buildIntent(
                context = this,
                loanName = loanName,
                productCode = productCode
            )
        )
    }

    companion object {
        private const val FRACTION_NUMBER = 2

        @JvmStatic
        fun buildIntent(context: Context): Intent {
            return Intent(context, PredictiveLoansActivity::class.java)
        }

        /**
         * Uses the default locale with exactly two fraction digits. For example, 1500.0 and "EUR"
         * give "1,500.00 EUR" in an English locale, while separators follow the device locale.
         */
        fun mapLimitAmount(amount: Double, currency: String): String {
            val localeFormat = NumberFormat.getInstance()
            localeFormat.maximumFractionDigits = FRACTION_NUMBER
            localeFormat.minimumFractionDigits = FRACTION_NUMBER
            return "${localeFormat.format(amount)} $currency"
        }
    }
}
