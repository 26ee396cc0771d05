/*
 * Declares one call that sends the initial payment table for a preferred language and reports
 * through a response listener.
 */
package com.taltevio.smartbanking.mvp.interactors;

import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.model.response.InitialPaymentTableResponse;

public interface InitialPaymentTableInteractor {
    void sendInitialPaymentTable(String preferredLanguage, ResponseListener<InitialPaymentTableResponse> responseListener);
}
