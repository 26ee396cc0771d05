/*
 * Builds payment order requests from client, account and payment item data, sends them through the
 * banking API and hands each result to a caller-supplied listener. Each request method stores its
 * listener in a field, resets the shared callback for that kind of request and enqueues the call,
 * and the callback reads the listener field only when the response arrives. If two calls of the
 * same kind overlap, the response to the earlier one is delivered to the listener of the later
 * one. Corporate orders share one details endpoint and differ only in format code, action and
 * flags.
 */
package com.taltevio.erste.data.interactors.payments;

import android.text.TextUtils;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.smartbanking.enums.Bool;
import com.taltevio.smartbanking.enums.Direction;
import com.taltevio.smartbanking.enums.PaymentOrderAction;
import com.taltevio.smartbanking.helpers.AccountHelper;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.models.PaymentModel;
import com.taltevio.smartbanking.models.PaymentOrder;
import com.taltevio.smartbanking.mvp.listeners.CorporatePaymentListener;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;
import com.taltevio.smartbanking.retrofit.model.requests.IbanValidationRequest;
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrdersRequest;
import com.taltevio.smartbanking.retrofit.model.requests.RetailHub1Request;
import com.taltevio.smartbanking.retrofit.model.requests.RetailInternalOrderRequest;
import com.taltevio.smartbanking.retrofit.model.response.IbanValidationResponse;
import com.taltevio.smartbanking.retrofit.model.response.PaymentOrdersResponse;
import com.taltevio.smartbanking.retrofit.model.response.RetailHub1Response;
import com.taltevio.smartbanking.retrofit.model.response.RetailInternalOrderResponse;

import java.util.ArrayList;
import java.util.Date;

import hr.taltevio.data.errors.Error;

import javax.inject.Inject;
import org.joda.time.DateTime;

public class PaymentOrderInteractorImpl implements PaymentOrderInteractor {

    /**
     * Fallback model used for the debit and demand models when no PaymentModel is given, and
     * always used for the debit model when viewing corporate order details.
     */
    private static final String DEFAULT_PAYMENT_MODEL = "99";

    /**
     * Page size sent with every payment order list request, for the first page and for each
     * following page.
     */
    private static final int TOTAL_ROWS_REQUESTED = 50;

    private BankingApiService bankingApiService;
    /**
     * Set by changePaymentOrder, getCorporatePaymentOrderDetails and verifyPaymentOrder, and read
     * only by paymentItemCallback, so it is null until one of those has run.
     */
    private CorporatePaymentListener corporatePaymentListener;
    private Preferences preferences;

    /**
     * Each of these four listeners is paired with one shared callback below and is overwritten on
     * every request of that kind. Each stays null until its first request.
     */
    private ResponseListener<CorporatePaymentItem> corporatePaymentOrderResponseListener;
    private ResponseListener<PaymentOrdersResponse> paymentOrdersResponseResponseListener;
    private ResponseListener<RetailHub1Response> retailHub1ResponseResponseListener;
    private ResponseListener<RetailInternalOrderResponse> retailInternalOrderResponseResponseListener;

    /**
     * Request most recently built by changePaymentOrder, getCorporatePaymentOrderDetails or
     * verifyPaymentOrder. paymentItemCallback returns whatever this field holds when the response
     * arrives, along with the data.
     */
    private PaymentOrderDetailsRequest paymentOrderRequest;

    /**
     * Callback for the three methods that report through CorporatePaymentListener, which receives
     * both the request and the loaded item on success.
     */
    private ErsteCallback<CorporatePaymentItem> paymentItemCallback = new ErsteCallback<CorporatePaymentItem>() {
        @Override
        public void onError(final ArrayList<Error> errors) {
            corporatePaymentListener.error(errors);
        }

        @Override
        public void onLoad(final CorporatePaymentItem data) {
            corporatePaymentListener.success(paymentOrderRequest, data);
        }
    };

