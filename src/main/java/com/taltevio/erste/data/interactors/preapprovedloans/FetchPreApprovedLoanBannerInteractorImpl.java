/*
 * Fetches the pre-approved loan banner through the public API service, not the banking one.
 */
package com.taltevio.erste.data.interactors.preapprovedloans;

import com.taltevio.erste.data.models.preapprovedloans.banner.PreApprovedLoanBannerResponse;
import com.taltevio.smartbanking.retrofit.PublicApiService;

import io.reactivex.Single;
import javax.inject.Inject;

public class FetchPreApprovedLoanBannerInteractorImpl implements FetchPreApprovedLoanBannerInteractor {
    private final PublicApiService publicApiService;

    @Inject
    FetchPreApprovedLoanBannerInteractorImpl(PublicApiService publicApiService) {
        this.publicApiService = publicApiService;
    }

    @Override
    public Single<PreApprovedLoanBannerResponse> execute(Void input) {
        // The Void input is ignored, and the service's Single is returned with no added operators,
        // so the caller handles scheduling and errors.
        return publicApiService.getPreApprovedLoanBanner();
    }
}
