package com.taltevio.erste.data.interactors.preapprovedloans.di;

import com.taltevio.erste.data.interactors.preapprovedloans.CancelPreApprovedLoanContractInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.CancelPreApprovedLoanContractInteractorImpl;

public abstract class CancelPreApprovedLoanContractInteractorModule {

    /**
     * Has no body; it only links the interface to the implementation supplied for it.
     */
    abstract CancelPreApprovedLoanContractInteractor interactor(CancelPreApprovedLoanContractInteractorImpl interactor);
}
