/*
 * Shows the full details of one signing notification and lets the user sign or reject it. onCreate
 * wires the toolbar and the sign and cancel buttons, then hands the notification from the intent
 * extra to the presenter. The presenter calls back into the View methods here to toggle progress,
 * append detail rows and open the result screen. Rows are appended to cellsContainer by addHeader
 * and addCell in call order and are never cleared, so the presenter's call order sets the
 * on-screen order.
 */
package com.taltevio.erste.ui.token.signing.details

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import com.taltevio.erste.R
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.data.models.token.signing.NotificationSigningResult
import com.taltevio.erste.databinding.ActivityTransactionNotificationDetailsBinding
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.show
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.Basket
import com.taltevio.erste.ui.shared.utils.formatStaticNationalIban
import com.taltevio.erste.ui.shared.views.cells.FormTextCell
import com.taltevio.erste.ui.shared.views.cells.HeaderCellLarge
import com.taltevio.erste.ui.token.signing.result.TransactionSigningResultActivity
import javax.inject.Inject

class TransactionNotificationDetailsActivity :
    BaseActivity(),
    TransactionNotificationDetailsMvp.View {
    @Inject
    lateinit var presenter: TransactionNotificationDetailsMvp.Presenter
    /**
     * Created on first access with no thread synchronization, which is why it must only be touched
     * from the main thread.
     */
    override val binding: ActivityTransactionNotificationDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTransactionNotificationDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUi()

        // Listeners are set before the presenter starts, so any callback it makes finds the views
        // ready. The extra key matches the one written by buildIntent.
        presenter.init(intent.getParcelableOrThrow(EXTRA_NOTIFICATION))
    }

    override fun onStop() {
        super.onStop()

        // Runs every time the activity stops, including when the result screen started by
        // showResult covers it.
        presenter.cancel()
    }

    override fun showTppNameHeader(tppName: String) {
        binding.tppNameHeader.visibility = View.VISIBLE
        // The TPP name is appended after the title with a bold span, producing one styled string.
        binding.tppNameHeader.text =
            Basket(getString(R.string.psd2_authorize_trasaction_title))
                .add(tppName, StyleSpan(Typeface.BOLD))
                .grab()
    }

    private fun initUi() {
        initToolbar()
        initListeners()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun initListeners() {
        // Throttled taps are forwarded to the presenter, which decides what signing and rejecting
        // do.
        binding.signActions.signNow.setThrottlingClickListener { presenter.sign() }
        binding.signActions.cancel.setThrottlingClickListener { presenter.reject() }
    }

    /**
     * Swaps the main content for the progress bar; hideContentProgress reverses the swap.
     */
    override fun showContentProgress() {
        binding.mainContent.hide()
        binding.progressBar.show()
    }

    override fun hideContentProgress() {
        binding.progressBar.hide()
        binding.mainContent.show()
    }

    override fun showWhitelistEntryDetails(notification: SignNotification.WhitelistEntry) {
        addCell(R.string.recipient_name, notification.recipientName)
        addCell(R.string.recipient_iban, notification.recipientIban)
        addCell(R.string.date, notification.core.date)
    }

    /**
     * Reuses the common rows from showDetails, then appends an options section. Example: frequency
     * 3 shows "3" followed by the months string, and a null frequency shows "-". A null or empty
     * end date shows the recall string instead.
     */
    override fun showStandingOrderDetails(details: TransactionNotificationDetailsItem) {
        showDetails(details)
        addHeader(R.string.options)
        details.formOfTransfer?.let {
            addCell(R.string.transfer_type, getString(it.labelResId))
        }
        addCell(R.string.transfer_day, details.dayOfExecution?.toString())
        addCell(R.string.transfer_interval, "${details.frequency ?: "-"} ${getString(R.string.months)}")
        addCell(R.string.valid_from, details.startDate)
        addCell(R.string.valid_to, details.endDate?.takeIf { it.isNotNullOrEmpty() } ?: getString(R.string.recall))
    }

    /**
     * Most rows are appended even when their value is null, since addCell turns null into empty
     * text; only fee, names and references are skipped when empty. Example: amount 12.50 with
     * currency EUR renders "12.50 EUR", while a null currency leaves the amount followed by a
     * space.
     */
    override fun showDetails(details: TransactionNotificationDetailsItem) {
        addCell(R.string.description, details.description)
        addCell(R.string.amount, "${details.amount} ${details.currency ?: ""}")
        if (details.feeAmount.isNotNullOrEmpty()) {
            addCell(R.string.fee, "${details.feeAmount} ${details.feeCurrency ?: ""}")
        }
        addCell(R.string.date, details.date)

        addHeader(R.string.payer)
        if (details.payerName.isNotNullOrEmpty()) {
            addCell(R.string.name, details.payerName)
        }
        addCell(R.string.account_number, details.payerAccountNumber?.let { formatStaticNationalIban(it) })
        // The reference is trimmed before the check, so one made only of spaces adds no row.
        details.payerReference?.trim().also {
            if (it.isNotNullOrEmpty()) {
                addCell(R.string.model_and_approval_number, it)
            }
        }

        addHeader(R.string.recipient)
        if (details.recipientName.isNotNullOrEmpty()) {
            addCell(R.string.name, details.recipientName)
        }
        addCell(R.string.account_number, details.recipientAccountNumber?.let { formatStaticNationalIban(it) })
        details.recipientReference?.trim().also {
            if (it.isNotNullOrEmpty()) {
                addCell(R.string.model_and_approval_number, it)
            }
        }
    }

    /**
     * The core channel is shown as the merchant row, with an empty value when it is null.
     */
    override fun showCardPayment(notification: SignNotification.CardPayment) {
        addCell(R.string.pan, notification.cardPan)
        addCell(R.string.merchant, notification.core.channel ?: "")
        addCell(R.string.amount, notification.core.amount?.toString() ?: "")
        addCell(R.string.date, notification.core.date)
    }

    /**
     * GooglePay rows have no amount; the channel appears under the recipient label.
     */
    override fun showGooglePayPayment(notification: SignNotification.GooglePay) {
        addCell(R.string.pan, notification.cardPan)
        addCell(R.string.transaction_push_provisioning_notification_recipient_title, notification.core.channel ?: "")
        addCell(R.string.date, notification.core.date)
    }

    override fun showGsmPurchaseDetails(notification: SignNotification.GsmPurchase) {
        addCell(R.string.gsm_operator, notification.operatorName)
        addCell(R.string.amount, notification.core.amount?.toString() ?: "")
        addCell(R.string.date, notification.core.date)
    }

    override fun hideSigningActions() {
        binding.signActions.root.hide()
    }

    override fun show3DSWarningMessage() {
        // Joins the base 3DS title with a second string carrying a normal-weight style span, then
        // reveals the warning.
        binding.warning3ds.text = Basket(getString(R.string.push_title_for_3ds))
            .add(getString(R.string.push_title_for_3ds_bold_text), StyleSpan(Typeface.NORMAL))
            .grab()
        binding.warning3ds.visibility = View.VISIBLE
    }

    override fun showResult(result: NotificationSigningResult) {
        // Starts the result screen without finishing this activity.
        startActivity(TransactionSigningResultActivity.buildIntent(this, result))
    }

    /**
     * Appends a section header on the light background after every row added so far.
     */
    private fun addHeader(labelResId: Int) {
        binding.cellsContainer.addView(
            HeaderCellLarge(this).also {
                it.text = getString(labelResId)
                it.setBackgroundColor(resources.getColor(R.color.default_background_light))
            }
        )
    }

    /**
     * Appends one label-value row; a null value is shown as empty text.
     */
    private fun addCell(
        labelResId: Int,
        value: String?
    ) {
        binding.cellsContainer.addView(
            FormTextCell(this).also {
                it.setLabel(getString(labelResId))
                it.setValue(value.orEmpty())
            }
        )
    }

    companion object {
        private const val EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION"

        /**
         * The notification is stored under EXTRA_NOTIFICATION, the same key onCreate reads back.
         */
        fun buildIntent(
            context: Context,
            notification: SignNotification
        ) = Intent(context, TransactionNotificationDetailsActivity::class.java).apply {
            putExtra(EXTRA_NOTIFICATION, notification)
        }
    }
}
