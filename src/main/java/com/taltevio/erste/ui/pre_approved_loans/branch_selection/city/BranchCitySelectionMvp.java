/*
 * Contract for the city screen. The presenter loads cities, filters them by query and handles
 * taps. The view first shows the full list, then either updates it with filtered cities or shows
 * the empty placeholder, and it opens branch selection for a city.
 */
package com.taltevio.erste.ui.pre_approved_loans.branch_selection.city;

import com.taltevio.erste.data.models.preapprovedloans.branch_selection.city.BranchCity;
import com.taltevio.erste.ui.BaseMvp;

import java.util.List;

public interface BranchCitySelectionMvp {

    interface View extends BaseMvp.View {
        void showBranchCities(List<BranchCity> branchCities);
        void navigateToBranchSelection(BranchCity branchCity);
        void updateBranchCities(List<BranchCity> filteredCities);
        void showEmptyPlaceholder();
    }

    interface Presenter extends BaseMvp.Presenter {
        void init();
        void onBranchCitySelected(BranchCity branchCity);
        void onSearchQueryChanged(String query);
    }

}
