/*
 * Signing view that additionally receives the exchange response when an exchange succeeds.
 */
package com.taltevio.smartbanking.mvp.views;

import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse;

public interface ExchangeSigningView extends SigningView {

    void onExchangeSuccess(CorporateExchangeResponse corporateExchangeResponse);
}
