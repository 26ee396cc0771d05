/*
 * Shows the details of one PaymentOrder that arrives as an intent extra and leaves all decisions
 * to the injected presenter. The presenter fills the header and the optional rows through the
 * show* callbacks and switches toolbar menu items on. Menu taps go back to the presenter, which
 * may open payment editing, a new payment or template creation for a result. An OK result from any
 * of those screens closes this one with OK as well.
 */
package com.taltevio.erste.ui.payments.retail.details

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import com.taltevio.erste.R
import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.data.sources.HubTemplateDetailsParams
import com.taltevio.erste.data.sources.TemplateDetailsParams
import com.taltevio.erste.databinding.ActivityRetailPaymentDetailsBinding
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.extensions.show
import com.taltevio.erste.extensions.showAndApply
import com.taltevio.erste.ui.payments.corporate.VopStatus
import com.taltevio.erste.ui.payments.retail.create.CreateRetailPaymentActivity
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.Player
import com.taltevio.erste.ui.templates.retail.NewHubTemplateActivity
import com.taltevio.erste.ui.templates.retail.NewInternalTemplateActivity
import javax.inject.Inject

class RetailPaymentDetailsActivity :
    BaseActivity(),
    RetailPaymentDetailsMvp.View {

    /**
     * onCreate is the first place that reads this, so injection has to finish before then; reading
     * a lateinit property before it is assigned throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: RetailPaymentDetailsMvp.Presenter

    /**
     * Inflated on first access without synchronization, because every read happens on the UI
     * thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRetailPaymentDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUi()

        // Runs after initUi so the toolbar menu is already inflated when the presenter calls the
        // option toggles, which look items up with findItem.
        presenter.init(intent.getParcelableOrThrow(EXTRA_PAYMENT_ORDER))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK from one of the two child request codes closes this screen. For example,
        // returning from CreateRetailPaymentActivity with code 421 and RESULT_OK calls finishOk,
        // while a cancelled return goes on to super.
        if (resultCode == Activity.RESULT_OK &&
            (requestCode == RC_CREATE_PAYMENT || requestCode == RC_CREATE_TEMPLATE)
        ) {
            finishOk()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onStop() {
        super.onStop()
        // Also runs when a child screen started by one of the navigateTo methods covers this
        // activity, because that stops this activity too.
        presenter.cancel()
    }

    private fun initUi() {
        setFullscreen(binding.root, binding.toolbar)
        initToolbar()
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            setTitle(R.string.payment_details)
            setNavigationIcon(R.drawable.ic_arrow_back_white)
            // The back arrow finishes without setting a result, unlike finishOk.
            setNavigationOnClickListener { finish() }

            initOptionsMenu()
        }
    }

    private fun initOptionsMenu() {
        with(binding.toolbar) {
            inflateMenu(R.menu.payment_details)
            // Each known item is forwarded to the presenter and reported as handled; any other id
            // returns false.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.sendMailReceipt -> {
                        presenter.onSendMailReceipt()
                        true
                    }
                    R.id.edit -> {
                        presenter.onEditPayment()
                        true
                    }
                    R.id.cancel -> {
                        presenter.onCancelPayment()
                        true
                    }
                    R.id.createNewPayment -> {
                        presenter.onCreateNewPayment()
                        true
                    }
                    R.id.createNewTemplate -> {
                        presenter.onCreateNewTemplate()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun showAmount(amount: String) {
        binding.headerView.amount = amount ?: ""
    }

    @SuppressLint("RestrictedApi")
    override fun showRecipientReferenceCode(referenceCode: String) {
        // A reference code also reveals the paymentHeader section; showRecipientReferenceNumber
        // does not.
        binding.paymentHeader.show()

        binding.referenceCode.showAndApply {
            setValue(getString(R.string.reference_code_format, referenceCode))
        }
    }

    override fun showExecutionDate(date: String) {
        binding.headerView.executionDate = date ?: ""
    }

    @SuppressLint("RestrictedApi")
    override fun showRecipientReferenceNumber(referenceNumber: String) {
        binding.referenceNumber.showAndApply {
            setValue(referenceNumber)
        }
    }

    override fun showEditPaymentOption(isVisible: Boolean) {
        // Sets visibility both ways, while the send-mail and cancel options are only ever switched
        // on here, so their starting visibility comes from the menu resource.
        binding.toolbar.menu.findItem(R.id.edit).isVisible = isVisible
    }

    override fun showSendMailReceiptOption() {
        binding.toolbar.menu.findItem(R.id.sendMailReceipt).isVisible = true
    }

    override fun showCancelPaymentOption() {
        binding.toolbar.menu.findItem(R.id.cancel).isVisible = true
    }

    override fun hideCancelPaymentOption() {
        // No-op
    }

    override fun showReturnFundsOption() {
        // No-op
    }

    override fun hideReturnFundsOption() {
        // No-op
    }

    override fun showSigningOption() {
        // No-op
    }

    override fun showDescription(description: String) {
        binding.headerView.description = description
    }

    override fun showRecipientName(recipientName: String) {
        binding.recipientName.showAndApply {
            setValue(recipientName)
        }
    }

    override fun showRecipientAddress(address: String) {
        binding.recipientAddress.showAndApply {
            setValue(address)
        }
    }

    override fun showRecipientAccountNumber(accountNumber: String) {
        // Sets the value without showAndApply, so this row keeps whatever visibility the layout
        // gives it; the same holds for the payer name and account name rows.
        binding.accountNumber.setValue(accountNumber)
    }

    override fun showVopStatus(vopStatus: VopStatus, vopMatchedName: String) {
        // No-op
    }

    override fun showPayerName(payerName: String) {
        binding.payerName.setValue(payerName)
    }

    override fun showPayerAccountName(accountName: String) {
        binding.accountName.setValue(accountName)
    }

    override fun showPaymentType(@StringRes stringResId: Int) {
        // No-op
    }

    @SuppressLint("RestrictedApi")
    override fun showThirdPartyProvider(thirdPartyProviderName: String) {
        binding.thirdPartyProvider.showAndApply {
            setValue(thirdPartyProviderName)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun showPurposeCode(purposeCode: String) {
        // Purpose code and transaction fee both reveal the shared additionalInfoHeader, so either
        // one alone is enough to show it.
        binding.additionalInfoHeader.show()

        binding.purposeCode.showAndApply {
            setValue(purposeCode)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun showTransactionFee(fee: String) {
        binding.additionalInfoHeader.show()

        binding.transactionFee.showAndApply {
            setValue(fee)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun showRecipientAmount(amount: String) {
        binding.recipientAmount.showAndApply {
            setValue(amount)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun showRecipientAmountOnProcessDayLabel() {
        // Writes into the same recipientAmount row as showRecipientAmount, so whichever of the two
        // is called last decides the text.
        binding.recipientAmount.showAndApply {
            setValue(getString(R.string.value_on_day_of_process))
        }
    }

    @SuppressLint("RestrictedApi")
    override fun showPayerAmountOnProcessDayLabel() {
        // No-op
    }

    @SuppressLint("RestrictedApi")
    override fun showRecipientConversionRate(rate: Double) {
        binding.recipientConversionRate.showAndApply {
            // The raw Double is formatted through the locale_currency string resource; the
            // on-process-day label below shares this row.
            setValue(getString(R.string.locale_currency, rate))
        }
    }

    @SuppressLint("RestrictedApi")
    override fun showRecipientConversionRateOnProcessDayLabel() {
        binding.recipientConversionRate.showAndApply {
            setValue(getString(R.string.on_day_of_process))
        }
    }

    override fun showPayerConversionRate(rate: Double) {
        binding.payerConversionRate.showAndApply {
            setValue(getString(R.string.locale_currency, rate))
        }
    }

    override fun showPayerConversionRateValidOnProcessDay() {
        binding.payerConversionRate.showAndApply {
            setValue(getString(R.string.on_day_of_process))
        }
    }

    override fun playSuccessSound() {
        Player.playSound(this, "erste_zvuk.wav")
    }

    override fun showSuccessMessageAndExit(message: String) {
        // finishOk is handed to the dialog as its callback rather than called directly, so closing
        // waits for that callback.
        showMessage(
            message,
            {
                finishOk()
            },
            DialogType.INFO
        )
    }

    override fun navigateToPaymentEdit(paymentOrder: PaymentOrder) {
        // Editing and creating use the same builder and request code, so onActivityResult handles
        // both results the same way.
        val intent = CreateRetailPaymentActivity.buildIntent(this, paymentOrder)
        startActivityForResult(intent, RC_CREATE_PAYMENT)
    }

    override fun navigateToPaymentCreation(paymentOrder: PaymentOrder) {
        val intent = CreateRetailPaymentActivity.buildIntent(this, paymentOrder)
        startActivityForResult(intent, RC_CREATE_PAYMENT)
    }

    override fun navigateToInternalTemplateCreation(templateDetails: TemplateDetailsParams) {
        val intent = NewInternalTemplateActivity.buildIntent(this, templateDetails)
        startActivityForResult(intent, RC_CREATE_TEMPLATE)
    }

    override fun navigateToTemplateCreation(templateDetails: HubTemplateDetailsParams) {
        val intent = NewHubTemplateActivity.buildIntent(this, templateDetails)
        startActivityForResult(intent, RC_CREATE_TEMPLATE)
    }

    companion object {

        private const val EXTRA_PAYMENT_ORDER = "EXTRA_PAYMENT_ORDER"

        /**
         * These codes tell onActivityResult which child screen returned; only these two lead to
         * finishOk.
         */
        private const val RC_CREATE_PAYMENT = 421
        private const val RC_CREATE_TEMPLATE = 422

        @JvmStatic
        fun buildIntent(context: Context, paymentOrder: PaymentOrder): Intent =
            Intent(context, RetailPaymentDetailsActivity::class.java).apply {
                putExtra(EXTRA_PAYMENT_ORDER, paymentOrder)
            }
    }
}
