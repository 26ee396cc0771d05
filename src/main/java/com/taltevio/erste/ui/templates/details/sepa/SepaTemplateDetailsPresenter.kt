/*
 * Actions the SEPA template details activity delegates: init from onCreate, then menu ids, save
 * and delete.
 */
package com.taltevio.erste.ui.templates.details.sepa

import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse

interface SepaTemplateDetailsPresenter {

  fun init(template: IntPaymentOrderTemplateResponse, isPreview: Boolean)
  fun processActions(itemId: Int)
  fun saveTemplate()
  fun deleteTemplate()
}
