/*
 * Shows the details of a corporate currency exchange order and routes user actions to a presenter.
 * buildIntent packs the request, response and payment item into the intent. onCreate builds the
 * toolbar and sign button, then hands the three extras to the presenter, which drives the screen
 * back through the show, hide and navigate methods. Toolbar items and the sign button call the
 * presenter, except PDF download, which the activity builds itself from the intent extras.
 * Signing, new payment and edit screens are started for result, and onActivityResult closes this
 * screen when one of them returns RESULT_OK.
 */
package com.taltevio.erste.ui.exchange.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityCorporateExchangeDetailsBinding
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.show
import com.taltevio.erste.extensions.showAndApply
import com.taltevio.erste.ui.exchange.create.corporate.ExchangeCurrencyVerificationActivity
import com.taltevio.erste.ui.payments.corporate.details.national.pdf.NationalPaymentDetailsPdfActivity
import com.taltevio.erste.ui.payments.corporate.details.national.pdf.model.NationalPaymentPdfModel
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.smartbanking.helpers.DateHelper
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.ExchangeSigningActivity
import com.taltevio.smartbanking.retrofit.model.PaymentItem
import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest
import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse
import javax.inject.Inject
import timber.log.Timber

class CorporateExchangeDetailsActivity : BaseActivity(), CorporateExchangeDetailsMvp.View {

    companion object {

        /**
         * Distinct request codes let onActivityResult tell which child screen returned; signing
         * and editing end in finishOk, while a new payment ends in plain finish.
         */
        private const val RC_SIGN_PAYMENT = 420
        private const val RC_NEW_PAYMENT = 421
        private const val RC_EDIT_PAYMENT = 422

        /**
         * Keys shared by buildIntent and every later read of the intent, so a change here must
         * hold for both sides.
         */
        private const val EXTRA_REQUEST = "EXTRA_REQUEST"
        private const val EXTRA_RESPONSE = "EXTRA_RESPONSE"
        private const val EXTRA_PAYMENT_ITEM = "EXTRA_PAYMENT_ITEM"

        /**
         * All three extras must be set, since onCreate and the PDF download each read all of them
         * back from the intent.
         */
        @JvmStatic
        fun buildIntent(
            context: Context,
            request: CorporateExchangeRequest,
            response: CorporateExchangeResponse,
            paymentItem: PaymentItem
        ) =
            Intent(context, CorporateExchangeDetailsActivity::class.java).apply {
                putExtra(EXTRA_REQUEST, request)
                putExtra(EXTRA_RESPONSE, response)
                putExtra(EXTRA_PAYMENT_ITEM, paymentItem)
            }
    }

    /**
     * Inflated on first access without synchronization; it overrides the base activity's binding
     * property.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCorporateExchangeDetailsBinding.inflate(layoutInflater)
    }

    /**
     * CorporateExchangeDetailsModule binds CorporateExchangeDetailsPresenter to this interface.
     */
    @Inject lateinit var presenter: CorporateExchangeDetailsMvp.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()

