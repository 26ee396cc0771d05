/*
 * Builds a read-only details screen for one account, row by row at runtime. onCreate sets up the
 * toolbar and a disabled name field, then passes the Account from the launching intent to the
 * injected presenter. Each View callback either sets the name field or appends a labelled cell or
 * a section header to cellsContainer, so the order of calls is the order shown on screen.
 * hideProgressAndShowData swaps the progress bar for the content, while showTutorial hides the
 * progress and opens a tutorial screen instead. Account number and IBAN cells copy their value on
 * long press.
 */
package com.taltevio.erste.ui.accounts.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.StringRes

import co.taltevio.presenters.model.Money

import com.taltevio.erste.R
import com.taltevio.erste.data.utils.ClipboardUtils
import com.taltevio.erste.databinding.ActivityAccountDetailsBinding
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.show
import com.taltevio.erste.ui.accounts.details.tutorial.AccountDetailsTutorialActivity
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.views.cells.FormTextCell
import com.taltevio.erste.ui.shared.views.cells.HeaderCellLarge
import com.taltevio.smartbanking.helpers.DateHelper
import com.taltevio.smartbanking.models.Account

import javax.inject.Inject

import org.joda.time.DateTime

class AccountDetailsActivity : BaseActivity(), AccountDetailsMvp.View {

    @Inject lateinit var presenter: AccountDetailsMvp.Presenter

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from the main
     * thread, where lifecycle and view callbacks run.
     */
    override val binding: ActivityAccountDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()
        initUi()

