/*
 * Shows a stored SEPA payment template read-only and forwards menu and button actions to an
 * injected presenter. onCreate reads the preview flag and the template from the intent and hands
 * both to presenter.init. The presenter then calls back through the view interface to fill the
 * fields, open the new-payment or edit screens, ask for delete confirmation or report completion.
 * A RESULT_OK from a started activity, or a finished action, closes this screen with RESULT_OK.
 */
package com.taltevio.erste.ui.templates.details.sepa

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.taltevio.erste.R
import com.taltevio.erste.data.utils.ClipboardUtils
import com.taltevio.erste.data.utils.StringUtils
import com.taltevio.erste.databinding.ActivitySepaTemplateDetailsBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.payments.corporate.create.CreatePaymentActivity
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.PaymentType
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.templates.newtemplate.sepa.SepaNewTemplateActivity
import com.taltevio.smartbanking.helpers.ClientHelper

import javax.inject.Inject

class SepaTemplateDetailsActivity : BaseActivity(), SepaTemplateDetailsActivityView {

  // region Fields
  @Inject lateinit var presenter: SepaTemplateDetailsPresenter
  @Inject lateinit var analyticsLogger: AnalyticsLogger
  // endregion

  // region Properties
  override val binding: ActivitySepaTemplateDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivitySepaTemplateDetailsBinding.inflate(layoutInflater)
  }
  /**
   * True only when the launching intent set PREVIEW; decides whether the options menu offers copy,
   * edit and delete.
   */
  private var isPreview: Boolean = false
  // endregion

  // region Overridden
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initToolbar()
    initListeners()
    // Read before presenter.init so the flag is in place when the menu is built; if the template
    // extra is absent, init is never called and no data is shown.
    isPreview = intent.getBooleanExtra(PREVIEW, false)
    intent.getParcelableExtra<IntPaymentOrderTemplateResponse>(
      HUB1_TEMPLATE
    )?.let { presenter.init(it, isPreview) }
  }

  override fun showData(
    templateNameValue: String?,
    accountNameValue: String?,
    recipientIbanValue: String?,
    bicValue: String?,
    recipientNameValue: String?,
    recipientAddressValue: String?,
    recipientCityValue: String?,
    recipientCountryValue: String?,
    amountValue: String?,
    descriptionValue: String?,
    purposeCode: String?,
    paymentMode: Pair<String, Boolean>,
    paymentRefNo: String?,
    receipientLeiNr: String
  ) {
    binding.run {
      templateName.setInputValue(templateNameValue)
      // When StringUtils.isNotEmpty rejects the account name, the choose-account prompt is shown
      // instead.
      if (StringUtils.isNotEmpty(accountNameValue)) {
        accountName.setInputValue(accountNameValue)
      } else {
        accountName.setInputValue(getString(R.string.choose_account))
      }
      iban.setInputValue(recipientIbanValue)
      bic.setInputValue(bicValue)
      recipientName.setInputValue(recipientNameValue)
      recipientAddress.setInputValue(recipientAddressValue)
      recipientCity.setInputValue(recipientCityValue)
      recipientCountry.setInputValue(recipientCountryValue)
      // EUR is appended unconditionally, e.g. 12.50 is shown as "12.50 EUR".
      amount.setInputValue("$amountValue EUR")
      description.setInputValue(descriptionValue)
      // A single space or an empty string counts as no purpose code and shows the no-code label;
      // null is neither, so it is passed to setInputValue as is.
      if (purposeCode != " " && purposeCode != "") {
        paymentPurposeCode.setInputValue(purposeCode)
      } else {
        paymentPurposeCode.setInputValue(getString(R.string.no_code))
      }
      // paymentMode.first is the reference code text; second sets the visibility of the reference
      // number row and its divider, while the number itself is set either way.
      payerReferenceCode.setInputValue(paymentMode.first)
      payerReferenceNumber.isVisible = paymentMode.second
      payerReferenceNumberDivider.isVisible = paymentMode.second
      payerReferenceNumber.setInputValue(paymentRefNo)

      // The LEI row is filled and made visible only when the value is not a single space;
      // otherwise its visibility is left unchanged.
      if (receipientLeiNr != " " ) {
        receipientLeiNumber.setInputValue(receipientLeiNr)
        receipientLeiNumber.visibility = View.VISIBLE
      }
    }
  }

  /**
   * Any RESULT_OK closes this screen whatever the request code; here only the edit screen is
   * started for a result, with request code 0.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when {
      resultCode == Activity.RESULT_OK -> {
        finishWithSuccess()
      }
      else -> super.onActivityResult(requestCode, resultCode, data)
    }
  }

  /**
   * Items exist only in preview mode; their ids are the companion constants that
   * onOptionsItemSelected and presenter.processActions switch on.
   */
  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menu.clear()

    if (isPreview) {
      menu.add(Menu.NONE, NEW_PAYMENT_ORDER, 0, getString(R.string.copy_to_new_payment))
      menu.add(Menu.NONE, EDIT_TEMPLATE, 0, getString(R.string.edit))
      menu.add(Menu.NONE, DELETE_TEMPLATE, 0, getString(R.string.delete))
    }
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      NEW_PAYMENT_ORDER -> {
        // Only copying to a new payment is gated by the client's entry or sign-execute permission;
        // edit and delete skip this check.
        if (hasPermission()) {
          analyticsLogger.logEvent(
            AnalyticsEvents.MenuTemplatesNewPaymentCopySepaEvent(), AnalyticsScreens.TemplatesScreen()
          )
          presenter.processActions(item.itemId)
        }
      }
      EDIT_TEMPLATE -> {
        analyticsLogger.logEvent(AnalyticsEvents.MenuTemplatesChangeTemplateSepaEvent(), AnalyticsScreens.TemplatesScreen())
        presenter.processActions(item.itemId)
      }
      DELETE_TEMPLATE -> {
        analyticsLogger.logEvent(AnalyticsEvents.MenuTemplatesDeleteTemplateSepaEvent(), AnalyticsScreens.TemplatesScreen())
        presenter.processActions(item.itemId)
      }
      else -> return super.onOptionsItemSelected(item)
    }
    // All three handled ids report the event as consumed, even when the permission check failed.
    return true
  }

  override fun createNewPaymentOrder(response: IntPaymentOrderTemplateResponse) {
    startActivity(CreatePaymentActivity.buildIntent(this, response, PaymentType.SEPA.key, true))
  }

  override fun editTemplate(response: IntPaymentOrderTemplateResponse) {
    // The template travels under these literal keys; when the edit screen returns RESULT_OK,
    // onActivityResult finishes this screen too.
    startActivityForResult(Intent(this, SepaNewTemplateActivity::class.java).apply {
      putExtra("sepa_payment_order_item", response)
      putExtra("create_from_existing_order", true)
    }, 0)
  }

  override fun hideConfirmationLayout() {
    binding.submit.visibility = View.GONE
  }

  override fun onTemplateProcessed(message: String?) {
    // A non-empty message is shown in an info dialog and the screen finishes only from that
    // dialog's callback; otherwise it finishes at once.
    if (!TextUtils.isEmpty(message)) {
      showMessage(message ?: "", { finishWithSuccess() }, DialogType.INFO)
    } else {
      finishWithSuccess()
    }
  }

  override fun confirmTemplateDelete() {
    // Deletion reaches the presenter only through the dialog's positive callback; the negative
    // callback is null.
    DialogUtils.confirm(
      this,
      getString(R.string.delete_template_action_confirmation),
      { presenter.deleteTemplate() },
      null,
      DialogType.ALERT
    )
  }
  // endregion

  // region Private methods
  private fun finishWithSuccess() {
    // Shared exit for onActivityResult and onTemplateProcessed, so the caller always receives
    // RESULT_OK before the activity closes.
    setResult(Activity.RESULT_OK)
    finish()
  }

  private fun initListeners() {
    // Long-pressing the IBAN or the payer reference copies the displayed text; returning true
    // consumes the long press.
    binding.iban.setOnLongClickListener {
      ClipboardUtils.copyAccountNumber(this@SepaTemplateDetailsActivity, binding.iban.getInputValue().toString())
      true
    }
    // Taps go through the throttling listener before presenter.saveTemplate runs.
    binding.submit.setThrottlingClickListener { confirm() }
    binding.payerReferenceNumber.setOnLongClickListener {
      copyPayerReferenceNumber()
    }
  }

  private fun hasPermission(): Boolean {
    val client = ClientHelper.getClient(this)
    // A null client is treated as permitted; only a present client lacking the permission blocks
    // the action and shows an alert.
    if (client != null && !client.hasEntryOrSignExecutePermission()) {
      showNoPermissionDialog()
      return false
    }
    return true
  }

  private fun showNoPermissionDialog() {
    showMessage(R.string.no_permission_granted, DialogType.ALERT)
  }

  private fun copyPayerReferenceNumber(): Boolean {
    ClipboardUtils.copyDataWithDefaultMessage(this, binding.payerReferenceNumber.getInputValue().toString())
    return true
  }

  private fun initToolbar() {
    setSupportActionBar(binding.toolbar)
    title = getString(R.string.default_template_name)
    binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_blue)
    binding.toolbar.setNavigationOnClickListener { onBackPressed() }
  }

  private fun confirm() {
    presenter.saveTemplate()
  }
  // endregion

  companion object {
    /**
     * Menu item ids; they must stay distinct because both this activity and the presenter switch
     * on them.
     */
    const val NEW_PAYMENT_ORDER = 0
    const val EDIT_TEMPLATE = 1
    const val DELETE_TEMPLATE = 2

    const val PREVIEW = "preview"

    const val EXTRA_FROM_DETAILS = true

    /**
     * Intent extra key for the IntPaymentOrderTemplateResponse read in onCreate.
     */
    const val HUB1_TEMPLATE = "hub_template"
  }
}