    /**
     * Callback for the methods that take a ResponseListener for a corporate item: delete, print,
     * all three sign variants and both getPaymentOrderDetails overloads.
     */
    private ErsteCallback<CorporatePaymentItem> corporatePaymentOrderErsteCallback = new ErsteCallback<CorporatePaymentItem>() {
        @Override
        public void onError(final ArrayList<Error> errors) {
            corporatePaymentOrderResponseListener.fail(errors);
        }

        @Override
        public void onLoad(final CorporatePaymentItem data) {
            corporatePaymentOrderResponseListener.success(data);
        }
    };

    private ErsteCallback<PaymentOrdersResponse> paymentOrdersResponseErsteCallback = new ErsteCallback<PaymentOrdersResponse>() {

        // Always returns a new list, never null, and returns an empty list for null or empty
        // input. It keeps only items whose transaction date is neither null nor the all-zero
        // string. For example, items with dates null, "000000" and any other value leave only the
        // third.
        private ArrayList<PaymentItem> getFilteredList(final ArrayList<PaymentItem> paymentItems) {
            ArrayList<PaymentItem> filteredList = new ArrayList<>();
            if (paymentItems != null && !paymentItems.isEmpty()) {
                for (PaymentItem paymentItem : paymentItems) {
                    if (paymentItem.getTransactionDate() != null &&
                            !paymentItem.getTransactionDate().equals("000000")) {
                        filteredList.add(paymentItem);
                    }
                }
            }
            return filteredList;
        }

        @Override
        public void onError(final ArrayList<Error> errors) {
            paymentOrdersResponseResponseListener.fail(errors);
        }

        @Override
        public void onLoad(final PaymentOrdersResponse data) {
            // Drop items that have no valid transaction date
            if(data != null && data.getPaymentItems() != null)  {
                data.setPaymentItems(getFilteredList(data.getPaymentItems()));
            }

            paymentOrdersResponseResponseListener.success(data);
        }
    };

    /**
     * Passes retail hub results straight through, with no filtering, for both creating and viewing
     * retail orders.
     */
    private ErsteCallback<RetailHub1Response> retailHub1ResponseErsteCallback = new ErsteCallback<RetailHub1Response>() {
        @Override
        public void onError(final ArrayList<Error> errors) {
            retailHub1ResponseResponseListener.fail(errors);
        }

        @Override
        public void onLoad(final RetailHub1Response data) {
            retailHub1ResponseResponseListener.success(data);
        }
    };

    /**
     * Passes internal retail order results straight through to the listener set by
     * getRetailInternalOrderDetails.
     */
    private ErsteCallback<RetailInternalOrderResponse> retailInternalOrderResponseErsteCallback = new ErsteCallback<RetailInternalOrderResponse>() {
        @Override
        public void onError(final ArrayList<Error> errors) {
            retailInternalOrderResponseResponseListener.fail(errors);
        }

        @Override
        public void onLoad(final RetailInternalOrderResponse data) {
            retailInternalOrderResponseResponseListener.success(data);
        }
    };

    /**
     * Only the API service and preferences are injected. Every listener is supplied later, one
     * request at a time.
     */
    @Inject
    PaymentOrderInteractorImpl(BankingApiService bankingApiService, Preferences preferences) {
        this.bankingApiService = bankingApiService;
        this.preferences = preferences;
    }

    /**
     * Shared by delete, print and signing. The listener is stored before the call is enqueued so
     * the callback finds it when the response comes back. The request is sent exactly as the
     * caller left it.
     */
    private void corporatePaymentOrderDetailsRequest(final ResponseListener<CorporatePaymentItem> listener, final PaymentOrderDetailsRequest paymentOrderRequest) {
        corporatePaymentOrderResponseListener = listener;
        corporatePaymentOrderErsteCallback.reset();
        bankingApiService.corporatePaymentItemDetails(paymentOrderRequest).enqueue(corporatePaymentOrderErsteCallback);
    }

    /**
     * Cancels only the five shared callbacks. The callback created inside validateIban is not held
     * in a field, so an IBAN check in flight still reaches its listener.
     */
    @Override
    public void cancelCallbacks() {
        corporatePaymentOrderErsteCallback.cancel();
        paymentOrdersResponseErsteCallback.cancel();
        retailHub1ResponseErsteCallback.cancel();
        retailInternalOrderResponseErsteCallback.cancel();
        paymentItemCallback.cancel();
    }

