/*
 * Callbacks the templates screen provides. Each use method takes one kind of template data and
 * opens the matching details screen or payment-creation screen. notifyInitialDataReceived reports
 * that data has arrived so that the presenter can hide the loader.
 */
package com.taltevio.erste.ui.templates.list

import com.taltevio.erste.data.models.network.InternalTemplateDetails
import com.taltevio.erste.data.models.template.CorporateHub1TemplateRequest
import com.taltevio.erste.data.models.template.CorporateHub1TemplateResponse
import com.taltevio.erste.data.models.template.TemplateDetailsResponse
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse

interface TemplatesView : BaseMvp.View {
    fun useNationalTemplateDetails(
        request: CorporateHub1TemplateRequest,
        response: CorporateHub1TemplateResponse
    )

    fun useTemplateDetails(response: TemplateDetailsResponse)
    fun useInternalTemplateDetails(details: InternalTemplateDetails)
    fun useSepaTemplateDetails(response: IntPaymentOrderTemplateResponse)
    fun notifyInitialDataReceived()
}
