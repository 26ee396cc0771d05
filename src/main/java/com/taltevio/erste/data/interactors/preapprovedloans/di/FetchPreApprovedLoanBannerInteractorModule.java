package com.taltevio.erste.data.interactors.preapprovedloans.di;

import com.taltevio.erste.data.interactors.preapprovedloans.FetchPreApprovedLoanBannerInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.FetchPreApprovedLoanBannerInteractorImpl;

public abstract class FetchPreApprovedLoanBannerInteractorModule {

    /**
     * Has no body; it only pairs the interface with its implementation.
     */
    abstract FetchPreApprovedLoanBannerInteractor interactor(FetchPreApprovedLoanBannerInteractorImpl interactor);
}