        // The Account is read under the same key that buildIntent writes, so this screen should be
        // started through buildIntent.
        presenter.init(intent.getParcelableOrThrow(EXTRA_ACCOUNT))
    }

    override fun onDestroy() {
        super.onDestroy()

        // Presenter work is cancelled when the screen is destroyed. init runs only in onCreate, so
        // loading keeps running while the screen is stopped and finishes for when it returns.
        presenter.cancel()
    }

    override fun showAccountName(accountName: String) {
        binding.accountName.value = accountName
    }

    override fun showAccountNumber(accountNumber: String) {
        // The listener returns true, which tells Android the long press is consumed and no further
        // long-click handling runs.
        addCell(R.string.account_number, accountNumber) {
            ClipboardUtils.copyAccountNumber(this, accountNumber)

            true
        }
    }

    override fun showAccountOpeningDate(date: DateTime) {
        addCell(R.string.opened_on, DateHelper.toString(date))
    }

    override fun showAccountOwner(accountOwnerName: String) {
        addCell(R.string.account_owner, accountOwnerName)
    }

    override fun showAmountInAnnouncement(amount: Money) {
        addCell(R.string.items_in_announcement_amount, amount.toString())
    }

    override fun showAmountReservedForPayment(amount: Money) {
        addCell(R.string.reserved_for_payment, amount.toString())
    }

    /**
     * The header is added even for an empty list, which then shows a lone header. Each user adds
     * two cells, a name and a validity date.
     */
    override fun showAuthorizedUsers(authorizedUsers: List<AuthorizedUserModel>) {
        addHeader(R.string.authorized_users)

        authorizedUsers.forEach {
            addCell(R.string.authorized_user_full_name, it.name)
            addCell(R.string.authorized_user_validity_date, it.expirationDate)
        }
    }

    override fun showAvailableAmount(amount: Money) {
        addCell(R.string.amount_available, amount.toString())
    }

    override fun showBalance(balance: Money) {
        addCell(R.string.balance, balance.toString())
    }

    override fun showBusinessOverdraftInfo(overdraftInfo: BusinessAccountOverdraftInfo) {
        addHeader(R.string.overdraft_limit)
        addCell(R.string.loan_amount, overdraftInfo.amount.toString())
        // The rate arrives as text and gets a spaced percent sign, so "3.5" becomes "3.5 %".
        addCell(R.string.interest_rate, "${overdraftInfo.interestRate} %")
        // The period is shown as two formatted dates joined by " - ", in the order validFrom,
        // validUntil.
        addCell(
            R.string.duration,
            "${DateHelper.toString(overdraftInfo.validFrom)} - ${DateHelper.toString(overdraftInfo.validUntil)}"
        )
        addCell(R.string.amount_used, overdraftInfo.usedAmount.toString())
    }

    override fun showCardExpirationDate(date: DateTime) {
        addCell(R.string.card_expires_on, DateHelper.toString(date))
    }

    override fun showCurrency(currency: String) {
        addCell(R.string.currency, currency)
    }

    override fun showIban(iban: String) {
        // A new toast view is inflated with no parent on each call and handed to the copy helper.
        // Its text is set to the IBAN right after the cell is added, before any long press can
        // reach it.
        val iban_toast: View? = layoutInflater.inflate(R.layout.toast_iban_copy, null)

        addCell(R.string.iban, iban) {
            ClipboardUtils.copyAccountDetailsNumber(this, iban, iban_toast)

            true
        }

        (iban_toast?.findViewById<View>(R.id.toastIban) as TextView).text = iban
    }

    override fun showInputAccountNameError() {
        showMessage(getString(R.string.please_fill_all_fields), DialogType.ERROR)
    }

    override fun showInterestRate(interestRate: String) {
        addCell(R.string.interest_rate, "$interestRate %")
    }

    override fun showMaestroPlusInstallmentLimit(limit: Money) {
        addCell(R.string.maestro_plus_instalment_limit, limit.toString())
    }

    override fun showMasterCardBusinessUsers(authorizedUsers: List<AuthorizedUserModel>) {
        addHeader(R.string.mastercard_business_debit)

        authorizedUsers.forEach {
            addCell(R.string.name_and_surname, it.name)
            addCell(R.string.card_expires_on, it.expirationDate)
        }
    }

    override fun showNumberOfIssuedChecks(numberOfIssuedChecks: String) {
        addCell(R.string.checks_issued, numberOfIssuedChecks)
    }

    /**
     * Same section shape as the business variant, but without the used amount and with rows in a
     * different order.
     */
    override fun showOverdraftInfo(overdraftInfo: AccountOverdraftInfo) {
        addHeader(R.string.overdraft_limit)
        addCell(R.string.amount, overdraftInfo.amount.toString())
        addCell(
            R.string.valid,
            "${DateHelper.toString(overdraftInfo.validFrom)} - ${DateHelper.toString(overdraftInfo.validUntil)}"
        )
        addCell(R.string.interest_rate, "${overdraftInfo.interestRate} %")
    }

    override fun showPrivilegedCurrencyRateLimit(limit: Money) {
        addCell(
            R.string.privileged_currency_rate_limit,
            limit.toString()
        )
    }

    /**
     * Only the progress bar is hidden here; the content container stays hidden while the tutorial
     * opens on top.
     */
    override fun showTutorial(iban: String) {
        with(binding) {
            progressBar.hide()
        }

        startActivity(AccountDetailsTutorialActivity.buildIntent(this, iban))
    }

    /**
     * finish is passed as the message callback, so the screen closes when that callback fires.
     */
    override fun showUnknownErrorAndExit() {
        showMessage(getString(R.string.error_unknown), { finish() }, DialogType.ERROR)
    }

    override fun showUnusedPrivilegedCurrencyRateLimit(limit: Money) {
        addCell(
            R.string.unused_privileged_currency_rate_limit,
            limit.toString()
        )
    }

    override fun hideProgressAndShowData() {
        binding.progressBar.hide()
        binding.contentRootContainer.show()
    }

    /**
     * Every call appends a new cell, with no check for an existing label, so repeated calls
     * produce duplicate rows. Cells get no long-press handling unless a listener is passed.
     */
    private fun addCell(
        @StringRes labelRes: Int,
        value: String,
        longClickListener: ((View) -> Boolean)? = null
    ) {
        FormTextCell(this).apply {
            setLabel(getString(labelRes))
            this.value = value
            setLabelTextColor(resources.getColor(R.color.bg_transaction_blue))
            setValueTextColor(resources.getColor(R.color.dark_blue))
            setBackgroundColor(resources.getColor(R.color.material_window_background))

            longClickListener?.let { setOnLongClickListener { view -> longClickListener(view) } }
        }.also(binding.cellsContainer::addView)
    }

    /**
     * Headers go into the same container as cells, so a section's rows must be added right after
     * its header.
     */
    private fun addHeader(@StringRes label: Int) {
        HeaderCellLarge(this).apply {
            text = getString(label)
            setBackgroundColor(resources.getColor(R.color.default_background_light))
        }.also(binding.cellsContainer::addView)
    }

    private fun initAccountNameCell() {
        // The name field only displays the value; disabling it stops the user editing it here.
        binding.accountName.isEnabled = false
    }

    private fun initToolbar() {
        // Keeps the soft keyboard from opening when the screen appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun initUi() {
        initAccountNameCell()
    }

    companion object {
        private const val EXTRA_ACCOUNT = "EXTRA_ACCOUNT"

        /**
         * Stores the Account as an extra under EXTRA_ACCOUNT, the key onCreate reads back.
         */
        fun buildIntent(context: Context, account: Account): Intent =
            Intent(context, AccountDetailsActivity::class.java).apply {
                putExtra(EXTRA_ACCOUNT, account)
            }
    }
}
