package com.taltevio.erste.data.interactors.preapprovedloans;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.preapprovedloans.banner.PreApprovedLoanBannerResponse;

import ja.v_2;

/**
 * Takes no input, so callers pass null for the Void argument.
 */
public interface FetchPreApprovedLoanBannerInteractor extends Interactor<Void, v_2<PreApprovedLoanBannerResponse>> {
}
