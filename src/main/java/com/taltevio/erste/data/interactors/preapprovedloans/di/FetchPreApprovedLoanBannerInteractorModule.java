/*
 * Makes Dagger satisfy requests for FetchPreApprovedLoanBannerInteractor with
 * FetchPreApprovedLoanBannerInteractorImpl; the bodiless abstract method only declares this
 * binding.
 */
package com.taltevio.erste.data.interactors.preapprovedloans.di;

import com.taltevio.erste.data.interactors.preapprovedloans.FetchPreApprovedLoanBannerInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.FetchPreApprovedLoanBannerInteractorImpl;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class FetchPreApprovedLoanBannerInteractorModule {

    @Binds
    abstract FetchPreApprovedLoanBannerInteractor interactor(FetchPreApprovedLoanBannerInteractorImpl interactor);
}
