/*
 * Declares one call that sends a prepared TemplateDetailsRequest and returns the
 * TemplateDetailsResponse through a listener.
 */
package com.taltevio.smartbanking.mvp.interactors;

import com.taltevio.erste.data.models.network.TemplateDetailsRequest;
import com.taltevio.erste.data.models.template.TemplateDetailsResponse;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;

public interface TemplateDetailsInteractor {
    void fetchTemplateDetails(TemplateDetailsRequest request, ResponseListener<TemplateDetailsResponse> responseListener);
}
