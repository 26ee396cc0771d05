/*
 * Requests loan documents for one account and reports the outcome to the view. init stores the
 * account and its details. sendAgreement and sendPaymentTable each pick a LoanDocument type and
 * share sendDocument, which shows a loader and runs the fetch interactor with a request built from
 * the account number or IBAN. A single listener hides the loader and then shows either the
 * response head's message as an info dialog or the error list. cancel stops the interactor.
 */
package com.taltevio.erste.ui.accounts.details.old.loans;

import com.taltevio.erste.data.interactors.preapprovedloans.documents.FetchLoanDocumentUrlInteractor;
import com.taltevio.erste.data.models.preapprovedloans.documents.LoanDocument;
import com.taltevio.erste.data.models.preapprovedloans.documents.LoanDocumentRequest;
import com.taltevio.erste.data.models.preapprovedloans.documents.LoanDocumentResponse;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse;

import java.util.ArrayList;
import javax.inject.Inject;

public class CashLoanDetailsPresenter implements CashLoanDetailsMvp.Presenter {

    private CashLoanDetailsMvp.View view;

    private FetchLoanDocumentUrlInteractor fetchLoanDocumentUrlInteractor;

    private Account account;

    private AccountDetailsResponse accountDetails;

    /**
     * Shared by both document requests, so the view reacts the same way whichever document was
     * asked for. Each branch hides the loader that sendDocument showed before it reports the
     * result.
     */
    private ResponseListener<LoanDocumentResponse> documentListener = new ResponseListener<LoanDocumentResponse>() {

        @Override
        public void success(LoanDocumentResponse response) {
            view.hideLoader();
            view.showMessage(response.getHead().getMessage(), DialogType.INFO);
        }

        @Override
        public void fail(ArrayList<hr.taltevio.data.errors.Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }
    };

    @Inject
    public CashLoanDetailsPresenter(CashLoanDetailsMvp.View view, FetchLoanDocumentUrlInteractor fetchLoanDocumentUrlInteractor) {
        this.view = view;
        this.fetchLoanDocumentUrlInteractor = fetchLoanDocumentUrlInteractor;
    }

    @Override
    public void cancel() {
        fetchLoanDocumentUrlInteractor.cancel();
    }

    @Override
    public void init(Account account, AccountDetailsResponse accountDetails) {
        this.account = account;
        this.accountDetails = accountDetails;
    }

    @Override
    public void sendAgreement() {
        sendDocument(LoanDocument.LOAN_AGREEMENT);
    }

    @Override
    public void sendPaymentTable() {
        sendDocument(LoanDocument.REPAYMENT_SCHEDULE);
    }

    /**
     * init must have run first, because the account is read here to build the request.
     */
    private void sendDocument(LoanDocument document) {
        view.showLoader();
        // The third LoanDocumentRequest argument is fixed to true for both document types.
        fetchLoanDocumentUrlInteractor.execute(new LoanDocumentRequest(document, account.getAccountNumberOrIban(), true), documentListener);
    }
}
