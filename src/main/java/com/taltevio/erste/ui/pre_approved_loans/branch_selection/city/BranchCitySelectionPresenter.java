/*
 * Loads the branch cities once through FetchBranchCitiesInteractor and keeps them in memory. Every
 * search change then filters that kept list without asking the server again. init shows the loader
 * and starts the request, and the listener either stores and shows the result or shows the errors.
 * A search before the cities arrive, or after a failed load, finds nothing and shows the empty
 * placeholder.
 */
package com.taltevio.erste.ui.pre_approved_loans.branch_selection.city;

import com.taltevio.erste.data.interactors.preapprovedloans.branch_selection.city.FetchBranchCitiesInteractor;
import com.taltevio.erste.data.models.preapprovedloans.branch_selection.city.BranchCitiesRequest;
import com.taltevio.erste.data.models.preapprovedloans.branch_selection.city.BranchCitiesResponse;
import com.taltevio.erste.data.models.preapprovedloans.branch_selection.city.BranchCity;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Loads the cities that have branches and filters them by the search query.
 */
public class BranchCitySelectionPresenter implements BranchCitySelectionMvp.Presenter {

    private final BranchCitySelectionMvp.View view;
    private final FetchBranchCitiesInteractor fetchBranchCitiesInteractor;
    /**
     * Replaced on each successful load; a missing list from the server becomes empty.
     */
    private List<BranchCity> branchCities = new ArrayList<>();

    @Inject
    public BranchCitySelectionPresenter(BranchCitySelectionMvp.View view, FetchBranchCitiesInteractor fetchBranchCitiesInteractor) {
        this.view = view;
        this.fetchBranchCitiesInteractor = fetchBranchCitiesInteractor;
    }

    @Override
    public void cancel() {
        // Stops the interactor's pending request.
        fetchBranchCitiesInteractor.cancel();
    }

    @Override
    public void init() {
        view.showLoader();
        fetchBranchCitiesInteractor.execute(new BranchCitiesRequest(), listener);
    }

    @Override
    public void onBranchCitySelected(BranchCity branchCity) {
        view.navigateToBranchSelection(branchCity);
    }

    /**
     * Keeps the cities whose name contains the query, ignoring case; no match shows the empty
     * placeholder.
     */
    @Override
    public void onSearchQueryChanged(String query) {
        // For example, " Spl " becomes "spl", and both sides are lower-cased with the default
        // locale. An empty query matches every city that has a name, since every string contains
        // the empty string.
        String needle = query.trim().toLowerCase(Locale.getDefault());
        List<BranchCity> filtered = new ArrayList<>();
        for (BranchCity city : branchCities) {
            // Cities without a name never match, even for an empty query.
            if (city.getCityName() != null && city.getCityName().toLowerCase(Locale.getDefault()).contains(needle)) {
                filtered.add(city);
            }
        }
        if (filtered.isEmpty()) {
            view.showEmptyPlaceholder();
        } else {
            view.updateBranchCities(filtered);
        }
    }

    /**
     * Created together with the presenter; a failure keeps the previously loaded cities.
     */
    private final ResponseListener<BranchCitiesResponse> listener = new ResponseListener<BranchCitiesResponse>() {
        @Override
        public void success(BranchCitiesResponse response) {
            view.hideLoader();
            branchCities = response.getBranchCities() != null ? response.getBranchCities() : new ArrayList<>();
            view.showBranchCities(branchCities);
        }

        @Override
        public void fail(ArrayList<hr.taltevio.data.errors.Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }
    };
}
