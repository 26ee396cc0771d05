/*
 * Makes Dagger satisfy requests for CancelPreApprovedLoanContractInteractor with
 * CancelPreApprovedLoanContractInteractorImpl; the abstract method has no body and only declares
 * the binding.
 */
package com.taltevio.erste.data.interactors.preapprovedloans.di;

import com.taltevio.erste.data.interactors.preapprovedloans.CancelPreApprovedLoanContractInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.CancelPreApprovedLoanContractInteractorImpl;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class CancelPreApprovedLoanContractInteractorModule {

    @Binds
    abstract CancelPreApprovedLoanContractInteractor interactor(CancelPreApprovedLoanContractInteractorImpl interactor);
}
