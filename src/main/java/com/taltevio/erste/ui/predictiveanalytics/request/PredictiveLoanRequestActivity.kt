/*
 * Collects a request for one predictive-analytics loan offer and shows the results as dialogs.
 * buildIntent puts the offer's name and product code into the launch intent. onCreate shows the
 * name on the Compose screen and passes the code to the view model. Each field on the screen is
 * read from the view model's current state, and each edit or submit calls back into a view-model
 * method. The view model replies with events, and handleEvent turns each one into an error dialog
 * or a success dialog that returns to the dashboard.
 */
package com.taltevio.erste.ui.predictiveanalytics.request

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.taltevio.erste.R
import com.taltevio.erste.extensions.navigateBack
import com.taltevio.erste.ui.dashboard.MainBankingActivity
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.smartbanking.helpers.GAHelper
import javax.inject.Inject

class PredictiveLoanRequestActivity : BaseComposeMvvmActivity<PredictiveLoanRequestState, PredictiveLoanRequestEvent>() {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: PredictiveLoanRequestViewModel

    companion object {
        /**
         * These keys are shared by buildIntent and onCreate. If they are changed on one side only,
         * onCreate reads null, shows an empty loan name and passes a null code to the view model.
         */
        private const val EXTRA_LOAN_PRODUCT_NAME = "EXTRA_LOAN_PRODUCT_NAME"
        private const val EXTRA_LOAN_PRODUCT_CODE = "EXTRA_LOAN_PRODUCT_CODE"

        @JvmStatic
        fun buildIntent(context: Context, loanName: String, productCode: String) =
            Intent(context, PredictiveLoanRequestActivity::class.java).apply {
                putExtra(EXTRA_LOAN_PRODUCT_NAME, loanName)
                putExtra(EXTRA_LOAN_PRODUCT_CODE, productCode)
            }
    }

    private fun setGoogleAnalyticsTracker() {
        GAHelper.send(
            this,
            "Predictive Analytics Online Financing"
        )
    }

    private fun showAmountError() = DialogUtils.alert(
        this,
        getString(R.string.error),
        getString(R.string.pa_enter_amount_info),
        DialogType.ERROR
    )

    private fun showEmailError() = DialogUtils.alert(
        this,
        getString(R.string.error),
        getString(R.string.predictive_anlayitics_enter_email),
        DialogType.ERROR
    )

    private fun showEmailFormatError() = DialogUtils.alert(
        this,
        getString(R.string.error),
        getString(R.string.pa_wrong_email_format),
        DialogType.ERROR
    )

    private fun showPhoneError() = DialogUtils.alert(
        this,
        getString(R.string.error),
        getString(R.string.pa_phone_number_format),
        DialogType.ERROR
    )

    /**
     * The exit runs only from the dialog's callback, so the user sees the confirmation before the
     * screen closes.
     */
    private fun showSuccessMessageAndExit() = DialogUtils.alert(
        this,
        getString(R.string.info),
        getString(R.string.ecc_diners_request_submitted_successfully),
        {
            // CLEAR_TOP together with NEW_TASK brings an existing dashboard to the front and
            // removes the activities above it, and finish() also ends this screen explicitly.
            val intent = Intent(this, MainBankingActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        },
        DialogType.INFO
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setGoogleAnalyticsTracker()

        setContent {
            // viewState can be null until the view model produces a state, so each parameter below
            // falls back to an empty string, zero or false.
            val viewState = viewModel.viewComposeStateRender()
            // navigateBack() can return null, and in that case both the back and the cancel
            // actions call finishOk instead.
            PredictiveLoanRequestScreen(params = PredictiveLoanRequestScreenParams(
                chosenLoan = intent.getStringExtra(EXTRA_LOAN_PRODUCT_NAME) ?: "",
                currency = viewState?.currency ?: "",
                onNavigateBack = navigateBack() ?: { finishOk()},
                onEnterAmount = viewModel::onEnterAmount,
                amount = viewState?.amount?.formatGerman() ?: "",
                amountError = viewState?.amountError ?: false,
                additionalRemark = viewState?.additionalRemark ?: "",
                onEnterAdditionalRemark = viewModel::onEnterAdditionalRemark,
                preferredContact = viewState?.preferredContact ?: 0,
                onChangePreferredContact = viewModel::onChangePreferredContact,
                email = viewState?.email ?: "",
                emailError = viewState?.emailError ?: false,
                onEnterEmail = viewModel::onEnterEmail,
                phoneNumber = viewState?.phoneOrMobile ?: "",
                phoneError = viewState?.phoneOrMobileError ?: false,
                onEnterPhoneNumber = viewModel::onEnterPhoneNumber,
                onSubmit = viewModel::onSubmit,
                onCancel = navigateBack() ?: { finishOk()},
            ))
        }
        // getStringExtra returns null when the extra is missing, so the view model can receive a
        // null product code.
        viewModel.setLoanProduct(intent.getStringExtra(EXTRA_LOAN_PRODUCT_CODE))
    }

    override fun provideBaseViewModel(): PredictiveLoanRequestViewModel = viewModel

    /**
     * This when is an expression body, so it must cover every event type, and a new event type
     * will not compile until it gets a branch here.
     */
    override fun handleEvent(event: PredictiveLoanRequestEvent) = when (event) {
        is PredictiveLoanRequestEvent.Success -> showSuccessMessageAndExit()
        is PredictiveLoanRequestEvent.Error -> showMessage(getString(R.string.predictive_analytics_request_error), dialogType = DialogType.ERROR)
        is PredictiveLoanRequestEvent.AmountValidationError -> showAmountError()
        is PredictiveLoanRequestEvent.EmailEmptyValidationError -> showEmailError()
        is PredictiveLoanRequestEvent.EmailFormatValidationError -> showEmailFormatError()
        is PredictiveLoanRequestEvent.PhoneValidationError -> showPhoneError()
    }
}
