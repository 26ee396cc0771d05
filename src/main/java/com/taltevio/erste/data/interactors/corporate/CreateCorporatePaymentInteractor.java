/*
 * Declares starting a corporate payment order, with results reported to a listener, and cancelling
 * the callback of that order.
 */
package com.taltevio.erste.data.interactors.corporate;

import com.taltevio.smartbanking.mvp.listeners.CorporatePaymentListener;
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest;

public interface CreateCorporatePaymentInteractor {
    @Deprecated
    void processPaymentOrder(PaymentOrderDetailsRequest request, CorporatePaymentListener listener);

    void cancelCallback();
}
