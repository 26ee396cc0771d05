/*
 * Prepares a group payment signing request from either national or international payment items,
 * sends it through the banking API, and hands the reply back to a GroupTransactionListener
 * together with the data prepared for it. Both verify methods fill the same fields (listener,
 * converted group transactions, per-currency amounts, the request and its unsigned rows), and the
 * single shared callback reads those fields when the reply arrives. Each call overwrites that
 * state, so a reply is always reported with whatever the latest call stored. The two paths differ
 * only in how payments are converted and how currency totals are computed.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.ui.payments.signing.group.national.NationalGroupTransaction;
import com.taltevio.smartbanking.helpers.GroupTransactionHelper;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.interactors.TransactionInteractor;
import com.taltevio.smartbanking.mvp.listeners.GroupTransactionListener;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;
import com.taltevio.smartbanking.retrofit.model.InternationalPaymentItem;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;
import com.taltevio.smartbanking.retrofit.model.requests.GroupKunaTransactionSignRequest;
import com.taltevio.smartbanking.retrofit.model.requests.UnsignedTransactionRowRequest;
import com.taltevio.smartbanking.retrofit.model.response.GroupKunaTransactionSignResponse;

import hr.taltevio.data.errors.Error;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class TransactionInteractorImpl implements TransactionInteractor {

    private final BankingApiService bankingApiService;
    private GroupTransactionListener groupTransactionListener;
    /**
     * This field and the three below it carry data from the request to the reply, so onLoad can
     * return them next to the server response.
     */
    private List<NationalGroupTransaction> nationalGroupTransactions;
    private List<UnsignedTransactionRowRequest> unsignedTransactionRows;
    private GroupKunaTransactionSignRequest request;
    private List<Money> transactionListAmount;

    @Inject
    TransactionInteractorImpl(BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    @Override
    public void verifyGroupTransactions(GroupTransactionListener groupTransactionListener, Client client,
                                        List<PaymentItem> paymentedList) {
        this.groupTransactionListener = groupTransactionListener;
        // The converted transactions feed both the currency totals and the unsigned rows, so they
        // must be built first.
        nationalGroupTransactions = GroupTransactionHelper.toGroupTransactions(paymentedList);
        transactionListAmount = GroupTransactionHelper.getAmountsByCurrency(nationalGroupTransactions);

        this.request = new GroupKunaTransactionSignRequest();
        this.request.setClientType(client.getClientType());
        this.request.setMatNumberClient(client.getMatNumberClient());
        this.request.setMatNumberUser(client.getMatNumberUser());
        this.request.setUserType(client.getUserType());
        // Both verify paths send the same fixed challenge value.
        this.request.setChallengeResponse("-1");

        // The rows are kept in a field as well as set on the request, because onSuccess receives
        // them as a separate argument.
        unsignedTransactionRows = GroupTransactionHelper.getUnsignedTransactionRows(nationalGroupTransactions);
        this.request.setUnsignedTransactionRows(unsignedTransactionRows);

        // The call is enqueued asynchronously; the result arrives through the shared callback
        // declared below.
        bankingApiService
                .groupKunaTransactionSign(request)
                .enqueue(groupKunaTransactionSignResponseErsteCallback);
    }

    @Override
    public void verifyInternationalGroupTransactions(GroupTransactionListener groupTransactionListener,
                                                     Client client,
                                                     List<InternationalPaymentItem> paymentList) {
        this.groupTransactionListener = groupTransactionListener;
        // International items are converted into the same NationalGroupTransaction type, so row
        // building and the callback are shared with the national path.
        this.nationalGroupTransactions = GroupTransactionHelper.toGroupTransactionsInternational(paymentList);
        // Unlike the national path, totals are computed from the raw international items rather
        // than from the converted transactions.
        this.transactionListAmount = GroupTransactionHelper.getTotalAmountsForEachCurrencyInternational(paymentList);

        this.request = new GroupKunaTransactionSignRequest();
        this.request.setClientType(client.getClientType());
        this.request.setMatNumberClient(client.getMatNumberClient());
        this.request.setMatNumberUser(client.getMatNumberUser());
        this.request.setUserType(client.getUserType());
        this.request.setChallengeResponse("-1");

        // The rows come from the converted transactions, so the conversion on the line above must
        // run first.
        unsignedTransactionRows = GroupTransactionHelper.getUnsignedTransactionRows(nationalGroupTransactions);
        this.request.setUnsignedTransactionRows(unsignedTransactionRows);

        // Uses the same callback as the national path, so its reply is reported through the same
        // listener fields.
        bankingApiService
                .groupKunaTransactionSign(request)
                .enqueue(groupKunaTransactionSignResponseErsteCallback);
    }

    /**
     * Callback for the group transaction sign request
     */
    private ErsteCallback<GroupKunaTransactionSignResponse> groupKunaTransactionSignResponseErsteCallback
            = new ErsteCallback<GroupKunaTransactionSignResponse>() {

        @Override
        public void onError(ArrayList<Error> errors) {
            // The error list is forwarded unchanged; none of the prepared state is passed along on
            // failure.
            groupTransactionListener.onError(errors);
        }

        @Override
        public void onLoad(GroupKunaTransactionSignResponse groupKunaTransactionSignResponse) {
            // The stored request and prepared data are returned together with the response, so the
            // listener receives everything needed for the next step without rebuilding it.
            groupTransactionListener.onSuccess(request, groupKunaTransactionSignResponse,
                    nationalGroupTransactions, unsignedTransactionRows, transactionListAmount);
        }

    };

}