    /*
    Modifies existing cp
     */
    @Override
    public void changePaymentOrder(final CorporatePaymentListener corporatePaymentListener,
                                   final Client client,
                                   final Money amount,
                                   final Account account,
                                   final String ibanDemandingParty,
                                   final PaymentModel paymentModelDebit,
                                   final String referenceNumberDebit,
                                   final PaymentModel paymentModelDemand,
                                   final String referenceNumberDemand,
                                   final String paymentDescription,
                                   final Date date, String purposeCode, final boolean sendEmail, String transactionDate, String transactionTime,
                                   String signId, String realCreditor, String creditorAddress) {
        // Edits an existing order. Null models fall back to DEFAULT_PAYMENT_MODEL and null
        // references become empty strings.
        this.corporatePaymentListener = corporatePaymentListener;

        // A new request object replaces the stored one, and paymentItemCallback later passes this
        // object back to the listener with the result.
        paymentOrderRequest = new PaymentOrderDetailsRequest("0409");

        paymentOrderRequest.setAmount(amount);
        paymentOrderRequest.setUserType(client.getUserType());
        paymentOrderRequest.setUserSocialNumber(client.getMatNumberUser());
        paymentOrderRequest.setClientType(client.getClientType());
        paymentOrderRequest.setClientSocialNumber(client.getMatNumberClient());
        paymentOrderRequest.setPayerAccountNumber(account.getAccountNumberOrIban());
        paymentOrderRequest.setIban(ibanDemandingParty);
        // The recipient is identified only by the IBAN set above, so the plain account number is
        // sent empty.
        paymentOrderRequest.setRecipientAccountNumber("");
        paymentOrderRequest.setDebitModel(paymentModelDebit != null ? paymentModelDebit.getValue() : DEFAULT_PAYMENT_MODEL);
        paymentOrderRequest.setDebitReferenceNumber(referenceNumberDebit == null ? "" : referenceNumberDebit);
        paymentOrderRequest.setDemandModel(paymentModelDemand != null ? paymentModelDemand.getValue() : DEFAULT_PAYMENT_MODEL);
        paymentOrderRequest.setDemandReferenceNumber(referenceNumberDemand != null ? referenceNumberDemand : "");
        paymentOrderRequest.setDescription(paymentDescription);
        paymentOrderRequest.setAction(PaymentOrderDetailsRequest.ActionOrder.EDIT);

        // Joda formats the date as four year digits, two month digits and two day digits with no
        // separators. A null date gives the current instant, because Joda treats a null source
        // that way.
        DateTime currencyDate = new DateTime(date);
        paymentOrderRequest.setCurrencyDate(currencyDate.toString("yyyyMMdd"));
        // When the purpose code is null the setter is skipped, so the request keeps whatever
        // default it was constructed with.
        if (purposeCode != null) {
            paymentOrderRequest.setPurposeCode(purposeCode);
        }
        // Transaction date and time are passed through as given, unlike verifyPaymentOrder, which
        // sets neither because it creates a new order.
        paymentOrderRequest.setTransactionDate(transactionDate);
        paymentOrderRequest.setTransactionTime(transactionTime);
        paymentOrderRequest.setSendMail(sendEmail ? Bool.YES : Bool.NO);

        // Both creditor fields are set only when a real creditor name is present, and the address
        // is then copied even if it is null or empty.
        if (!TextUtils.isEmpty(realCreditor)) {
            paymentOrderRequest.setRealCreditor(realCreditor);
            paymentOrderRequest.setCreditorAddress(creditorAddress);
        }

        // The returned string is parsed as a decimal integer, so it must hold digits only or
        // Integer.parseInt throws NumberFormatException. A null result leaves the payer currency
        // number unset.
        final String currencySymbol = CurrencyUtils.getCurrencySymbol(amount.getCurrency());
        if (null != currencySymbol) {
            paymentOrderRequest.setPayerCurrencyNumber(Integer.parseInt(currencySymbol));
        }

        paymentItemCallback.reset();
        bankingApiService.corporatePaymentItemDetails(paymentOrderRequest).enqueue(paymentItemCallback);
    }

