/*
 * Makes Dagger satisfy requests for FetchBranchCitiesInteractor with
 * FetchBranchCitiesInteractorImpl, built through its injectable constructor; the abstract method
 * only declares the binding.
 */
package com.taltevio.erste.data.interactors.preapprovedloans.branch_selection.city.di;

import com.taltevio.erste.data.interactors.preapprovedloans.branch_selection.city.FetchBranchCitiesInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.branch_selection.city.FetchBranchCitiesInteractorImpl;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class FetchBranchCitiesInteractorModule {

    @Binds
    abstract FetchBranchCitiesInteractor interactor(FetchBranchCitiesInteractorImpl interactor);
}
