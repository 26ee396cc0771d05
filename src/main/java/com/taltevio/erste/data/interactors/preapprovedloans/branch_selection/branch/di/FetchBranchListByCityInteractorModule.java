/*
 * Makes Dagger satisfy requests for FetchBranchListByCityInteractor with
 * FetchBranchListByCityInteractorImpl, which it builds through the injectable constructor; the
 * abstract method only declares this binding.
 */
package com.taltevio.erste.data.interactors.preapprovedloans.branch_selection.branch.di;

import com.taltevio.erste.data.interactors.preapprovedloans.branch_selection.branch.FetchBranchListByCityInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.branch_selection.branch.FetchBranchListByCityInteractorImpl;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class FetchBranchListByCityInteractorModule {

    @Binds
    abstract FetchBranchListByCityInteractor interactor(FetchBranchListByCityInteractorImpl interactor);
}