    @Override
    public void createRetailPaymentOrder(final ResponseListener<RetailHub1Response> listener,
                                         final Client client,
                                         final String debitAccount,
                                         final String debitCurrency,
                                         final Money debitAmount, String ibanDemandingParty,
                                         String paymentModelDemand, String referenceNumberDemand, String payerDescription, final String payerName,
                                         Date currencyDate, String beneficiaryName, String templateIdentifier, String beneficiaryAddress) {
        // Creates a new retail order through the same endpoint that getRetailPaymentOrderDetails
        // uses, with action NEW instead of VIEW.
        retailHub1ResponseResponseListener = listener;

        RetailHub1Request request = new RetailHub1Request();
        request.setClientType(client.getClientType());
        request.setClientMatNumber(client.getMatNumberClient());
        request.setDebitAccount(debitAccount);
        request.setDebitCurrency(debitCurrency);
        request.setDebitAmount(debitAmount);
        // New retail orders always send a zero demand amount. Only the debit amount carries the
        // value.
        request.setDemandAmount(new Money(0L));
        request.setRecipientBankVbdi("");
        // The recipient account is the IBAN without its first two characters, so an IBAN of length
        // n gives n−2 characters. A null IBAN or one shorter than two characters throws before any
        // request is sent.
        request.setRecipientAccount(ibanDemandingParty.substring(2));
        request.setDemandIban(ibanDemandingParty);
        request.setPaymentModel(paymentModelDemand);
        request.setReferenceNumber(referenceNumberDemand);
        request.setPaymentDescription(payerDescription);
        // An empty or null payer name falls back to the client's own name.
        request.setPayerName(TextUtils.isEmpty(payerName) ? client.getClientName() : payerName);
        request.setRecipientName(beneficiaryName);
        request.setRecipientAddress(beneficiaryAddress);
        // Unlike the corporate path, a null currency date stays null here rather than becoming the
        // current time.
        request.setCurrencyDate(currencyDate != null ? new DateTime(currencyDate) : null);
        request.setAction(PaymentOrderAction.NEW);
        request.setTemplateIdentifier(TextUtils.isEmpty(templateIdentifier) ? "" : templateIdentifier);
        request.setSendEmailConfirmation(client.sendEmail() ? Bool.YES : Bool.NO);
        // The language is sent as the decimal string of the current language's id from
        // preferences. The two retail requests and the list request all do this.
        request.setLanguage(String.valueOf(preferences.getCurrentLanguage().getId()));

        retailHub1ResponseErsteCallback.reset();
        bankingApiService.getPaymentItemDetails(request).enqueue(retailHub1ResponseErsteCallback);
    }

    @Override
    public void deletePaymentOrder(final ResponseListener<CorporatePaymentItem> listener, final PaymentOrderDetailsRequest detailsRequest) {
        // Changes the caller's own request object, setting format "0459" and action CANCEL before
        // sending it, so the caller sees these values afterwards.
        detailsRequest.setFormat("0459");
        detailsRequest.setAction(PaymentOrderDetailsRequest.ActionOrder.CANCEL);
        corporatePaymentOrderDetailsRequest(listener, detailsRequest);
    }

