/*
 * Interface for cancelling a pre-approved loan contract: the caller passes a request and learns
 * the outcome through a listener that carries no payload.
 */
package com.taltevio.erste.data.interactors.preapprovedloans;

import com.taltevio.erste.data.interactors.BaseInteractor;
import com.taltevio.erste.data.models.preapprovedloans.CancelPreApprovedLoanContractRequest;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;

public interface CancelPreApprovedLoanContractInteractor extends BaseInteractor {

    void execute(CancelPreApprovedLoanContractRequest request, ResponseListener<Void> listener);

}
