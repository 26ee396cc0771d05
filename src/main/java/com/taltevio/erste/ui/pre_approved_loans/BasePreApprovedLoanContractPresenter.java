/*
 * Drives a loan contract screen. init fills the view from the server response, and the documents
 * checkbox gates the submit button. Submit and cancel each show a loader and run one interactor,
 * whose listener handles the reply. Opening a document either reuses a cached URL or fetches one,
 * joins it to the banking host and navigates to it. The request, response, URL cache and last
 * requested document are shared between these steps, so init must run before submit or any
 * document fetch, and subclasses supply the screen step and success handling.
 */
package com.taltevio.erste.ui.pre_approved_loans;

import com.taltevio.erste.data.interactors.preapprovedloans.CancelPreApprovedLoanContractInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.PreApprovedLoanContractInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.documents.FetchLoanDocumentUrlInteractor;
import com.taltevio.erste.data.models.preapprovedloans.CancelPreApprovedLoanContractRequest;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractRequest;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractResponse;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanStep;
import com.taltevio.erste.data.models.preapprovedloans.documents.LoanDocument;
import com.taltevio.erste.data.models.preapprovedloans.documents.LoanDocumentRequest;
import com.taltevio.erste.data.models.preapprovedloans.documents.LoanDocumentResponse;
import com.taltevio.erste.di.modules.bankingmodule.BankingUrl;
import com.taltevio.erste.di.qualifiers.endpoints.BankingHost;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import hr.taltevio.data.errors.Error;

/**
 * Intermediate contract for Pre-approved loans.
 * Acts as base for real screens.
 */
public abstract class BasePreApprovedLoanContractPresenter implements BasePreApprovedLoanContractMvp.Presenter {

    /**
     * Only one leading slash is stripped before the path is joined to the banking URL.
     */
    private static final String SLASH = "/";
    /**
     * Plain concatenation: the host string first, then the path, with no separator added between
     * them.
     */
    private static final String DOCUMENT_URL_FORMAT = "%s%s";

    /**
     * Set by init and null before it, so submitRequest and document fetching depend on init having
     * run.
     */
    protected PreApprovedLoanContractRequest request;
    protected PreApprovedLoanContractResponse response;

    private final BasePreApprovedLoanContractMvp.View view;
    private final SessionHandler sessionHandler;

    private PreApprovedLoanContractInteractor preApprovedLoanContractInteractor;
    private CancelPreApprovedLoanContractInteractor cancelPreApprovedLoanContractInteractor;
    private FetchLoanDocumentUrlInteractor fetchLoanDocumentUrlInteractor;

    /**
     * Resolved document URLs keyed by document key, so a document whose URL was already received
     * opens without another request.
     */
    private Map<Integer, String> documentUrls = new HashMap<>();
    private final String bankingUrl;
    /**
     * Kept because the fetch reply does not name its document; the received URL is filed under
     * whichever document was requested last.
     */
    private LoanDocument lastFetchedDocument;

    public BasePreApprovedLoanContractPresenter(BasePreApprovedLoanContractMvp.View view,
                                                SessionHandler sessionHandler,
                                                PreApprovedLoanContractInteractor preApprovedLoanContractInteractor,
                                                CancelPreApprovedLoanContractInteractor cancelPreApprovedLoanContractInteractor,
                                                FetchLoanDocumentUrlInteractor fetchLoanDocumentUrlInteractor,
                                                @BankingHost BankingUrl bankingUrl) {
        this.view = view;
        this.sessionHandler = sessionHandler;
        this.preApprovedLoanContractInteractor = preApprovedLoanContractInteractor;
        this.cancelPreApprovedLoanContractInteractor = cancelPreApprovedLoanContractInteractor;
        this.fetchLoanDocumentUrlInteractor = fetchLoanDocumentUrlInteractor;
        // Resolved to a string once here and reused for every document URL.
        this.bankingUrl = bankingUrl.provideUrl().toString();
    }

    @Override
    public void init(PreApprovedLoanContractRequest request, PreApprovedLoanContractResponse response) {
        this.request = request;
        this.response = response;

        // Populate Views
        view.showMonthlyAnnuityAmount(String.format("%s %s", response.getAnnuityAmount(), response.getCurrency()));
        view.showFinalDeadline(response.getDeadline());
        view.showCapitalAmount(String.format("%s %s", response.getAmount(), response.getCurrency()));
        view.showProcessingFee(String.format("%s %s", response.getFeeAmount(), response.getCurrency()));
        view.showAmountToBePaid(String.format("%s %s", response.getAmountToBePaid(), response.getCurrency()));
        view.showAmountToBePaid(String.format("%s %s", response.getAmountToBePaid(), response.getCurrency()));
        view.showInterestRateType(response.getInterestRateType());
        view.showInterestRateAmount(response.getFixedInterestRate());
        view.showEffectiveInterestRate(response.getEffectiveInterestRate());
        view.showLoanDisbursement(response.getAccountIban());
        view.showRepaymentMethod(response.getAccountIban());
        // The disclaimer uses the e-mail from the session's client info, not a value from the loan
        // response.
        view.showDocumentsDisclaimer(sessionHandler.getClientInfo().getEmail());
    }

