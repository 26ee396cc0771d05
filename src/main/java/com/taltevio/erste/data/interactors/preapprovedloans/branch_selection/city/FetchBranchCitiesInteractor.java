/*
 * Declares how to request the branch cities: execute sends a BranchCitiesRequest and reports the
 * BranchCitiesResponse or errors to the given listener, and cancel and reset come from
 * BaseInteractor.
 */
package com.taltevio.erste.data.interactors.preapprovedloans.branch_selection.city;

import com.taltevio.erste.data.interactors.BaseInteractor;
import com.taltevio.erste.data.models.preapprovedloans.branch_selection.city.BranchCitiesRequest;
import com.taltevio.erste.data.models.preapprovedloans.branch_selection.city.BranchCitiesResponse;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;

public interface FetchBranchCitiesInteractor extends BaseInteractor {
    void execute(BranchCitiesRequest request, ResponseListener<BranchCitiesResponse> listener);
}
