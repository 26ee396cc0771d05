/*
 * Shows a form for requesting the return of funds from a sent SEPA payment and sends that request
 * through the view model. The payment order, account and client arrive as intent extras written by
 * buildIntent, are read in onCreate and handed to the view model before the Compose content is
 * set. The rendered screen takes its values from the view model's state, and each user action goes
 * back to the view model. The view model answers with events that handleEvent turns into the
 * reason picker or a result dialog.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.returnfunds

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.taltevio.erste.R
import com.taltevio.erste.extensions.toFormattedMoneyString
import com.taltevio.erste.extensions.navigateBack
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.limits.instantpayments.IPLimitsBottomSheet
import com.taltevio.erste.ui.payments.corporate.details.ReturnFundsScreen
import com.taltevio.erste.ui.payments.corporate.details.ReturnFundsScreenParams
import com.taltevio.erste.ui.payments.corporate.details.returnFundsReason
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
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
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Client
import kotlin.jvm.JvmStatic
import javax.inject.Inject

class SepaReturnFundsActivity : BaseComposeMvvmActivity<SepaReturnFundsState, SepaReturnFundsEvent>() {

    /**
     * The same instance is returned from provideBaseViewModel, so the state rendered in onCreate
     * and the events reaching handleEvent come from this one view model.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: SepaReturnFundsViewModel

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * The text is passed with the request at submit time, alongside the flag the view model
     * receives from additionalMessageChecked.
     */
    private fun additionalRecipientMessage(): String {
        return getString(R.string.ebc_revocation_national_payments_email_wrong_recipient_additional_msg)
    }

    /**
     * The subject is the client name, a space, then a title. The instant payment title is used
     * only when orderTypeInstantPayment equals "INSTANT_PAYMENT_OUT" exactly. A null state, a null
     * payment or any other value selects the SCT title. With an empty client name the subject
     * begins with a space.
     */
    private fun createSubject(clientName: String, state: SepaReturnFundsState?): String {
        return clientName + " " + getString(
            if (state?.sepaPayment?.orderTypeInstantPayment == "INSTANT_PAYMENT_OUT") {
                R.string.ebc_revocation_ip_payment_mail_title_andr
            } else {
                R.string.ebc_revocation_sct_payment_mail_title_andr
            }
        )
    }

    /**
     * Shows the six reasons in a fixed order, then listens for the picked option under the same
     * key used to show the sheet. The action code from the result goes to the view model, which
     * keeps it as returnFundReason in its state. Setting a listener again for the same key
     * replaces the earlier one, so opening the sheet repeatedly does not pile up handlers. The
     * listener is tied to this activity's lifecycle.
     */
    private fun openBottomDialog() {
        IPLimitsBottomSheet.builder()
            .withTitle(getString(R.string.ebc_revocation_national_payments_select_reason_title))
            .withLabels(
                arrayListOf(
                    getString(R.string.ebc_revocation_national_payments_select_option_wrong_account_number),
                    getString(R.string.ebc_revocation_national_payments_select_option_wrong_amount),
                    getString(R.string.ebc_revocation_national_payments_select_option_duplicated_order),
                    getString(R.string.ebc_revocation_national_payments_select_option_technical_issue),
                    getString(R.string.ebc_revocation_national_payments_select_option_fraud),
                    getString(R.string.ebc_revocation_national_payments_select_option_other)
                )
            )
            .setRadioButtonClickedAction(365)
            .show(supportFragmentManager, REQUEST_CODE_RETURN_FUNDS_BOTTOM_SHEET)

        // The selected reason comes back as a fragment result under the same request key
        supportFragmentManager.setFragmentResultListener(REQUEST_CODE_RETURN_FUNDS_BOTTOM_SHEET, this) { _, data ->
            viewModel.onSelectReturnFundsReasonOption(IPLimitsBottomSheet.ResultOptions.getActionCode(data))
        }
    }

    /**
     * Success and error both use this alert and pass finish() as its callback, so the screen
     * closes when DialogUtils invokes that callback.
     */
    private fun showReturnFundResponseDialog(message: String, infoType: DialogType) {
        DialogUtils.alert(this, message, { finish() }, infoType)
    }

    /**
     * Renders the screen with fixed sample values and no-op callbacks. A reason of -1 matches the
     * fallback onCreate uses when the state holds no reason.
     */
    @Composable()
    @Preview(showBackground = true)
    fun ReturnFundsActivityPreview() {
        ErsteTheme {
            ReturnFundsScreen(
                PaddingValues(0.dp),
                ReturnFundsScreenParams(
                    payerAccountNumber = "HR121200120120120120",
                    recipientAccountNumber = "21",
                    debitModel = "7",
                    debitReferenceNumber = "HR121200120120120120",
                    amount = "HR121200120120120120",
                    currency = "HR121200120120120120",
                    transactionDate = "HR121200120120120120",
                    transactionTime = "HR121200120120120120",
                    currencyDate = "HR 05.08.2024",
                    returnFundReason = -1,
                    remark = "HR121200120120120120",
                    callbacks = ReturnFundsScreenParams.ReturnFundsScreenCallbacks(
                        onSelectReturnFundsReasonOption = {},
                        enterRemark = {},
                        onSubmitButtonClick = {},
                        onCheckedChanged = {},
                        navigateBack = {},
                    )
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and later the typed getParcelableExtra overload is used. Older versions use
        // the deprecated untyped call. Account and client below follow the same pattern.
        val sepaPayment: IntPaymentOrderTemplateResponse? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_PAYMENT_ITEM, IntPaymentOrderTemplateResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(EXTRA_PAYMENT_ITEM)
            }
        val account: Account? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_ACCOUNT, Account::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_ACCOUNT)
        }
        val client: Client? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_CLIENT, Client::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_CLIENT)
        }
        // Only a present payment initialises the view model; account and client may still be null.
        // Without a payment the form falls back to the defaults given in setContent.
        if (sepaPayment != null) {
            viewModel.setInitialScreenData(
                sepaPayment = sepaPayment,
                account = account,
                client = client
            )
        }

        setContent {
            // The state may be null, so each field mapped below carries its own fallback.
            val state = viewModel.viewComposeStateRender()

            ErsteTheme {
                ErsteScaffold(
                    topAppBarParams = TopAppBarParams(
                        title = getString(R.string.ebc_revocation_national_payments_screen_title),
                        navigationIcon = R.drawable.ic_arrow_back_white,
                        onNavigationIconClick = navigateBack()
                    )
                ) {
                    // A missing amount becomes an empty string. The currency lookup falls back to
                    // "EUR" when it finds nothing, including when the code is null and its string
                    // is "null". Picking a reason calls viewModel.openBottomDialog; the sheet
                    // itself opens only when the ShowSepaReturnFundsReasonDialog event comes back.
                    // On submit an analytics event is logged first, then the request is sent. That
                    // request uses the payment captured from the intent and the client name from
                    // the intent extras, not the copies in state. The reason text comes from the
                    // state's reason, or -1 when there is none.
                    ReturnFundsScreen(
                        it,
                        ReturnFundsScreenParams(
                            payerAccountNumber = state?.account?.iban ?: "",
                            recipientAccountNumber = state?.sepaPayment?.receipientAccount ?: "",
                            debitModel = state?.sepaPayment?.receipientMode ?: "",
                            debitReferenceNumber = state?.sepaPayment?.receipientRefNo ?: "",
                            amount = state?.sepaPayment?.let { it.currencyAmount.toFormattedMoneyString() } ?: "",
                            currency = CurrencyUtils.getCurrencyByNumber(state?.sepaPayment?.paymentCurrencyCode.toString())?.currencySymbol ?: "EUR",
                            transactionDate = state?.sepaPayment?.transactionKey1.toString(),
                            transactionTime = state?.sepaPayment?.transactionKey2.toString(),
                            currencyDate = DateHelper.format(state?.sepaPayment?.executionDate.toString())!!,
                            returnFundReason = state?.returnFundReason ?: -1,
                            remark = state?.remark ?: "",
                            callbacks = ReturnFundsScreenParams.ReturnFundsScreenCallbacks(
                                onSelectReturnFundsReasonOption = { viewModel.openBottomDialog() },
                                enterRemark = { emailRemark -> viewModel.updateRemark(emailRemark) },
                                onSubmitButtonClick = {
                                    analyticsLogger.logEvent(
                                        event = AnalyticsEvents.ReturnFundsCrossborderSendRequestEvent(),
                                        screen = AnalyticsScreens.ReturnFundsScreen()
                                    )
                                    viewModel.sendReturnFundsRequest(
                                        sepaPayment = sepaPayment,
                                        emailSubject = createSubject(client?.name ?: "", state = state),
                                        returnFundsReason = returnFundsReason(this, state?.returnFundReason ?: -1),
                                        additionalRecipientMessage = this.additionalRecipientMessage(),
                                        status = getString(R.string.pdf_national_payment_status_executed)
                                    )
                                },
                                onCheckedChanged = { checked -> viewModel.additionalMessageChecked(checked) },
                                navigateBack = navigateBack()
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Gives the base activity the view model whose state and events drive this screen.
     */
    override fun provideBaseViewModel(): BaseViewModel<SepaReturnFundsState, SepaReturnFundsEvent> = viewModel

    /**
     * Maps each of the four events to one action. The success dialog uses a fixed string, while
     * the error dialog shows the message carried by the event.
     */
    override fun handleEvent(event: SepaReturnFundsEvent) = when (event) {
        is SepaReturnFundsEvent.ShowSessionExpired -> showSessionExpired()
        is SepaReturnFundsEvent.ShowSepaReturnFundsSuccessDialog -> showReturnFundResponseDialog(
            message = getString(R.string.ebc_revocation_national_payments_request_send_success_info),
            infoType = DialogType.INFO
        )

        is SepaReturnFundsEvent.ShowSepaReturnFundsErrorDialog -> showReturnFundResponseDialog(
            message = event.errorMsg,
            infoType = DialogType.ERROR
        )

        // This is the round trip started by the reason field's callback: the view model emits this
        // event, and the activity shows the sheet.
        SepaReturnFundsEvent.ShowSepaReturnFundsReasonDialog -> openBottomDialog()
    }

    companion object {
        /**
         * The extra keys are private, so buildIntent is the way to supply what onCreate reads.
         */
        private const val EXTRA_PAYMENT_ITEM = "EXTRA_PAYMENT_ITEM"
        private const val EXTRA_ACCOUNT = "EXTRA_ACCOUNT"
        private const val EXTRA_CLIENT = "EXTRA_CLIENT"
        /**
         * The key both shows the bottom sheet and registers for its fragment result, so the two
         * must stay equal.
         */
        private const val REQUEST_CODE_RETURN_FUNDS_BOTTOM_SHEET = "return_funds_request"

        /**
         * All three values are non-null here, but onCreate still reads each one as nullable.
         */
        @JvmStatic
        fun buildIntent(
            context: Context,
            response: IntPaymentOrderTemplateResponse,
            account: Account,
            client: Client
        ) = Intent(context, SepaReturnFundsActivity::class.java).apply {
            putExtra(EXTRA_PAYMENT_ITEM, response)
            putExtra(EXTRA_ACCOUNT, account)
            putExtra(EXTRA_CLIENT, client)
        }
    }
}
