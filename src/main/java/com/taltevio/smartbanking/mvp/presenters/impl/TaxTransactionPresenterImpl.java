/*
 * Loads tax transactions for an account through an interactor and uses the response to drive the
 * view's loader, empty state, list and error display. getTransactions shows the loader and starts
 * the request. The shared response listener hides the loader on both outcomes and then reports the
 * result.
 */
package com.taltevio.smartbanking.mvp.presenters.impl;

import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.interactors.TaxTransactionInteractor;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.mvp.presenters.TaxTransactionPresenter;
import com.taltevio.smartbanking.mvp.views.TaxTransactionView;
import com.taltevio.smartbanking.retrofit.model.response.TaxTransactionsResponse;

import java.util.ArrayList;
import javax.inject.Inject;

public class TaxTransactionPresenterImpl implements TaxTransactionPresenter {

    private TaxTransactionView view;
    private TaxTransactionInteractor interactor;

    @Inject
    public TaxTransactionPresenterImpl(TaxTransactionView view, TaxTransactionInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    /**
     * Field initialisers run before the constructor body. The listener reads view only when a
     * callback fires, and by then the constructor has set it.
     */
    private ResponseListener<TaxTransactionsResponse> taxTransactionsResponseResponseListener =
            new ResponseListener<TaxTransactionsResponse>() {

                @Override
                public void success(TaxTransactionsResponse response) {
                    view.hideLoader();
                    // A null response, a null list and an empty list are handled the same way: the
                    // view is told there is nothing to show.
                    if (response == null || response.getTransactions() == null
                            || response.getTransactions().size() <= 0) {
                        view.onTransactionsEmpty();
                    } else {
                        view.onTransactionsReceived(response.getTransactions(),
                                hasMorePages(response));
                    }
                }

                @Override
                public void fail(ArrayList<hr.taltevio.data.errors.Error> errors) {
                    view.hideLoader();
                    view.showError(errors);
                }
            };

    @Override
    public void getTransactions(Client client, Account account, boolean isTax) {
        view.showLoader();
        // The interactor receives 1 when isTax is true and 2 when it is false. account must be
        // non-null, because its number is read here.
        interactor.getTransactions(client, account.getAccountNumber(),
                isTax ? 1 : 2, taxTransactionsResponseResponseListener);
    }

    private boolean hasMorePages(TaxTransactionsResponse response) {
        return false;
    }

    @Override
    public void getNextSet() {

    }
}