        /*
    Gets details of corporate payment order
     */
    @Override
    public void getCorporatePaymentOrderDetails(final CorporatePaymentListener listener, final Client client, final PaymentItem paymentOrderItem) {
        // Builds a VIEW request for one listed corporate item, reporting through the
        // CorporatePaymentListener path like edit and create.
        corporatePaymentListener = listener;

        paymentOrderRequest = new PaymentOrderDetailsRequest("0409");
        // A missing debit amount is sent as zero rather than null.
        if (paymentOrderItem.getDebitAmount() != null) {
            paymentOrderRequest.setAmount(paymentOrderItem.getDebitAmount());
        } else {
            paymentOrderRequest.setAmount(new Money(0L));
        }
        paymentOrderRequest.setUserType(client.getUserType());
        paymentOrderRequest.setUserSocialNumber(client.getMatNumberUser());
        paymentOrderRequest.setClientType(client.getClientType());
        paymentOrderRequest.setClientSocialNumber(client.getMatNumberClient());
        // The debit party is used when present. Otherwise the account number is derived from the
        // debit party's IBAN through AccountHelper.
        paymentOrderRequest.setPayerAccountNumber(TextUtils.isEmpty(paymentOrderItem.getDebitParty()) ? AccountHelper.getAccountNumber(paymentOrderItem.getDebitPartyIban()) : paymentOrderItem.getDebitParty());
        paymentOrderRequest.setIban(paymentOrderItem.getDemandPartyIban());
        paymentOrderRequest.setDemandReferenceNumber(paymentOrderItem.getReferenceNumber());
        // The list item carries only the demand side model, so the debit model is always the
        // default.
        paymentOrderRequest.setDebitModel(DEFAULT_PAYMENT_MODEL);
        paymentOrderRequest.setRecipientAccountNumber(paymentOrderItem.getDemandParty());
        paymentOrderRequest.setDemandModel(paymentOrderItem.getPaymentModel());
        paymentOrderRequest.setDescription(paymentOrderItem.getTransactionDescription());
        paymentOrderRequest.setAction(PaymentOrderDetailsRequest.ActionOrder.VIEW);
        //set params for getting payment order details
        paymentOrderRequest.setTransactionDate(paymentOrderItem.getTransactionDate());
        paymentOrderRequest.setTransactionTime(paymentOrderItem.getTransactionTime());
        // The demand bank's VBDI is derived from the demand party IBAN, the same way
        // getRetailPaymentOrderDetails derives the recipient bank.
        paymentOrderRequest.setDemandBankVBDI(AccountHelper.getVbdi(paymentOrderItem.getDemandPartyIban()));

        paymentItemCallback.reset();
        bankingApiService.corporatePaymentItemDetails(paymentOrderRequest).enqueue(paymentItemCallback);
    }

    @Deprecated
    @Override
    public void getPaymentOrderDetails(final ResponseListener<CorporatePaymentItem> listener, final Client client, final PaymentOrder paymentOrder) {

        // The PaymentOrder builds its own request. The result goes to a ResponseListener, not to
        // the CorporatePaymentListener path.
        final PaymentOrderDetailsRequest paymentOrderRequest = paymentOrder.toCorporatePaymentDetailsRequest(client);

        corporatePaymentOrderDetailsRequest(listener, paymentOrderRequest);
    }

    @Override
    public void getPaymentOrderDetails(ResponseListener<CorporatePaymentItem> listener,
                                       Client client, PaymentOrderDetailsRequest paymentOrderDetailsRequest) {
        // Sends the caller's request unchanged, with no format or action set here. The steps are
        // the same as in corporatePaymentOrderDetailsRequest.
        corporatePaymentOrderResponseListener = listener;
        corporatePaymentOrderErsteCallback.reset();
        bankingApiService.corporatePaymentItemDetails(paymentOrderDetailsRequest).enqueue(corporatePaymentOrderErsteCallback);
    }

    @Override
    public void getPaymentOrdersList(ResponseListener<PaymentOrdersResponse> listener,
                                     Client client,
                                     PaymentItem.Status paymentItemStatus) {
        // First page: every boundary date and time is null, and the INITIAL direction makes
        // getPaymentOrdersList ignore them anyway.
        getPaymentOrdersList(listener, client, null, null, null, null, Direction.INITIAL, paymentItemStatus);
    }

    @Override
    public void getPaymentOrdersNextSet(ResponseListener<PaymentOrdersResponse> listener,
                                        Client client,
                                        String firstRequestedTransactionDate,
                                        String lastToRequestTransactionDate,
                                        String firstRequestedTransactionTime,
                                        String lastToRequestTransactionTime,
                                        PaymentItem.Status paymentItemStatus) {
        // Following page: the caller passes the date and time boundaries, usually taken from the
        // page already loaded, and they are sent with direction NEXT.
        getPaymentOrdersList(listener, client, firstRequestedTransactionDate, lastToRequestTransactionDate,
                firstRequestedTransactionTime, lastToRequestTransactionTime, Direction.NEXT, paymentItemStatus);
    }

