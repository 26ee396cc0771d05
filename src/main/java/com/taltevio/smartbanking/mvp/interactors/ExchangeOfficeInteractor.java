/*
 * Declares the currency exchange order flow. verifyExchange and editExchange take the source and
 * target account, currency and amount, the payment fields and the run date, and report through an
 * ExchangeResponseListener. confirmExchange, sendEmailConfirmation, signLater and deleteOrder act
 * on an existing CorporateExchangeRequest and answer with a CorporateExchangeResponse. The
 * interface extends Serializable, so implementations have to be serializable.
 */
package com.taltevio.smartbanking.mvp.interactors;

import co.taltevio.presenters.model.Money;

import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.models.Currency;
import com.taltevio.smartbanking.mvp.listeners.ExchangeResponseListener;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest;
import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse;

import java.io.Serializable;
import java.util.Date;

public interface ExchangeOfficeInteractor extends Serializable {
    void cancelCallbacks();

    void viewExchangeDetails(ExchangeResponseListener exchangeListener, Client client, PaymentItem transaction);

    void verifyExchange(ExchangeResponseListener exchangeListener, Client client, Account sourceAccount, Currency sourceCurrency, Money sourceAmount, Account targetAccount, Currency targetCurrency, Money targetAmount, String paymentCode, String paymentPurpose, String model, String reference1, String reference2, boolean isPriority, Date runOnDate);

    /**
     * Confirmation needs the SMS code alongside the request.
     */
    void confirmExchange(ResponseListener<CorporateExchangeResponse> exchangeConfirmResponseListener, CorporateExchangeRequest request, String smsCode);

    /**
     * Takes the same fields as verifyExchange plus previousEntryId and modificationId of the entry
     * being edited.
     */
    void editExchange(ExchangeResponseListener exchangeListener, Client client, Account sourceAccount, Currency sourceCurrency, Money sourceAmount, Account targetAccount, Currency targetCurrency, Money targetAmount, String paymentCode, String paymentPurpose, String model, String reference1, String reference2, boolean isPriority, Date runOnDate, String previousEntryId, String modificationId);

    void sendEmailConfirmation(ResponseListener<CorporateExchangeResponse> emailResponseListener, CorporateExchangeRequest request);

    void signLater(ResponseListener<CorporateExchangeResponse> exchangeConfirmResponseListener, CorporateExchangeRequest request);

    void deleteOrder(ResponseListener<CorporateExchangeResponse> exchangeConfirmResponseListener, CorporateExchangeRequest request);
}
