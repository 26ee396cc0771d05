/*
 * Interactor that turns a PreApprovedLoansInfoRequest into a Single emitting the pre-approved
 * loans info response, so callers can compose it with RxJava.
 */
package com.taltevio.erste.data.interactors.preapprovedloans;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoansInfoRequest;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoansInfoResponse;

import io.reactivex.Single;

public interface FetchPreApprovedLoansInfoInteractor extends Interactor<PreApprovedLoansInfoRequest, Single<PreApprovedLoansInfoResponse>> {
}
