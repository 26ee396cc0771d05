/*
 * Interactor that takes no input and yields the pre-approved loan banner response as an RxJava
 * Single.
 */
package com.taltevio.erste.data.interactors.preapprovedloans;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.preapprovedloans.banner.PreApprovedLoanBannerResponse;

import io.reactivex.Single;

public interface FetchPreApprovedLoanBannerInteractor extends Interactor<Void, Single<PreApprovedLoanBannerResponse>> {
}
