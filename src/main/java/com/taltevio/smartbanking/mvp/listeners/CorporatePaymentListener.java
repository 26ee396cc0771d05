/*
 * Callback for a corporate payment call: success gets the request that was sent together with the
 * resulting payment item, and error gets the error list.
 */
package com.taltevio.smartbanking.mvp.listeners;

import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem;
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest;

import hr.taltevio.data.errors.Error;

import java.util.ArrayList;

public interface CorporatePaymentListener {
    void success(PaymentOrderDetailsRequest request, CorporatePaymentItem response);
    void error(ArrayList<Error> errors);
}
