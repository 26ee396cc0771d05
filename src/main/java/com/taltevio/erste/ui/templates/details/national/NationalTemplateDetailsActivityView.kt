/*
 * Declares the calls the presenter makes on the national template screen. showData fills every
 * field in one go with nullable values. The other calls open a payment or the edit form, hide
 * saving, end the screen after processing, or ask before deleting.
 */
package com.taltevio.erste.ui.templates.details.national

import co.taltevio.presenters.model.Money
import com.taltevio.erste.data.models.template.CorporateHub1TemplateRequest
import com.taltevio.erste.data.models.template.CorporateHub1TemplateResponse
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.smartbanking.models.PaymentModel

interface NationalTemplateDetailsActivityView : BaseMvp.View {

  /**
   * Any value may be null. The screen supplies placeholder texts for the account and purpose code
   * and hides the LEI row.
   */
  fun showData(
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
  )
  fun createNewPaymentOrder(response: CorporateHub1TemplateResponse)
  fun editTemplate(request: CorporateHub1TemplateRequest, response: CorporateHub1TemplateResponse)
  fun hideConfirmationLayout()
  fun onTemplateProcessed(message: String?)
  fun confirmTemplateDelete()
}
