/*
 * Declares the calls the national template list screen makes on its presenter: init to start
 * loading, fetchTemplateDetails on selection, and search and reset for filtering.
 */
package com.taltevio.erste.ui.templates.list.national;

import com.taltevio.erste.data.models.template.Template;
import com.taltevio.smartbanking.models.Client;

@SuppressWarnings("squid:S1452")
public interface NationalTemplateListPresenter {

    void init(Client publicClient, int templateType, String languageId);

    void fetchTemplateDetails(Template template);

    void resetOriginalList();

    void searchFilterList(String query);
}
