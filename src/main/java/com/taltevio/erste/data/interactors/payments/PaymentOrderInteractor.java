/*
 * Declares a callback-based contract for payment orders: listing and paging them, loading details
 * of corporate and retail orders, verifying, changing, signing, deleting and creating orders,
 * validating an IBAN and sending an email confirmation. Every method is void, so results are
 * delivered through the ResponseListener or CorporatePaymentListener argument rather than
 * returned. Most calls also take a Client, while the signing, deletion, IBAN and email calls do
 * not.
 */
package com.taltevio.erste.data.interactors.payments;

import co.taltevio.presenters.model.Money;

import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.models.PaymentModel;
import com.taltevio.smartbanking.models.PaymentOrder;
import com.taltevio.smartbanking.mvp.listeners.CorporatePaymentListener;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest;
import com.taltevio.smartbanking.retrofit.model.response.IbanValidationResponse;
import com.taltevio.smartbanking.retrofit.model.response.PaymentOrdersResponse;
import com.taltevio.smartbanking.retrofit.model.response.RetailHub1Response;
import com.taltevio.smartbanking.retrofit.model.response.RetailInternalOrderResponse;

import java.util.Date;

public interface PaymentOrderInteractor {

    /**
     * Get list of payment orders with the given status.
     * The listener will provide either a {@link PaymentOrdersResponse} or a
     * {@link java.lang.Throwable}.
     *
     * @param listener {@link ResponseListener} that will be notified when the {@link PaymentOrdersResponse} or a {@link java.lang.Throwable} are ready.
     */
    void getPaymentOrdersList(final ResponseListener<PaymentOrdersResponse> listener, Client client, PaymentItem.Status status);

    /**
     * Pages beyond the first listing. The resume position is passed as four separate strings for
     * id, date, amount and reference, along with the same status filter type.
     */
    void getPaymentOrdersNextSet(ResponseListener<PaymentOrdersResponse> listener, Client client,
                              String nextSetId, String nextSetDate, String nextSetAmount, String nextSetReference, PaymentItem.Status status);

    //TODO: remove, deprecated
    @Deprecated
    void getPaymentOrderDetails(final ResponseListener<CorporatePaymentItem> listener, Client client, PaymentOrder paymentOrder);

    /**
     * Non-deprecated counterpart of the PaymentOrder overload above. It takes a
     * PaymentOrderDetailsRequest but still yields a CorporatePaymentItem.
     */
    void getPaymentOrderDetails(final ResponseListener<CorporatePaymentItem> listener, Client client, PaymentOrderDetailsRequest paymentOrder);

    /**
     * Differs from the overloads above by taking a PaymentItem and reporting through a
     * CorporatePaymentListener instead of a ResponseListener.
     */
    void getCorporatePaymentOrderDetails(final CorporatePaymentListener listener, Client client, PaymentItem paymentOrder);

    /**
     * The two retail lookups share their arguments and differ only in response type:
     * RetailInternalOrderResponse here, RetailHub1Response below.
     */
    void getRetailInternalOrderDetails(final ResponseListener<RetailInternalOrderResponse> listener, Client client, PaymentItem paymentOrder);

    void getRetailPaymentOrderDetails(final ResponseListener<RetailHub1Response> listener, Client client, PaymentItem paymentOrder);

    /**
     * Parameter order matters here. Many adjacent parameters are Strings (names, addresses,
     * models, references), so swapping two of them still compiles.
     */
    void verifyPaymentOrder(CorporatePaymentListener listener, Client client, Money amount, Account fromAccount, String receipientName, PaymentModel receipientAccount,
                            String receipientAddress, PaymentModel bankModel, String bankName, String bankAddress,
                            Date date, String note, boolean urgent, String payersModel, String payersReference, String receipientsModel, String receipientsReference);

    /**
     * Takes the same fields in the same order as verifyPaymentOrder, with paymentOrderId appended
     * to name the order being changed.
     */
    void changePaymentOrder(CorporatePaymentListener listener, Client client, Money amount, Account fromAccount, String receipientName, PaymentModel receipientAccount,
                            String receipientAddress, PaymentModel bankModel, String bankName, String bankAddress,
                            Date date, String note, boolean urgent, String payersModel, String payersReference, String receipientsModel, String receipientReference,
                            String paymentOrderId);

    /**
     * The three signing methods have identical parameters and listener types. Only the method
     * chosen distinguishes immediate, later and existing-order signing.
     */
    void signCorporatePaymentOrder(ResponseListener<CorporatePaymentItem> responseListener, PaymentOrderDetailsRequest paymentOrderDetailsRequest);


    void signLaterCorporatePaymentOrder(ResponseListener<CorporatePaymentItem> responseListener, PaymentOrderDetailsRequest paymentOrderDetailsRequest);


    void signExistingCorporatePaymentOrder(ResponseListener<CorporatePaymentItem> responseListener, PaymentOrderDetailsRequest paymentOrderDetailsRequest);

    /**
     * Uses the same request and listener types as the signing calls.
     */
    void deletePaymentOrder(ResponseListener<CorporatePaymentItem> responseListener, PaymentOrderDetailsRequest paymentOrderDetailsRequest);

    /**
     * Takes only the raw IBAN string, with no Client.
     */
    void validateIban(ResponseListener<IbanValidationResponse> responseListener, String ibanNumber);

    void sendEmailConfirmation(ResponseListener<CorporatePaymentItem> responseListener, PaymentOrderDetailsRequest paymentOrderDetailsRequest);

    /**
     * The only member that takes no listener.
     */
    void cancelCallbacks();

    /**
     * Builds a retail order from separate fields. execution_date is passed as a Date while
     * orderd_at is a String, so the two times arrive in different forms.
     */
    void createRetailPaymentOrder(ResponseListener<RetailHub1Response> responseListener, Client client, String client_account_number, String client_reference,
                                  Money amount, String price_model_code, String payers_model_code,
                                  String payers_reference, String receipients_model_code, String receipients_reference,
                                  Date execution_date, String orderd_at, String purpose, String receipient_name);
}
