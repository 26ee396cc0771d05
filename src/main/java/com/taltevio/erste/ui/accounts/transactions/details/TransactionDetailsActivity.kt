/*
 * Shows the details of one transaction. onCreate builds the toolbar and copy listeners, then
 * passes the launch intent's transaction and optional account to the injected presenter. The
 * presenter calls back the View methods, and each one fills in and reveals its own row, so rows
 * the presenter never calls for keep their layout state. For a transaction whose flag is not
 * NO_FLAG, the options menu gets a download item. That item combines the intent transaction with
 * presenter.transactionDetails into a TransactionPdfModel and opens the confirmation screen.
 */
package com.taltevio.erste.ui.accounts.transactions.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import javax.inject.Inject

import com.taltevio.erste.R
import com.taltevio.erste.data.utils.ClipboardUtils
import com.taltevio.erste.databinding.ActivityTransactionDetailsBinding
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.extensions.show
import com.taltevio.erste.extensions.showAndApply
import com.taltevio.erste.ui.accounts.transactions.TransactionModel
import com.taltevio.erste.ui.accounts.transactions.TransactionPdfModel
import com.taltevio.erste.ui.accounts.transactions.confirm.TransactionConfirmationActivity
import com.taltevio.erste.ui.payments.corporate.orderTypeIP
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.formatStaticNationalIban
import com.taltevio.smartbanking.enums.TransactionFlag
import com.taltevio.smartbanking.helpers.DateHelper
import com.taltevio.smartbanking.models.Account

/**
 * Responsible for showing details of the transaction.
 */
class TransactionDetailsActivity : BaseActivity(), TransactionDetailsMvp.View {

    /**
     * Inflated on first access with no synchronisation, so it should only be read from the UI
     * thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTransactionDetailsBinding.inflate(layoutInflater)
    }

    /**
     * This must be set before onCreate calls init on it. TransactionDetailsModule binds it to
     * TransactionDetailsPresenter.
     */
    @Inject
    lateinit var presenter: TransactionDetailsMvp.Presenter

