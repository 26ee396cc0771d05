/*
 * Builds exchange-order requests for the banking API and sends them through one shared callback,
 * routing each result to whichever listener the latest call stored. verifyExchange, editExchange
 * and viewExchangeDetails each build a fresh VERIFICATION request and keep it in a field. They
 * report through an ExchangeResponseListener, which also receives that kept request.
 * confirmExchange, signLater, deleteOrder and sendEmailConfirmation take a request from the
 * caller, adjust it in place and report through a ResponseListener. Each sending method stores one
 * listener type and clears the other, then calls executeRequest, which resets the callback and
 * sets the signing flag that the error-code-one handler reads.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.smartbanking.enums.Bool;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.models.Currency;
import com.taltevio.smartbanking.mvp.interactors.ExchangeOfficeInteractor;
import com.taltevio.smartbanking.mvp.listeners.ExchangeResponseListener;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest;
import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import javax.inject.Inject;

public class ExchangeOfficeInteractorImpl implements ExchangeOfficeInteractor {

    private final BankingApiService bankingApiService;

    /**
     * Produces a four-digit year, two-digit month and two-digit day with no separators for the
     * order date sent by verifyExchange and editExchange.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.GERMAN);

    /**
     * The request built by the last verify, edit or view call. It is handed to the
     * ExchangeResponseListener with each result so the caller can pass it back into the
     * confirmation-type methods, which never replace this field.
     */
    private CorporateExchangeRequest corporateExchangeRequest;
    /**
     * Recomputed in executeRequest for every send from the outgoing request's display-card
     * response, and read by onErrorCodeOne when the answer arrives.
     */
    private boolean signing;
    /**
     * Set only by the verify, edit and view calls; the other sending methods null it so their
     * results do not reach it.
     */
    private ExchangeResponseListener exchangeResponseListener;
    /**
     * One callback instance serves every request, so results always fan out to whichever of the
     * two listener fields is non-null at delivery time. The sending methods keep at most one of
     * them set.
     */
    private ErsteCallback<CorporateExchangeResponse> corporateExchangeResponseErsteCallback =
            new ErsteCallback<CorporateExchangeResponse>() {

                @Override
                protected void onErrorCodeOne(CorporateExchangeResponse response) {
                    // While signing, an error-code-one response is delivered to the listeners as a
                    // success instead of taking the base class path.
                    if (signing) {
                        if (corporateExchangeResponseResponseListener != null) {
                            corporateExchangeResponseResponseListener.success(response);
                        }
                        if (exchangeResponseListener != null) {
                            exchangeResponseListener.success(corporateExchangeRequest, response);
                        }
                    } else
                        super.onErrorCodeOne(response);
                }

                @Override
                public void onLoad(CorporateExchangeResponse corporateExchangeResponse) {
                    // Both listeners are null-checked because each sending method clears one of
                    // them; the ExchangeResponseListener also receives the stored request
                    // alongside the response.
                    if (corporateExchangeResponseResponseListener != null) {
                        corporateExchangeResponseResponseListener.success(corporateExchangeResponse);
                    }
                    if (exchangeResponseListener != null) {
                        exchangeResponseListener.success(corporateExchangeRequest, corporateExchangeResponse);
                    }
                }

                @Override
                public void onError(final ArrayList<hr.taltevio.data.errors.Error> errors) {
                    // Errors go to the same listener that would have received a success.
                    if (corporateExchangeResponseResponseListener != null) {
                        corporateExchangeResponseResponseListener.fail(errors);
                    }
                    if (exchangeResponseListener != null) {
                        exchangeResponseListener.fail(errors);
                    }
                }
            };

    /**
     * Listener for confirm, sign-later, delete and email calls, which receive only the response;
     * null while a verify, edit or view call is the latest.
     */
    private ResponseListener<CorporateExchangeResponse> corporateExchangeResponseResponseListener;

    @Inject
    ExchangeOfficeInteractorImpl(final BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    /**
     * Rebuilds a VERIFICATION request with action VIEW from an existing payment item. It copies
     * the client identity, the item's transaction time and date, both sides' accounts, currency
     * codes and amounts, and the description, then sends it.
     */
    @Override
    public void viewExchangeDetails(final ExchangeResponseListener exchangeResponseListener,
                                    final Client client,
                                    final PaymentItem paymentItem){
        this.exchangeResponseListener = exchangeResponseListener;
        this.corporateExchangeResponseResponseListener = null;
        this.corporateExchangeRequest = new CorporateExchangeRequest(CorporateExchangeRequest.Format.VERIFICATION);
        corporateExchangeRequest.setUserType(client.getUserType());
        corporateExchangeRequest.setUserMatNumber(client.getMatNumberUser());
        corporateExchangeRequest.setClientType(client.getClientType());
        corporateExchangeRequest.setClientSocialNumber(client.getMatNumberClient());
        corporateExchangeRequest.setTransactionTime(paymentItem.getTransactionTime());
        corporateExchangeRequest.setTransactionDate(paymentItem.getTransactionDate());
        corporateExchangeRequest.setAction(CorporateExchangeRequest.Action.VIEW);

        corporateExchangeRequest.setDebitAccountNumber(paymentItem.getDebitParty());
        corporateExchangeRequest.setDebitCurrencyCode(paymentItem.getCurrencyAssetsSide());
        corporateExchangeRequest.setDebitAmount(paymentItem.getDebitAmount());
        corporateExchangeRequest.setDemandAccountNumber(paymentItem.getDemandParty());
        corporateExchangeRequest.setDemandCurrencyCode(paymentItem.getCurrencyDemandSide());
        corporateExchangeRequest.setDemandAmount(paymentItem.getDemandAmount());

        corporateExchangeRequest.setDescription(paymentItem.getTransactionDescription());
        // The item's raw document date is passed through unchanged, whereas verify and edit format
        // a Date with dateFormat.
        corporateExchangeRequest.setOrderDate(paymentItem.getDocumentDateRaw());

        executeRequest(corporateExchangeRequest);
    }

    /**
     * Cancels the shared callback; executeRequest calls reset on it before the next send.
     */
    @Override
    public void cancelCallbacks() {
        corporateExchangeResponseErsteCallback.cancel();
    }

    /**
     * Mutates the caller's request in place, switching it to action DELETE and format
     * CONFIRMATION. Its display-card response is left as it was, so the signing flag follows
     * whatever value it already held.
     */
    @Override
    public void deleteOrder(final ResponseListener<CorporateExchangeResponse> responseListener,
                            final CorporateExchangeRequest corporateExchangeRequest) {
        this.corporateExchangeResponseResponseListener = responseListener;
        this.exchangeResponseListener = null;
        corporateExchangeRequest.setAction(CorporateExchangeRequest.Action.DELETE);
        corporateExchangeRequest.setFormat(CorporateExchangeRequest.Format.CONFIRMATION);
        executeRequest(corporateExchangeRequest);
    }

    /**
     * Builds a new-order VERIFICATION request with action NEW from the chosen accounts, amounts,
     * reference data and description, replacing the stored request. The request and its listener
     * are then available for a later confirm, sign-later or delete call.
     */
    @Override
    public void verifyExchange(final ExchangeResponseListener exchangeResponseListener,
                               final Client client,
                               final Account debitAccount,
                               final Currency debitCurrency,
                               final Money debitAmount,
                               final Account demandAccount,
                               final Currency demandCurrency,
                               final Money demandAmount,
                               final String payerModelNumber,
                               final String payerReferenceNumber,
                               final String recipientModelNumber,
                               final String recipientReferenceNumber,
                               final String description,
                               final boolean emailConfirmation,
                               final Date orderDate
                               ) {
        this.exchangeResponseListener = exchangeResponseListener;
        this.corporateExchangeResponseResponseListener = null;
        this.corporateExchangeRequest = new CorporateExchangeRequest(CorporateExchangeRequest.Format.VERIFICATION);
        corporateExchangeRequest.setUserType(client.getUserType());
        corporateExchangeRequest.setUserMatNumber(client.getMatNumberUser());
        corporateExchangeRequest.setClientType(client.getClientType());
        corporateExchangeRequest.setClientSocialNumber(client.getMatNumberClient());
        corporateExchangeRequest.setDebitAccountNumber(debitAccount.getAccountNumberOrIban());
        // A null debitCurrency falls back to the debit account's own currency number; for example,
        // a null currency on an account held in some currency sends that currency's number. The
        // demand side below works the same way.
        corporateExchangeRequest.setDebitCurrencyCode(debitCurrency != null ? debitCurrency.getCurrencyNumber() : debitAccount.getCurrency().getCurrencyNumber());
        corporateExchangeRequest.setDebitAmount(debitAmount);
        corporateExchangeRequest.setDemandAccountNumber(demandAccount.getAccountNumberOrIban());
        corporateExchangeRequest.setDemandCurrencyCode(demandCurrency != null ? demandCurrency.getCurrencyNumber() : demandAccount.getCurrency().getCurrencyNumber());
        corporateExchangeRequest.setDemandAmount(demandAmount);
        corporateExchangeRequest.setPayerModelNumber(payerModelNumber);
        corporateExchangeRequest.setPayerReferenceNumber(payerReferenceNumber);
        corporateExchangeRequest.setRecipientModelNumber(recipientModelNumber);
        corporateExchangeRequest.setRecipientReferenceNumber(recipientReferenceNumber);
        corporateExchangeRequest.setDescription(description);
        // The boolean is translated to the project's Bool enum that the request carries.
        corporateExchangeRequest.setEmailConfirmation(emailConfirmation ? Bool.YES : Bool.NO);
        corporateExchangeRequest.setOrderDate(dateFormat.format(orderDate));
        // Transaction time and date are blank for action NEW; editExchange instead passes the
        // caller's values.
        corporateExchangeRequest.setTransactionTime("");
        corporateExchangeRequest.setTransactionDate("");
        corporateExchangeRequest.setAction(CorporateExchangeRequest.Action.NEW);
        corporateExchangeRequest.setDisplayCardResponse("");

        executeRequest(corporateExchangeRequest);
    }

    /**
     * Same construction as verifyExchange, but with action CHANGE and with the caller's
     * transaction date and time copied into the request.
     */
    @Override
    public void editExchange(final ExchangeResponseListener exchangeResponseListener,
                             final Client client,
                             final Account debitAccount,
                             final Currency debitCurrency,
                             final Money debitAmount,
                             final Account demandAccount,
                             final Currency demandCurrency,
                             final Money demandAmount,
                             final String payerModelNumber,
                             final String payerReferenceNumber,
                             final String recipientModelNumber,
                             final String recipientReferenceNumber,
                             final String description,
                             final boolean emailConfirmation,
                             final Date orderDate,
                             final String transactionDate,
                             final String transactionTime
                             ) {
        this.exchangeResponseListener = exchangeResponseListener;
        this.corporateExchangeResponseResponseListener = null;
        this.corporateExchangeRequest = new CorporateExchangeRequest(CorporateExchangeRequest.Format.VERIFICATION);
        corporateExchangeRequest.setUserType(client.getUserType());
        corporateExchangeRequest.setUserMatNumber(client.getMatNumberUser());
        corporateExchangeRequest.setClientType(client.getClientType());
        corporateExchangeRequest.setClientSocialNumber(client.getMatNumberClient());

        corporateExchangeRequest.setDebitAccountNumber(debitAccount.getAccountNumberOrIban());
        corporateExchangeRequest.setDebitCurrencyCode(debitCurrency != null ? debitCurrency.getCurrencyNumber() : debitAccount.getCurrency().getCurrencyNumber());
        corporateExchangeRequest.setDebitAmount(debitAmount);
        corporateExchangeRequest.setDemandAccountNumber(demandAccount.getAccountNumberOrIban());
        corporateExchangeRequest.setDemandCurrencyCode(demandCurrency != null ? demandCurrency.getCurrencyNumber() : demandAccount.getCurrency().getCurrencyNumber());
        corporateExchangeRequest.setDemandAmount(demandAmount);

        corporateExchangeRequest.setPayerModelNumber(payerModelNumber);
        corporateExchangeRequest.setPayerReferenceNumber(payerReferenceNumber);
        corporateExchangeRequest.setRecipientModelNumber(recipientModelNumber);
        corporateExchangeRequest.setRecipientReferenceNumber(recipientReferenceNumber);
        corporateExchangeRequest.setDescription(description);
        corporateExchangeRequest.setEmailConfirmation(emailConfirmation ? Bool.YES : Bool.NO);
        corporateExchangeRequest.setOrderDate(dateFormat.format(orderDate));
        corporateExchangeRequest.setTransactionTime(transactionTime);
        corporateExchangeRequest.setTransactionDate(transactionDate);

        corporateExchangeRequest.setAction(CorporateExchangeRequest.Action.CHANGE);
        corporateExchangeRequest.setDisplayCardResponse("");

        executeRequest(corporateExchangeRequest);
    }

    /**
     * Switches the given request to CONFIRMATION. A non-null displayCardResponse replaces the one
     * stored on the request, while null keeps the earlier value. Because signing is derived from
     * this field in executeRequest, supplying a card response makes an error-code-one answer count
     * as success.
     */
    @Override
    public void confirmExchange(final ResponseListener<CorporateExchangeResponse> corporateExchangeResponseResponseListener,
                                final CorporateExchangeRequest corporateExchangeRequest,
                                final String displayCardResponse) {
        this.exchangeResponseListener = null;
        this.corporateExchangeResponseResponseListener = corporateExchangeResponseResponseListener;

        corporateExchangeRequest.setFormat(CorporateExchangeRequest.Format.CONFIRMATION);

        if (displayCardResponse != null) {
            corporateExchangeRequest.setDisplayCardResponse(displayCardResponse);
        }

        executeRequest(corporateExchangeRequest);
    }


    /**
     * Sends the given request as a CONFIRMATION with its display-card response cleared and the
     * sign-later flag set to YES.
     */
    @Override
    public void signLater(final ResponseListener<CorporateExchangeResponse> corporateExchangeResponseResponseListener,
                          final CorporateExchangeRequest corporateExchangeRequest) {
        this.exchangeResponseListener = null;
        this.corporateExchangeResponseResponseListener = corporateExchangeResponseResponseListener;
        corporateExchangeRequest.setFormat(CorporateExchangeRequest.Format.CONFIRMATION);
        corporateExchangeRequest.setDisplayCardResponse(null);
        corporateExchangeRequest.setShouldSignLater(Bool.YES);

        executeRequest(corporateExchangeRequest);
    }

    /**
     * Changes only the action; format, display-card response and all other fields stay as the
     * given request already had them.
     */
    @Override
    public void sendEmailConfirmation(final ResponseListener<CorporateExchangeResponse> corporateExchangeResponseResponseListener,
                                      final CorporateExchangeRequest corporateExchangeRequest) {
        this.exchangeResponseListener = null;
        this.corporateExchangeResponseResponseListener = corporateExchangeResponseResponseListener;
        corporateExchangeRequest.setAction(CorporateExchangeRequest.Action.EMAIL_CONFIRMATION);

        executeRequest(corporateExchangeRequest);
    }

    /**
     * Single send path for every operation. The request is enqueued on the banking API service and
     * the answer arrives asynchronously in the shared callback.
     */
    private void executeRequest(CorporateExchangeRequest corporateExchangeRequest) {
        // Resets the reused callback before it is enqueued again, including after an earlier
        // cancelCallbacks.
        corporateExchangeResponseErsteCallback.reset();
        // Computed on every send from the outgoing request, so a value from an earlier request
        // never carries over.
        signing = StringUtils.isNotEmpty(corporateExchangeRequest.getDisplayCardResponse());

        bankingApiService.exchangeOrder(corporateExchangeRequest)
                .enqueue(corporateExchangeResponseErsteCallback);
    }

}
