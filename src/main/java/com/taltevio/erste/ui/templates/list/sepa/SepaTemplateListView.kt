/*
 * Defines the screens a template list presenter drives: the full, filtered and restored template
 * lists, the empty state, and the delivery of a selected SEPA template's details.
 */
package com.taltevio.erste.ui.templates.list.sepa

import com.taltevio.erste.data.models.template.Template
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse

interface SepaTemplateListView : BaseMvp.View {
    fun showTemplates(templates: List<Template>)

    fun useSepaTemplateDetails(response: IntPaymentOrderTemplateResponse)

    fun showFilteredList(filteredList: List<Template>)

    /**
     * The presenter passes true when a search matches nothing, and false when the list failed to
     * load or had no usable templates.
     */
    fun showEmptyView(isEmailVerification: Boolean)
    fun hideEmptyView()

    fun resetOriginalList(templateList: List<Template>)

    fun notifyInitialDataReceived()
}
