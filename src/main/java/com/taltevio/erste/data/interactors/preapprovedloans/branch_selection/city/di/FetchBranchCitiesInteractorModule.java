package com.taltevio.erste.data.interactors.preapprovedloans.branch_selection.city.di;

import com.taltevio.erste.data.interactors.preapprovedloans.branch_selection.city.FetchBranchCitiesInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.branch_selection.city.FetchBranchCitiesInteractorImpl;

public abstract class FetchBranchCitiesInteractorModule {

    /**
     * Has no body; it only links the interface to the implementation supplied for it.
     */
    abstract FetchBranchCitiesInteractor interactor(FetchBranchCitiesInteractorImpl interactor);
}
