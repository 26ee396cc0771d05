/*
 * Shows one national template, filled in by the injected presenter, and turns the user's choices
 * into presenter calls. onCreate reads the preview flag and the request and response extras, and
 * passes them to presenter.init. The presenter then drives the screen through the view methods.
 * showData fills the fields. Menu ids go to processActions, and the presenter answers with
 * createNewPaymentOrder, editTemplate or confirmTemplateDelete. onTemplateProcessed and a
 * successful edit both end in finishWithSuccess, which hands RESULT_OK back to the screen that
 * opened this one.
 */
package com.taltevio.erste.ui.templates.details.national

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import co.taltevio.presenters.model.Money
import com.taltevio.erste.R
import com.taltevio.erste.data.models.template.CorporateHub1TemplateRequest
import com.taltevio.erste.data.models.template.CorporateHub1TemplateResponse
import com.taltevio.erste.databinding.ActivityTemplateDetailsBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.payments.corporate.create.CreatePaymentActivity
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.templates.newtemplate.national.NationalNewTemplateActivity
import com.taltevio.smartbanking.helpers.ClientHelper
import com.taltevio.smartbanking.models.PaymentModel
import javax.inject.Inject

/**
 * Shows a national template. Opened from the template list as a preview with the template's
 * actions in the menu, or after a new template is verified, to confirm and save it.
 */
class NationalTemplateDetailsActivity : BaseActivity(), NationalTemplateDetailsActivityView {

  // region Fields
  @Inject lateinit var presenter: NationalTemplateDetailsPresenter
  /**
   * Every menu action is logged under the templates screen, whatever screen opened this one.
   */
  @Inject lateinit var analyticsLogger: AnalyticsLogger
  // endregion