    @Override
    public void getRetailInternalOrderDetails(final ResponseListener<RetailInternalOrderResponse> listener,
                                              final Client client, PaymentItem paymentItem) {

        // Views an internal retail order through its own endpoint. Unlike the hub request, it
        // sends no IBAN, model, reference or payer name.
        retailInternalOrderResponseResponseListener = listener;

        RetailInternalOrderRequest request = new RetailInternalOrderRequest();

        request.setClientType(client.getClientType());
        request.setClientMatNumber(client.getMatNumberClient());

        request.setDebitAccount(paymentItem.getDebitParty());
        request.setDebitCurrency(paymentItem.getCurrencyAssetsSide());

        request.setDebitAmount(paymentItem.getDebitAmount());
        request.setDemandAmount(paymentItem.getDemandAmount());
        request.setRecipientAccountNumber(paymentItem.getDemandParty());

        request.setPaymentDescription(paymentItem.getTransactionDescription());

        request.setCurrencyDate(paymentItem.getCurrencyDate());
        request.setTransactionDate(paymentItem.getTransactionDate());
        request.setTransactionTime(paymentItem.getTransactionTime());

        request.setAction(PaymentOrderAction.VIEW);

        // Viewing never uses a template, so the identifier is always empty.
        request.setTemplateIdentifier("");

        request.setSendEmailConfirmation(client.sendEmail() ? Bool.YES : Bool.NO);

        request.setLanguage(String.valueOf(preferences.getCurrentLanguage().getId()));

        //call
        retailInternalOrderResponseErsteCallback.reset();
        bankingApiService.getInternalPaymentItemDetails(request).enqueue(retailInternalOrderResponseErsteCallback);
    }

    @Override
    public void getRetailPaymentOrderDetails(final ResponseListener<RetailHub1Response> listener,
                                             final Client client,
                                             final PaymentItem paymentItem) {
        // Views a retail order through the same endpoint and callback as createRetailPaymentOrder,
        // so a create and a view running at once share one listener field.
        retailHub1ResponseResponseListener = listener;

        RetailHub1Request request = new RetailHub1Request();
        request.setClientType(client.getClientType());
        request.setClientMatNumber(client.getMatNumberClient());
        request.setDebitAccount(paymentItem.getDebitParty());
        request.setDebitCurrency(paymentItem.getCurrencyAssetsSide());
        request.setDebitAmount(paymentItem.getDebitAmount());
        request.setDemandAmount(paymentItem.getDemandAmount());
        // The recipient bank's VBDI is derived from the demand party IBAN. The recipient account
        // is the item's own demand party, not a substring of the IBAN.
        request.setRecipientBankVbdi(AccountHelper.getVbdi(paymentItem.getDemandPartyIban()));
        request.setRecipientAccount(paymentItem.getDemandParty());
        request.setPaymentModel(paymentItem.getPaymentModel());
        request.setReferenceNumber(paymentItem.getReferenceNumber());
        request.setPaymentDescription(paymentItem.getTransactionDescription());
        // The payer name is always the client's name here, with no override as there is when
        // creating.
        request.setPayerName(client.getClientName());
        request.setCurrencyDate(paymentItem.getCurrencyDate() != null ? paymentItem.getCurrencyDate() : null);
        request.setTransactionDate(paymentItem.getTransactionDate());
        request.setTransactionTime(paymentItem.getTransactionTime());
        request.setAction(PaymentOrderAction.VIEW);
        request.setTemplateIdentifier("");
        request.setSendEmailConfirmation(client.sendEmail() ? Bool.YES : Bool.NO);
        request.setLanguage(String.valueOf(preferences.getCurrentLanguage().getId()));

        retailHub1ResponseErsteCallback.reset();
        bankingApiService.getPaymentItemDetails(request).enqueue(retailHub1ResponseErsteCallback);
    }


