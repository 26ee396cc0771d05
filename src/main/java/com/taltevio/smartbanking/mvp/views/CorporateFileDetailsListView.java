/*
 * Contract for a paged list of payment items inside a corporate file, covering plain and
 * international orders and group signing. For each kind, the first set and every following set
 * arrive through separate callbacks, each with a flag telling whether more items remain. Selecting
 * an item yields its order details, and a signing request pairs the sign request and response with
 * the group transactions, the unsigned rows and the per-group total amounts. Item limit and faulty
 * item errors are reported through their own callbacks.
 */
package com.taltevio.smartbanking.mvp.views;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.payments.signing.group.national.NationalGroupTransaction;
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem;
import com.taltevio.smartbanking.retrofit.model.InternationalPaymentItem;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;
import com.taltevio.smartbanking.retrofit.model.requests.GroupKunaTransactionSignRequest;
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.UnsignedTransactionRowRequest;
import com.taltevio.smartbanking.retrofit.model.response.GroupKunaTransactionSignResponse;

import java.util.ArrayList;
import java.util.List;

public interface CorporateFileDetailsListView extends BaseMvp.View {

    void onNextSetReceived(List<PaymentItem> paymentItems, boolean hasMoreTransactions);

    void onItemsReceived(List<PaymentItem> paymentItems, boolean hasMoreTransactions);

    void emptySignList();

    void onCorporateOrderDetailsReceived(PaymentOrderDetailsRequest paymentOrderDetailsRequest, CorporatePaymentItem details, PaymentItem paymentItem);

    void openSigningConfirmationActivity(GroupKunaTransactionSignRequest item,
            GroupKunaTransactionSignResponse response,
            List<NationalGroupTransaction> groupTransactions,
            List<UnsignedTransactionRowRequest> items,
            List<Money> groupTransactionTotalAmounts);

    void showMaxNumberSigningItems();

    void showFaultyPaymentItemError();

    void onInternationalOrdersReceived(ArrayList<InternationalPaymentItem> value, boolean hasMoreItems);

    void onNextInternationalSetReceived(ArrayList<InternationalPaymentItem> value, boolean hasMoreItems);
}
