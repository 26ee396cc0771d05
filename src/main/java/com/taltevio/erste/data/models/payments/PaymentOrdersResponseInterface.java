/*
 * Describes a response page of payment items: its items, edge transaction dates and times, head
 * and pagination status. hasNext reports whether another page exists, and setPaymentItems lets
 * callers swap in a different item list.
 */
package com.taltevio.erste.data.models.payments;

import com.taltevio.smartbanking.enums.PaginationStatus;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;

import java.util.ArrayList;

public interface PaymentOrdersResponseInterface {

    String getFirstTransactionDate();

    String getFirstTransactionTime();

    Head getHead();

    String getLastTransactionDate();

    String getLastTransactionTime();

    PaginationStatus getPaginationIndicator();

    ArrayList<PaymentItem> getPaymentItems();

    boolean hasNext();

    void setPaymentItems(final ArrayList<PaymentItem> paymentItems);
}
