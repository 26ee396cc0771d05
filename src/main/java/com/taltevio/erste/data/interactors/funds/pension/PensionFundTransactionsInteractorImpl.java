/*
 * Loads one page of a pension fund's transactions from the banking API and forwards the outcome to
 * a listener. getTransactions stores the listener, reads the logged-in client's identity from the
 * session, builds a request and enqueues it with one shared callback. That callback's onLoad
 * passes the transactions and the paging cursor back, and its onError passes the error list.
 * Because the listener is a field shared by all calls, each new request replaces the listener that
 * the callback reports to.
 */
package com.taltevio.erste.data.interactors.funds.pension;

import android.content.Context;

import com.taltevio.erste.data.models.funds.PaginationDirection;
import com.taltevio.erste.data.models.funds.pension.PensionFundTransactionsRequest;
import com.taltevio.erste.data.models.funds.pension.PensionFundTransactionsResponse;
import com.taltevio.erste.ui.funds.transactions.pension.PensionFundTransactionListener;
import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.generated.models.BaseClient;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;
import com.taltevio.smartbanking.retrofit.model.PensionFund;

import java.util.ArrayList;

import hr.taltevio.data.errors.Error;
import javax.inject.Inject;

public class PensionFundTransactionsInteractorImpl implements PensionFundTransactionsInteractor {

    private final BankingApiService bankingApiService;
    private PensionFundTransactionListener listener;
    private Context context;

    /**
     * One callback instance serves every request; it is reset before each enqueue, and cancel goes
     * through it.
     */
    private ErsteCallback<PensionFundTransactionsResponse> callback = new ErsteCallback<PensionFundTransactionsResponse>() {

        @Override
        public void onError(ArrayList<Error> errors) {
            listener.onError(errors);
        }

        @Override
        public void onLoad(PensionFundTransactionsResponse response) {
            // The returned last date and last number form the cursor that a caller passes back
            // into getTransactions to fetch the following page.
            listener.onTransactionsReceived(response.getFundTransactions(), response.getLastTransactionDate(), response.getLastTransactionNumber(), response.hasNextPage());
        }
    };

    @Inject
    PensionFundTransactionsInteractorImpl(BankingApiService bankingApiService, Context context) {
        this.bankingApiService = bankingApiService;
        this.context = context;
    }

    @Override
    public void cancel() {
        callback.cancel();
    }

    @Override
    public void getTransactions(PensionFund fund, String lastTransactionDate, String lastTransactionNumber, PensionFundTransactionListener listener) {
        this.listener = listener;

        BaseClient clientInfo;
        try {
            clientInfo = SessionHandler.getClientInfo(context);
        } catch (UserNotLoggedInException e) {
            // Without a session no request is sent, and the listener gets a null error list rather
            // than an empty one.
            listener.onError(null);
            return;
        }

        PensionFundTransactionsRequest request = new PensionFundTransactionsRequest();
        request.setAccountNumber(fund.getAccountNumber());
        request.setPensionFundCode(fund.getPensionFundType());
        // A null date asks for the first page; any other value asks for the page after that date
        // and transaction number.
        if (lastTransactionDate == null) {
            request.setDirection(PaginationDirection.INITIAL);
        } else {
            request.setDirection(PaginationDirection.NEXT);
            request.setLastTransactionDate(lastTransactionDate);
            request.setLastTransactionNumber(lastTransactionNumber);
        }
        request.setUserMatNumber(clientInfo.getMatNumberUser());
        request.setClientMatNumber(clientInfo.getMatNumberClient());
        request.setUserType(clientInfo.getUserType());

        callback.reset();
        bankingApiService
                .getPensionFundTransactions(request)
                .enqueue(callback);
    }
}
