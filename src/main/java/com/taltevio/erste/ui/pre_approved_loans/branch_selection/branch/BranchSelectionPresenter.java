/*
 * Loads the branches of one city and passes a chosen branch back to the view. init shows the
 * loader and starts the interactor with a request built from the city id. The listener field
 * handles both outcomes: it hides the loader, then shows either the list or the errors. cancel
 * stops the interactor, and onBranchSelected only calls navigateToHome.
 */
package com.taltevio.erste.ui.pre_approved_loans.branch_selection.branch;

import com.taltevio.erste.data.interactors.preapprovedloans.branch_selection.branch.FetchBranchListByCityInteractor;
import com.taltevio.erste.data.models.preapprovedloans.branch_selection.branch.Branch;
import com.taltevio.erste.data.models.preapprovedloans.branch_selection.branch.BranchListRequest;
import com.taltevio.erste.data.models.preapprovedloans.branch_selection.branch.BranchListResponse;
import com.taltevio.erste.data.models.preapprovedloans.branch_selection.city.BranchCity;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;

import java.util.ArrayList;
import javax.inject.Inject;

public class BranchSelectionPresenter implements BranchSelectionMvp.Presenter {

    private BranchSelectionMvp.View view;
    /**
     * Interactor that fetches branches by city id; init starts it and cancel stops it.
     */
    private FetchBranchListByCityInteractor fetchBranchCitiesInteractor;

    @Inject
    public BranchSelectionPresenter(BranchSelectionMvp.View view, FetchBranchListByCityInteractor fetchBranchCitiesInteractor) {
        this.view = view;
        this.fetchBranchCitiesInteractor = fetchBranchCitiesInteractor;
    }

    @Override
    public void cancel() {
        fetchBranchCitiesInteractor.cancel();
    }

    @Override
    public void init(BranchCity branchCity) {
        // The loader is shown before the request starts and is hidden by both callbacks.
        // branchCity must not be null, since its city id is read on the next line.
        view.showLoader();
        fetchBranchCitiesInteractor.execute(
                new BranchListRequest(branchCity.getCityId()),
                listener
        );
    }

    @Override
    public void onBranchSelected(Branch branch) {
        view.navigateToHome(branch);
    }

    /**
     * This initialiser runs before the constructor body, but the callbacks read view only when the
     * interactor answers, by which time the constructor has set it.
     */
    private ResponseListener<BranchListResponse> listener = new ResponseListener<BranchListResponse>() {
        @Override
        public void success(BranchListResponse response) {
            view.hideLoader();
            view.showBranchList(response.getBranchList());
        }

        @Override
        public void fail(ArrayList<hr.taltevio.data.errors.Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }
    };
}
