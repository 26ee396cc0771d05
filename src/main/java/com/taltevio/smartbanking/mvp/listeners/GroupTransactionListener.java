/*
 * Callback for signing a group of national transactions: onSuccess gets the group sign request and
 * its response, the transactions, the unsigned row requests and a list of money values, while
 * onError gets the error list.
 */
package com.taltevio.smartbanking.mvp.listeners;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.ui.payments.signing.group.national.NationalGroupTransaction;
import com.taltevio.smartbanking.retrofit.model.requests.GroupKunaTransactionSignRequest;
import com.taltevio.smartbanking.retrofit.model.requests.UnsignedTransactionRowRequest;
import com.taltevio.smartbanking.retrofit.model.response.GroupKunaTransactionSignResponse;

import hr.taltevio.data.errors.Error;

import java.util.ArrayList;
import java.util.List;

public interface GroupTransactionListener {
    /**
     * All five arguments arrive in one call, so the receiver can match the response against the
     * request and the rows that produced it.
     */
    void onSuccess(GroupKunaTransactionSignRequest groupKunaTransactionSignRequest,
                                        GroupKunaTransactionSignResponse response,
                                        List<NationalGroupTransaction> nationalGroupTransactions,
                                        List<UnsignedTransactionRowRequest> unsignedTransactionRowRequests,
                                        List<Money> groupValue);

    void onError(ArrayList<Error> errors);
}
