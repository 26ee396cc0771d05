/*
 * Declares how to request a loan document: execute sends a LoanDocumentRequest and reports the
 * LoanDocumentResponse or errors through the listener it is given.
 */
package com.taltevio.erste.data.interactors.preapprovedloans.documents;

import com.taltevio.erste.data.interactors.BaseInteractor;
import com.taltevio.erste.data.models.preapprovedloans.documents.LoanDocumentRequest;
import com.taltevio.erste.data.models.preapprovedloans.documents.LoanDocumentResponse;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;

public interface FetchLoanDocumentUrlInteractor extends BaseInteractor {

    void execute(LoanDocumentRequest request, ResponseListener<LoanDocumentResponse> listener);
}
