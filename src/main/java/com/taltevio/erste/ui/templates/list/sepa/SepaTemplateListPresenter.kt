/*
 * Presenter calls the list fragment makes: the initial load, filtering by a query, restoring the
 * full list, and fetching a tapped template's details.
 */
package com.taltevio.erste.ui.templates.list.sepa

import com.taltevio.erste.data.models.template.Template
import com.taltevio.smartbanking.models.Client

interface SepaTemplateListPresenter {

    fun init(
        client: Client,
        templateType: Int,
        languageId: String?
    )

    fun resetOriginalList()

    fun fetchTemplateDetails(template: Template)

    fun searchFilterList(query: String)
}
