/*
 * Declares the actions the national payment order list's presenter takes from its screen: loading
 * and paging payments per client and PaymentsType, opening an item, filtering, signing a batch of
 * items and teardown.
 */
package com.taltevio.erste.ui.payments.list.national;

import com.taltevio.erste.ui.payments.list.PaymentsType;
import com.taltevio.erste.ui.payments.list.national.filter.PaymentsFilterData;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;

import java.util.List;

public interface NationalPaymentOrdersListPresenter {

    void getData(Client client, PaymentsType paymentType);

    void getNextSet(Client client, PaymentsType paymentType, Boolean firstPage);

    void onItemClick(PaymentItem paymentItem, Client currentClient);

    void onFilterPayments();

    void onPaymentsFilterSelected(PaymentsFilterData filterData, Client currentClient, PaymentsType paymentType);

    void signPaymentItems(List<PaymentItem> paymentItems);

    void onDestroy();

    void cancelCallbacks();
}