    companion object {
        /**
         * Menu item id that onCreateOptionsMenu adds and onOptionsItemSelected matches.
         */
        private const val DOWNLOAD_PDF = 1
        private const val EXTRA_TRANSACTION = "EXTRA_TRANSACTION"
        private const val EXTRA_ACCOUNT = "EXTRA_ACCOUNT"

        @JvmStatic
        fun buildIntent(context: Context, transaction: TransactionModel, account: Account? = null): Intent {
            return Intent(context, TransactionDetailsActivity::class.java).apply {
                putExtra(EXTRA_TRANSACTION, transaction)
                putExtra(EXTRA_ACCOUNT, account)
            }
        }
    }

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before presenter.init so the toolbar and long-press listeners exist before the
        // presenter starts pushing values into the rows.
        initUi()
        intent.run {
            presenter.init(
                getParcelableOrThrow(EXTRA_TRANSACTION),
                getParcelableExtra(EXTRA_ACCOUNT)
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        intent.run {
            val transaction: TransactionModel = getParcelableOrThrow(EXTRA_TRANSACTION)
            // Only flagged transactions get the download item. A NO_FLAG transaction shows only
            // the menu items from super.
            if (transaction.transactionFlag != TransactionFlag.NO_FLAG) {
                // return@run leaves only the run block, so super.onCreateOptionsMenu is still
                // called.
                if (menu == null) return@run
                menu.add(0, DOWNLOAD_PDF, 0, R.string.pdf_document_download_pdf_button_title)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            DOWNLOAD_PDF -> {
                val transaction: TransactionModel = intent.getParcelableOrThrow(EXTRA_TRANSACTION)
                // This is null until the presenter has details. In that case every detail-based
                // field of the PDF model becomes an empty string, and the LEI becomes "---".
                val details = presenter.transactionDetails
                val ipTimestamp = details?.ipTimestamp

                // A non-empty ipTimestamp takes precedence over the transaction's formatted date.
                // The !! requires formatTimeStamp to return non-null for any non-empty stamp, or
                // this throws.
                val dateTime = if (ipTimestamp.isNotNullOrEmpty()) {
                    DateHelper.formatTimeStamp(ipTimestamp)!!
                } else {
                    transaction.dateFormatted
                }

                this.startActivity(
                    TransactionConfirmationActivity.buildIntent(
                        this,
                        TransactionPdfModel(
                            isRecieved = transaction.isReceived,
                            payerName = details?.payerName.orEmpty(),
                            payerAccountNumber = details?.payerAccountNumber.orEmpty(),
                            payerModel = details?.payerReferenceCodeAndNumber.orEmpty(),
                            recipientName = details?.recipientName.orEmpty(),
                            recipientAccountNumber = details?.recipientAccountNumber.orEmpty(),
                            recipientModel = details?.recipientReferenceCodeAndNumber.orEmpty(),
                            recipientLeiNumber = if (details?.recipientLeiNumber.isNullOrEmpty()) "---" else {
                                // Reached only when the LEI is non-empty, so orEmpty never
                                // substitutes here. A null or empty LEI is written as "---".
                                details?.recipientLeiNumber.orEmpty()
                            },
                            amount = transaction.amount,
                            executionDate = dateTime,
                            valueDate = DateHelper.format(transaction.documentDate.orEmpty()),
                            description = transaction.description.orEmpty(),
                            orderType = details?.orderType.orEmpty()
                        )
                    )
                )
                // Returning true consumes the selection, so super does not handle it as well.
                return true
            }
        }
        // Other items, such as the home item, fall through to the default handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Presenter work is cancelled when the screen is destroyed, so a fetch still running when
        // it stops finishes for when it returns.
        presenter.cancel()
    }
    //endregion

    //region UI related
    private fun initUi() {
        initToolbar()
        initCopyListeners()
    }

    private fun initToolbar() {
        // Keeps the soft keyboard closed, since the screen only displays values.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        with(binding.toolbar) {
            // The toolbar's navigation icon behaves like the back button.
            setNavigationOnClickListener { onBackPressed() }
        }
        setSupportActionBar(binding.toolbar)
    }

    private fun initCopyListeners() {
        // The copied text is the row's displayed value, which showPayerAccountNumber has already
        // formatted, passed through formatStaticNationalIban again.
        binding.payerAccountNumber.setOnLongClickListener {
            ClipboardUtils.copyAccountNumber(
                this,
                formatStaticNationalIban(binding.payerAccountNumber.value.toString())
            )
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
        binding.recipientAccountNumber.setOnLongClickListener {
            ClipboardUtils.copyAccountNumber(
                this,
                formatStaticNationalIban(binding.recipientAccountNumber.value.toString())
            )
            true
        }
    }

    override fun hideInitialProgress() {
        binding.progressBar.hide()
        binding.content.show()
    }

    override fun showOrderType(orderType: String) {
        // An empty type hides the row. Otherwise orderTypeIP maps the type to a string resource
        // for display.
        if (orderType.isEmpty()) {
            binding.orderType.visibility = View.GONE
        } else {
            binding.orderType.setValue(getString(orderTypeIP(orderType)))
        }
    }

    override fun showDate(date: String, orderType: String) {
        // Only outgoing instant payments label this row as date and time. All other order types,
        // including an empty one, show the value-date label.
        if (orderType == "INSTANT_PAYMENT_OUT") {
            binding.dateTime.setLabel(
                getString(R.string.ebc_ip_transaction_details_date_and_time_cell_title)
            )
        } else {
            binding.dateTime.setLabel(getString(R.string.value_date))
        }
        binding.dateTime.setValue(date)
    }

    override fun showDescription(description: String?) {
        // Only null gets the placeholder text. An empty string is shown as it is.
        binding.description.setValue(description ?: getString(R.string.no_description))
    }

    override fun showAmountInCurrency(amount: String?) {
        binding.amountInCurrency.setValue(amount)
    }

    override fun showAmountOriginal(amount: String) {
        // Trimming lets padded zeroes match. For example, " 0,00 " trims to "0,00" and hides the
        // row, while "0.00" does not match and is shown.
        val finalAmount = amount.trim()
        when (finalAmount) {
            "0,00" -> binding.amountOriginal.hide()
            else -> binding.amountOriginal.showAndApply { setValue(finalAmount) }
        }
    }

    /**
     * The payer and recipient headers appear only when the presenter calls this. The individual
     * rows are revealed by their own show methods.
     */
    override fun showOrderDetailsSection() {
        binding.payerHeader.show()
        binding.recipientHeader.show()
    }

    override fun showPayerName(name: String) {
        binding.payerName.showAndApply { setValue(name) }
    }

    override fun showPayerAddress(address: String) {
        binding.payerAddress.showAndApply { setValue(address) }
    }

    override fun showPayerAccountNumber(accountNumber: String) {
        // The formatted value is what the long-press listener later reads back for copying.
        val formattedAccountNumber = formatStaticNationalIban(accountNumber)
        binding.payerAccountNumber.showAndApply { setValue(formattedAccountNumber) }
    }

    override fun showPayerReferenceCodeAndNumber(referenceCodeAndNumber: String) {
        binding.payerReferenceCodeAndNumber.showAndApply { setValue(referenceCodeAndNumber) }
    }

    override fun showRecipientName(name: String) {
        binding.recipientName.showAndApply { setValue(name) }
    }

    override fun showRecipientAddress(address: String) {
        binding.recipientAddress.showAndApply { setValue(address) }
    }

    override fun showRecipientAccountNumber(accountNumber: String) {
        // Formatted for display in the same way as the payer account number. The recipient copy
        // listener reads this value back.
        val formattedAccountNumber = formatStaticNationalIban(accountNumber)
        binding.recipientAccountNumber.showAndApply { setValue(formattedAccountNumber) }
    }

    override fun showRecipientReferenceCodeAndNumber(referenceCodeAndNumber: String) {
        binding.recipientReferenceCodeAndNumber.showAndApply { setValue(referenceCodeAndNumber) }
    }

    override fun showRecipientLeiNumber(recipientLeiNumber: String) {
        binding.recipientLeiNumber.showAndApply { setValue(recipientLeiNumber) }
    }

    override fun showThirdPartyProvider(thirdPartyProviderName: String) {
        binding.thirdPartyProvider.showAndApply { setValue(thirdPartyProviderName) }
    }

    override fun showRealDebtor(name: String) {
        binding.realDebtor.showAndApply { setValue(name) }
    }

    override fun showRealCreditor(name: String) {
        binding.realCreditor.showAndApply { setValue(name) }
    }
    //endregion
}
