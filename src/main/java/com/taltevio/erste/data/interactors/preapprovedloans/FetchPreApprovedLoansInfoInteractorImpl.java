/*
 * Wraps the callback-based banking API call for pre-approved loans info in an RxJava Single.
 */
package com.taltevio.erste.data.interactors.preapprovedloans;

import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoansInfoRequest;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoansInfoResponse;
import com.taltevio.erste.data.rx.RxSingleSoapCallback;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import io.reactivex.Single;
import javax.inject.Inject;

public class FetchPreApprovedLoansInfoInteractorImpl implements FetchPreApprovedLoansInfoInteractor {
    private final BankingApiService bankingApiService;

    @Inject
    FetchPreApprovedLoansInfoInteractorImpl(BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    @Override
    public Single<PreApprovedLoansInfoResponse> execute(PreApprovedLoansInfoRequest request) {
        // Single.create defers the work: nothing is enqueued until someone subscribes, and each
        // subscription enqueues a fresh request whose RxSingleSoapCallback is given that
        // subscriber's emitter.
        return Single.create(emitter -> bankingApiService.getPreApprovedLoansInfo(request).enqueue(new RxSingleSoapCallback<>(emitter)));
    }
}
