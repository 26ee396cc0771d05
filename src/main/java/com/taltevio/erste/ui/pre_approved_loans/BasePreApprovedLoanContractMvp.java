/*
 * Defines the contract between a pre-approved loan contract screen and its presenter. The View
 * adds a documents hint, extra loan fields and two navigation targets to the shared loan view. The
 * Presenter is first given the request and response, then reacts to the documents checkbox,
 * submission and cancellation.
 */
package com.taltevio.erste.ui.pre_approved_loans;

import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractRequest;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractResponse;
import com.taltevio.erste.data.models.preapprovedloans.documents.LoanDocument;
import com.taltevio.erste.ui.BaseMvp;

public interface BasePreApprovedLoanContractMvp {

    interface View extends BasePreApprovedLoanView {

        void enableDocumentsHint();

        void disableDocumentsHint();

        void showLoanDisbursement(String loanDisbursement);

        void showRepaymentMethod(String repaymentMethod);

        void showEffectiveInterestRate(String effectiveInterestRate);

        void showDocumentsDisclaimer(String clientMail);

        void navigateToDocumentDetails(LoanDocument document, String documentUrl);

        void navigateToHomeWithCancel();
    }

    interface Presenter extends BaseMvp.Presenter {
        /**
         * The base presenter keeps both arguments, and submission and document fetching read them
         * later.
         */
        void init(PreApprovedLoanContractRequest request, PreApprovedLoanContractResponse response);

        void onDocumentsCheckChanged(boolean isChecked);

        void submitRequest();

        void cancelRequest();
    }
}
