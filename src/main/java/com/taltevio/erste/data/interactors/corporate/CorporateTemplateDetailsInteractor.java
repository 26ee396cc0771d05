/*
 * Declares the asynchronous lookup of corporate template details: callers pass a request and
 * receive either the response or a list of errors through the listener, not a return value.
 */
package com.taltevio.erste.data.interactors.corporate;

import com.taltevio.erste.data.models.template.CorporateHub1TemplateRequest;
import com.taltevio.erste.data.models.template.CorporateHub1TemplateResponse;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;

public interface CorporateTemplateDetailsInteractor {
    void fetchTemplateDetails(CorporateHub1TemplateRequest templateHub1Request,
                              ResponseListener<CorporateHub1TemplateResponse> listener);
}