    @Override
    public void onDocumentsCheckChanged(boolean isChecked) {
        // Checked hides the hint and allows submission, and unchecked does the reverse, so after
        // each call the hint shows only while submitting is disabled.
        if (isChecked) {
            view.disableDocumentsHint();
            view.enableRequestSubmit();
        } else {
            view.enableDocumentsHint();
            view.disableRequestSubmit();
        }
    }

    @Override
    public void submitRequest() {
        // The fail branch hides this loader; on success the base class leaves that to onSuccess.
        view.showLoader();

        // The step is written into the stored request just before sending, so it always matches
        // the subclass that submits.
        request.setScreenStep(getStep());
        preApprovedLoanContractInteractor.execute(request, listener);
    }

    @Override
    public void cancelRequest() {
        view.showLoader();

        // A new empty cancel request is sent; whatever the outcome, cancelListener returns the
        // user home.
        cancelPreApprovedLoanContractInteractor.execute(new CancelPreApprovedLoanContractRequest(), cancelListener);
    }

    /**
     * Uses the cached URL when present; otherwise navigation happens later, in
     * onNewDocumentReceived, once the fetch succeeds.
     */
    protected void openDocument(LoanDocument document) {
        if (documentUrls.containsKey(document.getKey())) {
            view.navigateToDocumentDetails(document, documentUrls.get(document.getKey()));
        } else {
            fetchDocument(document);
        }
    }

    @Override
    public void cancel() {
        // Cancels each of the three interactors this presenter runs.
        preApprovedLoanContractInteractor.cancel();
        cancelPreApprovedLoanContractInteractor.cancel();
        fetchLoanDocumentUrlInteractor.cancel();
    }


    private void fetchDocument(LoanDocument document) {
        view.showLoader();
        // Set before execute so the reply can be matched to this document.
        lastFetchedDocument = document;

        // Pairs the document with the account number from the response given to init.
        final LoanDocumentRequest loanDocumentRequest = new LoanDocumentRequest(document, response.getAccountNumber());

        fetchLoanDocumentUrlInteractor.execute(loanDocumentRequest, documentListener);
    }

    private void onNewDocumentReceived(LoanDocumentResponse response) {
        String resultUrl = response.getDocumentUrl();

        // Example: a returned path "/docs/7.pdf" becomes "docs/7.pdf" and is then appended
        // directly to the banking URL string; a path without a leading slash is appended
        // unchanged.
        if (response.getDocumentUrl().startsWith(SLASH)) {
            resultUrl = response.getDocumentUrl().substring(1);
        }
        resultUrl = String.format(DOCUMENT_URL_FORMAT, bankingUrl, resultUrl);

        // Cached before navigating, so reopening the same document skips the fetch.
        documentUrls.put(lastFetchedDocument.getKey(), resultUrl);
        view.navigateToDocumentDetails(lastFetchedDocument, resultUrl);
    }

    /**
     * Each child presenter must implement this for proper {@link PreApprovedLoanStep}.
     *
     * @return proper {@link PreApprovedLoanStep} for a screen.
     */
    protected abstract PreApprovedLoanStep getStep();

    /**
     * Called when the contract request succeeds.
     *
     * @param response response of the contract request.
     */
    protected abstract void onSuccess(PreApprovedLoanContractResponse response);

    /**
     * Hands success to the subclass without hiding the loader; a failure hides it and shows the
     * errors.
     */
    private ResponseListener<PreApprovedLoanContractResponse> listener = new ResponseListener<PreApprovedLoanContractResponse>() {
        @Override
        public void success(PreApprovedLoanContractResponse response) {
            BasePreApprovedLoanContractPresenter.this.onSuccess(response);
        }

        @Override
        public void fail(ArrayList<Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }
    };

    /**
     * Both outcomes end the flow the same way, hiding the loader and sending the user home with
     * the cancel result.
     */
    private ResponseListener<Void> cancelListener = new ResponseListener<Void>() {
        @Override
        public void success(Void response) {
            view.hideLoader();
            view.navigateToHomeWithCancel();
        }

        @Override
        public void fail(ArrayList<Error> errors) {
            view.hideLoader();
            view.navigateToHomeWithCancel();
        }
    };
    /**
     * A failure caches nothing, so the next attempt to open the same document fetches again.
     */
    private ResponseListener<LoanDocumentResponse> documentListener = new ResponseListener<LoanDocumentResponse>() {
        @Override
        public void success(LoanDocumentResponse response) {
            view.hideLoader();
            onNewDocumentReceived(response);
        }

        @Override
        public void fail(ArrayList<Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }
    };
}