    // Changes format and action of the order to request its print confirmation
    @Override
    public void sendEmailConfirmation(final ResponseListener<CorporatePaymentItem> listener, final PaymentOrderDetailsRequest details) {
        // Changes the caller's request in place to format "0409" and action PRINT, then sends it
        // through the shared corporate callback.
        details.setFormat("0409");
        details.setAction(PaymentOrderDetailsRequest.ActionOrder.PRINT);

        corporatePaymentOrderDetailsRequest(listener, details);
    }

    @Override
    public void signCorporatePaymentOrder(final ResponseListener<CorporatePaymentItem> listener, final PaymentOrderDetailsRequest detailsRequest) {
        // Signs now, with the sign-later flag NO, and leaves the action as the caller set it.
        signCorporatePaymentOrder(listener, detailsRequest, false);
    }

    @Override
    public void signExistingCorporatePaymentOrder(ResponseListener<CorporatePaymentItem> listener, PaymentOrderDetailsRequest detailsRequest) {
        // Sets the action to VERIFY_SINGLE on the caller's request before signing it now.
        detailsRequest.setAction(PaymentOrderDetailsRequest.ActionOrder.VERIFY_SINGLE);
        signCorporatePaymentOrder(listener, detailsRequest, false);
    }

    @Override
    public void signLaterCorporatePaymentOrder(final ResponseListener<CorporatePaymentItem> listener, final PaymentOrderDetailsRequest detailsRequest) {
        // Same as signing now except that the sign-later flag is YES.
        signCorporatePaymentOrder(listener, detailsRequest, true);
    }

    @Override
    public void validateIban(final ResponseListener<IbanValidationResponse> ibanValidationListener, String iban) {
        // Each call gets its own anonymous callback that holds its own listener, so concurrent
        // validations never share a listener field. This callback is not reset and cannot be
        // cancelled by cancelCallbacks.
        IbanValidationRequest request = new IbanValidationRequest(iban);

        bankingApiService.checkSepaFields(request).enqueue(new ErsteCallback<IbanValidationResponse>() {
            @Override
            public void onError(final ArrayList<Error> errors) {
                ibanValidationListener.fail(errors);
            }

            @Override
            public void onLoad(final IbanValidationResponse data) {
                ibanValidationListener.success(data);
            }
        });
    }

