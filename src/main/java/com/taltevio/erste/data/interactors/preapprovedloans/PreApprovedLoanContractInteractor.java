/*
 * Interface for sending a pre-approved loan contract request. The contract response or the errors
 * reach the caller through the listener, and cancel and reset come from BaseInteractor.
 */
package com.taltevio.erste.data.interactors.preapprovedloans;

import com.taltevio.erste.data.interactors.BaseInteractor;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractRequest;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractResponse;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;

public interface PreApprovedLoanContractInteractor extends BaseInteractor {

    void execute(PreApprovedLoanContractRequest request, ResponseListener<PreApprovedLoanContractResponse> listener);

}
