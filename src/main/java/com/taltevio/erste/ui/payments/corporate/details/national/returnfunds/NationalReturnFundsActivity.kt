/*
 * Shows a Compose form for requesting the return of funds from a national corporate payment,
 * driven by state from NationalReturnFundsViewModel. The payment arrives as a Parcelable intent
 * extra and is handed to the view model once in onCreate. Each recomposition maps the rendered
 * state into ReturnFundsScreenParams, using empty-string, -1 and "EUR" fallbacks. Screen callbacks
 * forward user actions to the view model, which answers through handleEvent by opening the reason
 * bottom sheet or a result dialog. A chosen reason comes back as a fragment result under the
 * request key and reaches the view model as an action code.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.returnfunds

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.taltevio.erste.R
import com.taltevio.erste.extensions.navigateBack
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.limits.instantpayments.IPLimitsBottomSheet
import com.taltevio.erste.ui.payments.corporate.details.ReturnFundsScreen
import com.taltevio.erste.ui.payments.corporate.details.ReturnFundsScreenParams
import com.taltevio.erste.ui.payments.corporate.details.returnFundsReason
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.CurrencyUtils
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.smartbanking.helpers.DateHelper
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem
import javax.inject.Inject

class NationalReturnFundsActivity : BaseComposeMvvmActivity<NationalReturnFundsState, NationalReturnFundsEvent>() {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: NationalReturnFundsViewModel

    @Inject lateinit var analyticsLogger: AnalyticsLogger

    override fun provideBaseViewModel(): BaseViewModel<NationalReturnFundsState, NationalReturnFundsEvent> = viewModel

    companion object {
        private const val EXTRA_PAYMENT_ITEM = "EXTRA_PAYMENT_ITEM"
        /**
         * The same key is passed to show() and to setFragmentResultListener, so the two must stay
         * equal for the selected reason to arrive.
         */
        private const val REQUEST_CODE_RETURN_FUNDS_BOTTOM_SHEET = "return_funds_request"

        /**
         * The payment is stored under the same key that onCreate reads back. JvmStatic lets Java
         * callers use this as a static method.
         */
        @JvmStatic
        fun buildIntent(context: Context, paymentItem: CorporatePaymentItem) = Intent(context, NationalReturnFundsActivity::class.java).apply {
            putExtra(EXTRA_PAYMENT_ITEM, paymentItem)
        }
    }

    /**
     * The instant-payment title is used only when orderTypeIP equals "INSTANT_PAYMENT_OUT"
     * exactly. A null item or any other value gets the SCT title.
     */
    fun createSubject(cpi: CorporatePaymentItem?): String {
        return getString(
            when {
                "INSTANT_PAYMENT_OUT" == cpi?.orderTypeIP -> R.string.ebc_revocation_ip_payment_mail_title_andr
                else -> R.string.ebc_revocation_sct_payment_mail_title_andr
            }
        )
    }

    fun additionalRecipientMessage(): String =
        getString(R.string.ebc_revocation_national_payments_email_wrong_recipient_additional_msg)

    @Composable
    fun ReturnFundsActivityPreview() {
        ErsteTheme {
            ReturnFundsScreen(
                PaddingValues(),
                ReturnFundsScreenParams(
                    "", "", "", "", "", "EUR", "", "", "", -1, "",
                    ReturnFundsScreenParams.ReturnFundsScreenCallbacks({}, {}, {}, {}, {})
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 added the typed overload; older versions must use the deprecated untyped one.
        val paymentItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra(EXTRA_PAYMENT_ITEM, CorporatePaymentItem::class.java)
        else
            intent.getParcelableExtra<CorporatePaymentItem>(EXTRA_PAYMENT_ITEM)

        // Without the extra, the view model is not seeded and every field below shows its
        // fallback. The send callback still captures this local value rather than the state copy.
        if (paymentItem != null)
            viewModel.setInitialScreenData(paymentItem)

        setContent {
            // The state can be null before the first render, so every read below goes through safe
            // calls.
            val state = viewModel.viewComposeStateRender()

            ErsteTheme {
                ErsteScaffold(
                    TopAppBarParams(
                        getString(R.string.ebc_revocation_national_payments_screen_title),
                        R.drawable.ic_arrow_back_white,
                        onNavigationIconClick = navigateBack()
                    )
                ) {
                    // These arguments are positional, so their order must match the
                    // ReturnFundsScreenParams constructor. A null currency number becomes the text
                    // "null" before the lookup. When the lookup yields nothing, the symbol falls
                    // back to "EUR". The date pattern produces day.month.year with a trailing dot.
                    // A reason of -1 means none has been chosen yet.
                    val screenParams = ReturnFundsScreenParams(
                        state?.corporatePaymentItem?.payerAccountNumber ?: "",
                        state?.corporatePaymentItem?.iban ?: "",
                        state?.corporatePaymentItem?.demandModel ?: "",
                        state?.corporatePaymentItem?.demandReferenceNumber ?: "",
                        state?.corporatePaymentItem?.amount?.formatGerman() ?: "",
                        CurrencyUtils.getCurrencyByNumber(state?.corporatePaymentItem?.payerCurrencyNumber.toString())?.currencySymbol ?: "EUR",
                        state?.corporatePaymentItem?.transactionDate ?: "",
                        state?.corporatePaymentItem?.transactionTime ?: "",
                        DateHelper.toString(state?.corporatePaymentItem?.currencyDate, "dd.MM.yyyy.") ?: "",
                        state?.returnFundReason ?: -1,
                        state?.remark ?: "",
                        ReturnFundsScreenParams.ReturnFundsScreenCallbacks(
                            { viewModel.openBottomDialog() },
                            { emailRemark -> viewModel.updateRemark(emailRemark) },
                            {
                                // The analytics event is logged before the request is sent, so it
                                // is recorded whatever the outcome of the request.
                                analyticsLogger.logEvent(
                                    AnalyticsEvents.ReturnFundsNationalSendRequestEvent(),
                                    AnalyticsScreens.ReturnFundsScreen()
                                )
                                // The subject, reason text, recipient note and status label are
                                // resolved to localized strings here and passed in. The reason
                                // text comes from returnFundsReason, using -1 when no reason is
                                // chosen.
                                viewModel.sendReturnFundsRequest(
                                    paymentItem,
                                    createSubject(state?.corporatePaymentItem),
                                    returnFundsReason(this, state?.returnFundReason ?: -1),
                                    additionalRecipientMessage(),
                                    getString(R.string.pdf_national_payment_status_executed)
                                )
                            },
                            { viewModel.additionalMessageChecked(it) },
                            navigateBack()
                        )
                    )
                    ReturnFundsScreen(it, screenParams)
                }
            }
        }
    }

    /**
     * The six reason labels are shown in a fixed order. The action code returned for a selection
     * is interpreted by onSelectReturnFundsReasonOption.
     */
    private fun openBottomDialog() {
        val params = arrayListOf(
            getString(R.string.ebc_revocation_national_payments_select_option_wrong_account_number),
            getString(R.string.ebc_revocation_national_payments_select_option_wrong_amount),
            getString(R.string.ebc_revocation_national_payments_select_option_duplicated_order),
            getString(R.string.ebc_revocation_national_payments_select_option_technical_issue),
            getString(R.string.ebc_revocation_national_payments_select_option_fraud),
            getString(R.string.ebc_revocation_national_payments_select_option_other)
        )
        IPLimitsBottomSheet.builder()
            .withTitle(getString(R.string.ebc_revocation_national_payments_select_reason_title))
            .withLabels(params)
            // action code the bottom sheet reports back for a reason selection
            .setRadioButtonClickedAction(365)
            .show(supportFragmentManager,REQUEST_CODE_RETURN_FUNDS_BOTTOM_SHEET)

        // The listener is registered on each opening. FragmentManager replaces any earlier
        // listener for the same key, and results are delivered once this activity is at least
        // STARTED.
        supportFragmentManager.setFragmentResultListener(
            REQUEST_CODE_RETURN_FUNDS_BOTTOM_SHEET,
            this
        ) { _, data ->
            viewModel.onSelectReturnFundsReasonOption(IPLimitsBottomSheet.ResultOptions.getActionCode(data))
        }
    }

    /**
     * Every event comes from the view model. Session expiry is delegated to the base activity, and
     * the reason event reopens the bottom sheet.
     */
    override fun handleEvent(event: NationalReturnFundsEvent) {
        when (event) {
            is NationalReturnFundsEvent.ShowSessionExpired -> showSessionExpired()
            NationalReturnFundsEvent.ShowNationalReturnFundsReasonDialog -> openBottomDialog()
            is NationalReturnFundsEvent.ShowNationalReturnFundsSuccessDialog -> showReturnFundResponseDialog(
                getString(R.string.ebc_revocation_national_payments_request_send_success_info), DialogType.INFO
            )
            is NationalReturnFundsEvent.ShowNationalReturnFundsErrorDialog -> showReturnFundResponseDialog(
                event.errorMsg, DialogType.ERROR
            )
        }
    }

    private fun showReturnFundResponseDialog(
        message: String, dialogType: DialogType
    ) {
        // Success and error share one alert and differ only in message and DialogType. finish() is
        // passed as the alert's callback.
        DialogUtils.alert(this, message, { finish() }, dialogType)
    }
}