  // region Properties
  override val binding: ActivityTemplateDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
    // NONE skips synchronisation, so the binding must only be touched from one thread.
    ActivityTemplateDetailsBinding.inflate(layoutInflater)
  }
  /**
   * Set in onCreate from the PREVIEW extra, which is false when absent. onCreateOptionsMenu reads
   * it to decide whether to add the template actions.
   */
  private var isPreview: Boolean = false
  // endregion

  // region Overridden
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initToolbar()
    // The button always saves through the presenter. hideConfirmationLayout is the only shown way
    // to take it away again.
    binding.submitButton.setThrottlingClickListener { presenter.saveTemplate() }
    isPreview = intent.getBooleanExtra(PREVIEW, false)
    // May be null. It is passed on as is, and only the response extra decides whether init runs.
    val request = intent.getParcelableExtra<CorporateHub1TemplateRequest>(NationalNewTemplateActivity.CORPORATE_HUB1_TEMPLATE_REQUEST)
    // Without the response extra, presenter.init is never called, so nothing triggers showData or
    // the menu actions' follow-ups.
    intent.getParcelableExtra<CorporateHub1TemplateResponse>(NationalNewTemplateActivity.CORPORATE_HUB1_TEMPLATE)
      ?.let { presenter.init(request, it, isPreview) }
  }

  /**
   * Copies each value into its field. Nulls get these defaults: a missing account name shows
   * choose_account, and the payment models and amount stay empty because of ?.toString().
   */
  override fun showData(
    templateNameValue: String?,
    accountNameValue: String?,
    payerNameValue: String?,
    debitModelValue: PaymentModel?,
    debitReferenceNumberValue: String?,
    recipientIbanValue: String?,
    recipientNameValue: String?,
    demandModelValue: PaymentModel?,
    demandReferenceNumberValue: String?,
    amountValue: Money?,
    purposeCodeValue: String?,
    descriptionValue: String?,
    realCreditorValue: String?,
    creditorAddressValue: String?,
    leiRecipientNumberValue: String?
  ) {
    binding.run {
      templateName.setInputValue(templateNameValue)
      debitAccount.setInputValue(accountNameValue ?: getString(R.string.choose_account))
      payerName.setInputValue(payerNameValue)
      debitModel.setInputValue(debitModelValue?.toString())
      debitReferenceNumber.setInputValue(debitReferenceNumberValue)
      recipientIban.setInputValue(recipientIbanValue)
      recipientName.setInputValue(recipientNameValue)
      recipientAddress.setInputValue(creditorAddressValue)
      demandModel.setInputValue(demandModelValue?.toString())
      demandReferenceNumber.setInputValue(demandReferenceNumberValue)
      payerAmount.setInputValue(amountValue?.toString())
      // TextUtils.isEmpty is true for both null and "", so either one shows the no_code text
      // instead of a blank field.
      purposeCode.setInputValue(if (TextUtils.isEmpty(purposeCodeValue)) getString(R.string.no_code) else purposeCodeValue)
      description.setInputValue(descriptionValue)
      leiRecipientNumber.setInputValue(leiRecipientNumberValue)
      // Visibility is set in both directions, so a second showData with an LEI number shows the
      // row again after an earlier empty one hid it.
      leiRecipientNumber.visibility = if (TextUtils.isEmpty(leiRecipientNumberValue)) View.GONE else View.VISIBLE
    }
  }

  /**
   * A successful edit started from here also closes this screen with success.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // The request code is not checked. editTemplate is the only shown startActivityForResult, so
    // RESULT_OK here comes from a finished edit.
    if (resultCode == Activity.RESULT_OK) {
      finishWithSuccess()
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  /**
   * The menu is cleared and rebuilt on each call. Outside preview it stays empty, so copy, edit
   * and delete are offered only for an existing template.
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
    // Each of the three ids, 0, 1 or 2, is logged and then forwarded unchanged. Which view method
    // follows is up to processActions. Unknown ids go to the base class.
    when (item.itemId) {
      NEW_PAYMENT_ORDER -> {
        // Copying into a new payment needs entry or sign-execute permission.
        val client = ClientHelper.getClient(this)
        // When getClient returns null, the copy goes ahead. Only a client that lacks the
        // permission is stopped, and in that case nothing is logged or forwarded.
        if (client != null && !client.hasEntryOrSignExecutePermission()) {
          showMessage(R.string.no_permission_granted, DialogType.ALERT)
        } else {
          analyticsLogger.logEvent(AnalyticsEvents.MenuTemplatesNewPaymentCopyEvent(), AnalyticsScreens.TemplatesScreen())
          presenter.processActions(item.itemId)
        }
      }
      EDIT_TEMPLATE -> {
        analyticsLogger.logEvent(AnalyticsEvents.MenuTemplatesChangeTemplateEvent(), AnalyticsScreens.TemplatesScreen())
        presenter.processActions(item.itemId)
      }
      DELETE_TEMPLATE -> {
        analyticsLogger.logEvent(AnalyticsEvents.MenuTemplatesDeleteTemplateEvent(), AnalyticsScreens.TemplatesScreen())
        presenter.processActions(item.itemId)
      }
      else -> return super.onOptionsItemSelected(item)
    }
    // Returning true marks the three handled items as consumed.
    return true
  }

  /**
   * The new payment is built from the template response. This screen stays open underneath with
   * its result unchanged.
   */
  override fun createNewPaymentOrder(response: CorporateHub1TemplateResponse) {
    startActivity(CreatePaymentActivity.buildIntent(this, response))
  }

  /**
   * Reopens the template form in edit mode with the same request and response this screen got.
   * Request code 0 brings its outcome back to onActivityResult.
   */
  override fun editTemplate(request: CorporateHub1TemplateRequest, response: CorporateHub1TemplateResponse) {
    startActivityForResult(Intent(this, NationalNewTemplateActivity::class.java).apply {
      putExtra(NationalNewTemplateActivity.CORPORATE_HUB1_TEMPLATE_REQUEST, request)
      putExtra(NationalNewTemplateActivity.CORPORATE_HUB1_TEMPLATE, response)
      putExtra(NationalNewTemplateActivity.EDIT_EXISTING_TEMPLATE, true)
    }, 0)
  }

  /**
   * Only the submit button is hidden. The menu built in onCreateOptionsMenu is not affected.
   */
  override fun hideConfirmationLayout() {
    binding.submitButton.visibility = View.GONE
  }

  /**
   * A non-empty message is shown first, and the screen closes from the dialog's callback. A null
   * or empty message closes it at once. The ?: "" only satisfies the non-null parameter, since
   * isEmpty has already ruled out null.
   */
  override fun onTemplateProcessed(message: String?) {
    if (!TextUtils.isEmpty(message)) {
      showMessage(message ?: "", { finishWithSuccess() }, DialogType.INFO)
    } else {
      finishWithSuccess()
    }
  }

  /**
   * The presenter deletes only when the user confirms. The null second action means declining just
   * closes the dialog.
   */
  override fun confirmTemplateDelete() {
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
    // The result is set before finish so that it is the one delivered to the caller.
    setResult(Activity.RESULT_OK)
    finish()
  }

  /**
   * The back arrow acts like system back. It never sets RESULT_OK, so leaving that way reports the
   * activity's default cancelled result.
   */
  private fun initToolbar() {
    setSupportActionBar(binding.toolbar)
    title = getString(R.string.default_template_name)
    binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_blue)
    binding.toolbar.setNavigationOnClickListener { onBackPressed() }
  }
  // endregion

  companion object {
    /**
     * These menu item ids double as the action codes sent to presenter.processActions, so both
     * sides must agree on 0, 1 and 2.
     */
    const val NEW_PAYMENT_ORDER = 0
    const val EDIT_TEMPLATE = 1
    const val DELETE_TEMPLATE = 2

    /**
     * Intent key for the boolean preview flag. When it is absent, the screen is in
     * confirm-and-save mode with an empty menu.
     */
    const val PREVIEW = "preview"
  }
}