    /*
    Creates a new cp_order on the backend server
     */
    @Override
    public void verifyPaymentOrder(final CorporatePaymentListener corporatePaymentListener,
                                   final Client client,
                                   final Money amount, final Account account,
                                   String ibanDemandingParty,
                                   PaymentModel debitPaymentModel, String debitReferenceNumber,
                                   PaymentModel demandPaymentModel, String demandReferenceNumber,
                                   String paymentDescription, Date currencyDate, String purposeCode,
                                   boolean sendMail, String templateNumber, String signId,
                                   String realCreditor, String creditorAddress) {
        // Creates a new order with action ENTER. The mapping matches changePaymentOrder except
        // that a template id may be set and no transaction date or time is sent.
        this.corporatePaymentListener = corporatePaymentListener;

        // Like changePaymentOrder, this replaces the stored request that paymentItemCallback
        // returns to the listener with the result.
        paymentOrderRequest = new PaymentOrderDetailsRequest("0409");

        paymentOrderRequest.setAmount(amount);
        paymentOrderRequest.setUserType(client.getUserType());
        paymentOrderRequest.setUserSocialNumber(client.getMatNumberUser());
        paymentOrderRequest.setClientType(client.getClientType());
        paymentOrderRequest.setClientSocialNumber(client.getMatNumberClient());
        paymentOrderRequest.setPayerAccountNumber(account.getAccountNumberOrIban());
        paymentOrderRequest.setIban(ibanDemandingParty);
        paymentOrderRequest.setRecipientAccountNumber("");
        paymentOrderRequest.setDebitModel(debitPaymentModel != null ? debitPaymentModel.getValue() : DEFAULT_PAYMENT_MODEL);
        paymentOrderRequest.setDebitReferenceNumber(debitReferenceNumber == null ? "" : debitReferenceNumber);
        paymentOrderRequest.setDemandModel(demandPaymentModel != null ? demandPaymentModel.getValue() : DEFAULT_PAYMENT_MODEL);
        paymentOrderRequest.setDemandReferenceNumber(demandReferenceNumber != null ? demandReferenceNumber : "");
        paymentOrderRequest.setDescription(paymentDescription);
        paymentOrderRequest.setAction(PaymentOrderDetailsRequest.ActionOrder.ENTER);

        DateTime currDate = new DateTime(currencyDate);
        paymentOrderRequest.setCurrencyDate(currDate.toString("yyyyMMdd"));
        if (purposeCode != null) {
            paymentOrderRequest.setPurposeCode(purposeCode);
        }
        // The template id is set only when a template number is given.
        if (templateNumber != null) {
            paymentOrderRequest.setTemplateId(templateNumber);
        }
        paymentOrderRequest.setSendMail(sendMail ? Bool.YES : Bool.NO);

        final String currencySymbol = CurrencyUtils.getCurrencySymbol(amount.getCurrency());
        if (null != currencySymbol) {
            paymentOrderRequest.setPayerCurrencyNumber(Integer.parseInt(currencySymbol));
        }

        if (!TextUtils.isEmpty(realCreditor)) {
            paymentOrderRequest.setRealCreditor(realCreditor);
            paymentOrderRequest.setCreditorAddress(creditorAddress);
        }

        paymentItemCallback.reset();
        bankingApiService.corporatePaymentItemDetails(paymentOrderRequest).enqueue(paymentItemCallback);
    }

    /**
     * Shared by the first-page and next-page methods, which differ only in direction and
     * boundaries. The call goes through the API instance from EbcApplication rather than the
     * injected service.
     */
    private void getPaymentOrdersList(ResponseListener<PaymentOrdersResponse> listener,
                                      Client client,
                                      String firstRequestedTransactionDate,
                                      String lastToRequestTransactionDate,
                                      String firstRequestedTransactionTime,
                                      String lastToRequestTransactionTime,
                                      Direction direction,
                                      PaymentItem.Status paymentItemStatus) {

        paymentOrdersResponseResponseListener = listener;

        PaymentOrdersRequest request = new PaymentOrdersRequest();

        request.setDirection(direction);
        request.setClientMatNumber(client.getMatNumberClient());
        request.setClientType(client.getClientType());
        request.setUserMatNumber(client.getMatNumberUser());
        request.setUserType(client.getUserType());
        request.setTotalRowsRequested(TOTAL_ROWS_REQUESTED);
        request.setClientServiceId(client.getServiceId());

        request.setLanguage(String.valueOf(preferences.getCurrentLanguage().getId()));
        request.setPaymentItemStatus(paymentItemStatus);

        // With INITIAL the four boundaries are ignored even if passed. With any other direction
        // all four are copied, nulls included.
        if (direction != Direction.INITIAL) {
            request.setFirstTransactionTime(firstRequestedTransactionTime);
            request.setFirstTransactionDate(firstRequestedTransactionDate);
            request.setLastTransactionTime(lastToRequestTransactionTime);
            request.setLastTransactionDate(lastToRequestTransactionDate);
        }

        //call
        paymentOrdersResponseErsteCallback.reset();
        EbcApplication.getBankingApi().getPaymentOrders(request).enqueue(paymentOrdersResponseErsteCallback);
    }

    /**
     * Changes the caller's request in place: it sets the sign-later flag and format "0459" and
     * keeps the caller's action. Delete uses the same format, while print, view, edit and create
     * use "0409".
     */
    private void signCorporatePaymentOrder(final ResponseListener<CorporatePaymentItem> listener, final PaymentOrderDetailsRequest request, boolean signLater) {
        request.setShouldSignLater(signLater ? Bool.YES : Bool.NO);
        request.setFormat("0459");
        corporatePaymentOrderDetailsRequest(listener, request);
    }
}
