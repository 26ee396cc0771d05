package com.taltevio.erste.data.interactors.preapprovedloans;

import com.taltevio.erste.data.models.preapprovedloans.banner.PreApprovedLoanBannerResponse;
import com.taltevio.smartbanking.retrofit.PublicApiService;

import ja.v_2;

public class FetchPreApprovedLoanBannerInteractorImpl implements FetchPreApprovedLoanBannerInteractor {
    private final PublicApiService publicApiService;

    FetchPreApprovedLoanBannerInteractorImpl(PublicApiService publicApiService) {
        this.publicApiService = publicApiService;
    }

    @Override
    public v_2<PreApprovedLoanBannerResponse> execute(Void input) {
        // Returns the service result as is. No mapping is done and no state is kept in the
        // interactor.
        return publicApiService.getPreApprovedLoanBanner();
    }
}
