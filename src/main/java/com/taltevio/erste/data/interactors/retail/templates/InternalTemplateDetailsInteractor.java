/*
 * Contract for loading internal template details: the caller passes a request and a listener, and
 * the result or the error list arrives later through that listener.
 */
package com.taltevio.erste.data.interactors.retail.templates;

import com.taltevio.erste.data.interactors.BaseInteractor;
import com.taltevio.erste.data.models.network.InternalTemplateDetails;
import com.taltevio.erste.data.models.network.InternalTemplateDetailsRequest;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;

public interface InternalTemplateDetailsInteractor extends BaseInteractor {

    void fetchDetails(InternalTemplateDetailsRequest params, ResponseListener<InternalTemplateDetails> listener);
}
