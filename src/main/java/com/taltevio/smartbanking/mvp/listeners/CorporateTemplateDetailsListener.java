/*
 * Callback for loading corporate template details: success pairs the request that was sent with
 * its response, and fail receives the list of errors.
 */
package com.taltevio.smartbanking.mvp.listeners;

import com.taltevio.erste.data.models.template.CorporateHub1TemplateRequest;
import com.taltevio.erste.data.models.template.CorporateHub1TemplateResponse;

import hr.taltevio.data.errors.Error;

import java.util.ArrayList;

public interface CorporateTemplateDetailsListener {
    void success(CorporateHub1TemplateRequest request, CorporateHub1TemplateResponse response);
    void fail(ArrayList<Error> errors);
}