        // Runs after initUi so the toolbar menu is already inflated; the option show and hide
        // methods look items up with findItem and would hit a null item if the presenter called
        // them before the menu existed.
        presenter.init(
            intent.getParcelableOrThrow(EXTRA_REQUEST),
            intent.getParcelableOrThrow(EXTRA_RESPONSE),
            intent.getParcelableOrThrow(EXTRA_PAYMENT_ITEM)
        )
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, including when a signing, new payment or edit screen started from
        // here comes to the front, not only when this screen closes.
        presenter.cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_SIGN_PAYMENT && resultCode == RESULT_OK) {
            finishOk()
        } else if (requestCode == RC_NEW_PAYMENT && resultCode == RESULT_OK) {
            finish()
        } else if (requestCode == RC_EDIT_PAYMENT && resultCode == RESULT_OK) {
            finishOk()
        } else {
            // Any other request code, or any result other than RESULT_OK such as a cancelled
            // child, goes to the base class and leaves this screen open.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun showCancelPaymentOption() {
        binding.toolbar.menu.findItem(R.id.cancel).isVisible = true
    }

    override fun showReturnFundsOption() {
        binding.toolbar.menu.findItem(R.id.fundsReturn).isVisible = false
    }

    override fun showDescription(description: String) {
        binding.headerView.description = description
    }

    override fun showDate(date: String) {
        binding.headerView.executionDate = date
    }

    override fun showRecipientName(name: String) {
        binding.recipientName.setValue(name)
    }

    override fun showRecipientAccountName(name: String) {
        binding.recipientAccount.showAndApply {
            setValue(name)
        }
    }

    override fun showPayerName(name: String) {
        binding.payerName.showAndApply {
            setValue(name)
        }
    }

    override fun showPayerAccountName(name: String) {
        binding.payerAccount.showAndApply {
            setValue(name)
        }
    }

    override fun showPayerAmount(amount: String) {
        binding.headerView.amount = amount
    }

    override fun showPayerAmountOnProcessDayLabel() {
        binding.recipientAmount.setValue(getString(R.string.value_on_day_of_process))
    }

    override fun showPayerCurrency(currency: String?) {
        // Unused
    }

    override fun showRecipientAmount(amount: String) {
        binding.recipientAmount.setValue(amount)
    }

    override fun showRecipientAmountOnProcessDayLabel() {
        binding.headerView.amount = getString(R.string.value_on_day_of_process)
    }

    override fun showRecipientCurrency(currency: String?) {
        binding.recipientCurrency.setValue(currency)
    }

    override fun showExchangeRate(rate: String) {
        binding.exchangeRate.setValue(rate)
    }

    override fun showExchangeRateConversionFactorLabel() {
        binding.exchangeRate.setLabel(getString(R.string.currency_rate_corporate))
    }

    override fun showExchangeRateOnProcessDayLabel() {
        binding.exchangeRate.setValue(getString(R.string.value_on_day_of_process))
    }

    override fun showSendMailReceiptOption() {
        binding.toolbar.menu.findItem(R.id.sendMailReceipt).isVisible = true
    }

    override fun showSigningOption() {
        binding.sign.show()
    }

    override fun showMessageAndNavigateHome(message: String) {
        // An empty message skips the dialog and finishes at once; otherwise finishOk runs only
        // when the info dialog's listener fires.
        if (message.isNotEmpty()) {
            showMessage(message = message, listener = { finishOk() }, dialogType = DialogType.INFO)
        } else {
            finishOk()
        }
    }

    override fun showNoPermissionMessage() {
        showMessage(R.string.no_permission_granted, DialogType.ALERT)
    }

    /**
     * Unlike the other option toggles, visibility comes from the argument, so the same call can
     * show or hide the Edit item.
     */
    override fun showEditPaymentOption(isVisible: Boolean) {
        binding.toolbar.menu.findItem(R.id.edit).isVisible = isVisible
    }

    private fun initUi() {
        initToolbar()

        // Signing itself starts only when the presenter calls navigateToPaymentSigning back.
        binding.sign.setThrottlingClickListener {
            presenter.onSignPayment()
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setTitle(R.string.payment_details)
            setNavigationIcon(R.drawable.ic_arrow_back_white)
            // The back arrow closes with plain finish and sets no result.
            setNavigationOnClickListener { finish() }

            initOptionsMenu(this)
        }
    }

    override fun hideCancelPaymentOption() {
        binding.toolbar.menu.findItem(R.id.cancel).isVisible = false
    }

    override fun hideReturnFundsOption() {
        binding.toolbar.menu.findItem(R.id.fundsReturn).isVisible = false
    }

    override fun showTipMessage(message: String) {
        Timber.e("Got tip message in corporate exchange but was not shown")
    }

    override fun navigateToNewPayment(
        request: CorporateExchangeRequest,
        response: CorporateExchangeResponse
    ) {
        // Same target and arguments as editing; only RC_NEW_PAYMENT differs, so on RESULT_OK this
        // screen closes with finish instead of finishOk.
        val intent = ExchangeCurrencyVerificationActivity.buildIntent(this, request, response)
        startActivityForResult(intent, RC_NEW_PAYMENT)
    }

    override fun navigateToPaymentEdit(
        request: CorporateExchangeRequest,
        response: CorporateExchangeResponse
    ) {
        val intent = ExchangeCurrencyVerificationActivity.buildIntent(this, request, response)
        startActivityForResult(intent, RC_EDIT_PAYMENT)
    }

    private fun navigateToDownloadPdf() {
        // Reads the extras the screen was opened with rather than any presenter state.
        val response = intent.getParcelableOrThrow<CorporateExchangeResponse>(EXTRA_RESPONSE)
        val request = intent.getParcelableOrThrow<CorporateExchangeRequest>(EXTRA_REQUEST)
        val paymentItem = intent.getParcelableOrThrow<PaymentItem>(EXTRA_PAYMENT_ITEM)

        // Both dates are re-rendered as dd.MM.yyyy, and a null from DateHelper.toString becomes an
        // empty string; the process date feeds the execution date and the order date feeds the
        // value date.
        val processDate = DateHelper.toString(DateHelper.parse(response.processDate), "dd.MM.yyyy") ?: ""
        val orderDate = DateHelper.toString(DateHelper.parse(response.orderDate), "dd.MM.yyyy") ?: ""

        // W followed by the raw date and time strings with no separator: date D and time T give
        // WDT.
        val transactionReference = request.let { "W${it.transactionDate}${it.transactionTime}" }

        // Fields the exchange has no value for are filled with "---", and orderTypeIP with an
        // empty string.
        startActivity(
            NationalPaymentDetailsPdfActivity.buildIntent(
                this, NationalPaymentPdfModel(
                    payerName = response.demandName,
                    payerIban = paymentItem.debitPartyIban,
                    payerModelAndReferenceNumber = "---",
                    recipientName = response.demandName,
                    recipientIban = paymentItem.demandPartyIban,
                    recipientModelAndReferenceNumber = "---",
                    recipientLeiNumber = "---",
                    amount = response.impositionAmount,
                    codeOfPurpose = "---",
                    description = response.description,
                    executionDate = processDate,
                    valueDate = orderDate,
                    paymentStatus = paymentItem.status.toPdfPaymentStatus(this),
                    transactionNumber = transactionReference,
                    orderTypeIP = ""
                )
            )
        )
    }

    /**
     * Handled items return true to consume the click, and unknown ids return false; download PDF
     * is the one item handled here rather than by the presenter.
     */
    private fun initOptionsMenu(toolbar: Toolbar) {
        toolbar.inflateMenu(R.menu.corporate_exchange_details)
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.cancel -> {
                    presenter.onCancelPayment()
                    true
                }
                R.id.createNewPayment -> {
                    presenter.onCreateNewPayment()
                    true
                }
                R.id.downloadPdf -> {
                    navigateToDownloadPdf()
                    true
                }
                R.id.edit -> {
                    presenter.onEditPayment()
                    true
                }
                R.id.sendMailReceipt -> {
                    presenter.onSendMailReceipt()
                    true
                }
                else -> false
            }
        }
    }

    override fun navigateToPaymentSigning(
        request: CorporateExchangeRequest,
        recipientAccountNumber: String,
        challenge: String
    ) {
        // The amount passed on is the text now shown in the header, so it is whatever
        // showPayerAmount or the process-day label last set there.
        ExchangeSigningActivity.buildIntent(
            this,
            request,
            recipientAccountNumber,
            binding.headerView.amount,
            challenge
        ).also { intent ->
            startActivityForResult(intent, RC_SIGN_PAYMENT)
        }
    }
}
