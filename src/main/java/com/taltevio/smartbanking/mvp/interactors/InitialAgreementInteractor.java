/*
 * Declares one call that sends the initial agreement for a preferred language and reports through
 * a response listener.
 */
package com.taltevio.smartbanking.mvp.interactors;

import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.model.response.InitialAgreementResponse;

public interface InitialAgreementInteractor {
    void sendInitialAgreement(String preferredLanguage, ResponseListener<InitialAgreementResponse> responseListener);
}
