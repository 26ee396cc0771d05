/*
 * Makes Dagger satisfy requests for PreApprovedLoanContractInteractor with
 * PreApprovedLoanContractInteractorImpl; the abstract method exists only to declare that binding.
 */
package com.taltevio.erste.data.interactors.preapprovedloans.di;

import com.taltevio.erste.data.interactors.preapprovedloans.PreApprovedLoanContractInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.PreApprovedLoanContractInteractorImpl;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class PreApprovedLoanContractInteractorModule {

    @Binds
    abstract PreApprovedLoanContractInteractor interactor(PreApprovedLoanContractInteractorImpl interactor);
}
