/*
 * Presenter for the informative loan offer step, built on a shared base presenter that holds the
 * request and response. It reports its step as INFORMATIVE_OFFER, and each document handler maps
 * to one LoanDocument constant passed to the inherited openDocument. When the base reports a
 * successful response, it hides the loader and sends the view to contract signing. Dagger
 * constructs it with the activity as view, plus the session handler, the contract, cancel and
 * document-URL interactors, and the banking host URL, all passed straight to the base.
 */
package com.taltevio.erste.ui.pre_approved_loans.offer;

import androidx.annotation.NonNull;

import com.taltevio.erste.data.interactors.preapprovedloans.CancelPreApprovedLoanContractInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.PreApprovedLoanContractInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.documents.FetchLoanDocumentUrlInteractor;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractResponse;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanStep;
import com.taltevio.erste.data.models.preapprovedloans.documents.LoanDocument;
import com.taltevio.erste.di.modules.bankingmodule.BankingUrl;
import com.taltevio.erste.di.qualifiers.endpoints.BankingHost;
import com.taltevio.erste.ui.pre_approved_loans.BasePreApprovedLoanContractPresenter;
import com.taltevio.smartbanking.handlers.SessionHandler;

import javax.inject.Inject;

public class PreApprovedLoanInformativeOfferPresenter extends BasePreApprovedLoanContractPresenter implements PreApprovedLoanInformativeOfferMvp.Presenter {

    private final PreApprovedLoanInformativeOfferMvp.View view;

    @Inject
    PreApprovedLoanInformativeOfferPresenter(final PreApprovedLoanInformativeOfferMvp.View view,
                                             final SessionHandler sessionHandler,
                                             final PreApprovedLoanContractInteractor preApprovedLoanContractInteractor,
                                             final CancelPreApprovedLoanContractInteractor cancelPreApprovedLoanContractInteractor,
                                             final FetchLoanDocumentUrlInteractor fetchLoanDocumentUrlInteractor,
                                             @BankingHost final BankingUrl bankingUrl) {
        super(view, sessionHandler, preApprovedLoanContractInteractor, cancelPreApprovedLoanContractInteractor, fetchLoanDocumentUrlInteractor, bankingUrl);
        // Kept as a separate field typed as this screen's View, because navigateToContractSigning
        // exists only on that interface.
        this.view = view;
    }

    private void navigateToContractSigning() {
        // request and response here are the fields held by the base presenter.
        this.view.navigateToContractSigning(request, response);
    }

    @NonNull
    @Override
    protected PreApprovedLoanStep getStep() {
        // Identifies this screen's step to the base presenter.
        return PreApprovedLoanStep.INFORMATIVE_OFFER;
    }

    @Override
    public void onOpenAgreementDraft() {
        openDocument(LoanDocument.LOAN_AGREEMENT_DRAFT);
    }

    @Override
    public void onOpenGeneralTerms() {
        openDocument(LoanDocument.GENERAL_TERMS);
    }

    @Override
    public void onOpenInformationForm() {
        openDocument(LoanDocument.INFORMATION_FORM);
    }

    @Override
    public void onOpenPriorNotice() {
        openDocument(LoanDocument.PRIOR_NOTICE);
    }

    @Override
    public void onOpenRepaymentScheduleDraft() {
        openDocument(LoanDocument.REPAYMENT_SCHEDULE_DRAFT);
    }

    @Override
    public void onOpenSmallBankingDictionary() {
        openDocument(LoanDocument.SMALL_BANKING_DICTIONARY);
    }

    @Override
    protected void onSuccess(@NonNull final PreApprovedLoanContractResponse response) {
        // The loader is hidden before navigating. The response argument is not used; navigation
        // takes the stored request and response instead.
        view.hideLoader();
        navigateToContractSigning();
    }

}
