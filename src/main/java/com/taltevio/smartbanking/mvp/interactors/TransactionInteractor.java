/*
 * Declares group verification of a client's payments. One call takes PaymentItem lists and the
 * other takes InternationalPaymentItem lists, and both report through a GroupTransactionListener.
 */
package com.taltevio.smartbanking.mvp.interactors;

import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.listeners.GroupTransactionListener;
import com.taltevio.smartbanking.retrofit.model.InternationalPaymentItem;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;

import java.util.List;

public interface TransactionInteractor {
    void verifyGroupTransactions(GroupTransactionListener listener, Client client, List<PaymentItem> transactions);

    void verifyInternationalGroupTransactions(GroupTransactionListener listener, Client client, List<InternationalPaymentItem> transactions);
}
