/*
 * Contract that processes a CorporateExchangeRequest with a code and then signals that signing has
 * finished.
 */
package com.taltevio.smartbanking.mvp.presenters;

import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest;

public interface ExchangeSigningPresenter {

    void process(CorporateExchangeRequest corporateExchangeRequest, String code);

    void signingCompleted();
}
