/*
 * Callbacks the SEPA template details presenter uses to drive its screen: filling the read-only
 * fields, opening follow-up screens with the template, hiding the submit control, confirming
 * deletion and reporting a finished action.
 */
package com.taltevio.erste.ui.templates.details.sepa

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse

import kotlin.Pair

interface SepaTemplateDetailsActivityView : BaseMvp.View {

  /**
   * In SepaTemplateDetailsActivity, paymentMode.first is shown as the reference code and second
   * toggles the reference number row.
   */
  fun showData(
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
  )
  fun createNewPaymentOrder(response: IntPaymentOrderTemplateResponse)
  fun editTemplate(response: IntPaymentOrderTemplateResponse)
  fun hideConfirmationLayout()
  fun onTemplateProcessed(message: String?)
  fun confirmTemplateDelete()
}
