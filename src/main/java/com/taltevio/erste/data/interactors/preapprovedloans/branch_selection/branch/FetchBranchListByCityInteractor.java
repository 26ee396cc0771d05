/*
 * Declares how to request the branch list for one city: execute sends a BranchListRequest and
 * reports the BranchListResponse or errors through the listener it is given.
 */
package com.taltevio.erste.data.interactors.preapprovedloans.branch_selection.branch;

import com.taltevio.erste.data.interactors.BaseInteractor;
import com.taltevio.erste.data.models.preapprovedloans.branch_selection.branch.BranchListRequest;
import com.taltevio.erste.data.models.preapprovedloans.branch_selection.branch.BranchListResponse;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;

public interface FetchBranchListByCityInteractor extends BaseInteractor {

    void execute(BranchListRequest request, ResponseListener<BranchListResponse> listener);
}
