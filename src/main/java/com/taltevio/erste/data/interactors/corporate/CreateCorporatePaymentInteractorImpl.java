/*
 * Submits a corporate payment order to the banking API service and reports the returned payment
 * item, paired with the original request, to the caller's listener. Each processPaymentOrder call
 * builds a new callback that captures its own request and listener. That callback is kept in a
 * field, which cancelCallback uses.
 */
package com.taltevio.erste.data.interactors.corporate;

import com.taltevio.smartbanking.mvp.listeners.CorporatePaymentListener;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem;
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest;

import java.util.ArrayList;

import hr.taltevio.data.errors.Error;
import javax.inject.Inject;

public class CreateCorporatePaymentInteractorImpl implements CreateCorporatePaymentInteractor {

    /**
     * Only the callback from the latest order is kept, so cancelCallback reaches that one alone;
     * the field stays null until the first order.
     */
    private ErsteCallback<CorporatePaymentItem> createCorporatePaymentErsteCallback;

    private BankingApiService bankingApiService;

    @Inject
    CreateCorporatePaymentInteractorImpl(BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    @Override
    public void cancelCallback() {
        // This guard makes cancelling before any order has been placed a no-op.
        if (createCorporatePaymentErsteCallback != null) {
            createCorporatePaymentErsteCallback.cancel();
        }
    }

    @Override
    public void processPaymentOrder(PaymentOrderDetailsRequest request, CorporatePaymentListener listener) {
        createCorporatePaymentErsteCallback = new ErsteCallback<CorporatePaymentItem>() {
            @Override
            public void onError(ArrayList<Error> errors) {
                listener.error(errors);
            }

            @Override
            public void onLoad(CorporatePaymentItem corporatePaymentItem) {
                listener.success(request, corporatePaymentItem);
            }
        };

        bankingApiService.corporatePaymentItemDetails(request).enqueue(createCorporatePaymentErsteCallback);

    }
}
