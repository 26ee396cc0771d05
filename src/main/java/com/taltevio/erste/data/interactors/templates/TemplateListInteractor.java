/*
 * Declares one call that takes a TemplateListRequest and reports the TemplateListResponse through
 * a ResponseListener instead of returning it.
 */
package com.taltevio.erste.data.interactors.templates;

import com.taltevio.erste.data.models.network.TemplateListRequest;
import com.taltevio.erste.data.models.template.TemplateListResponse;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;

public interface TemplateListInteractor {
    void fetchTemplates(TemplateListRequest request, ResponseListener<TemplateListResponse> listener);
}
