/*
 * Callback for a corporate exchange call: success pairs the exchange request that was sent with
 * its response, and fail receives the list of errors.
 */
package com.taltevio.smartbanking.mvp.listeners;

import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest;
import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse;

import hr.taltevio.data.errors.Error;

import java.util.ArrayList;

public interface ExchangeResponseListener {
    void success(CorporateExchangeRequest request, CorporateExchangeResponse response);
    void fail(ArrayList<Error> errors);
}
