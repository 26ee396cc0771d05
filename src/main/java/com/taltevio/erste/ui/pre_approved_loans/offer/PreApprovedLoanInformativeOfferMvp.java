/*
 * Contract between the informative-offer activity and its presenter, built on the shared
 * pre-approved loan contract interfaces. The View adds only navigation to contract signing,
 * carrying the request and response. The Presenter adds one handler per document the user can
 * open.
 */
package com.taltevio.erste.ui.pre_approved_loans.offer;

import androidx.annotation.NonNull;

import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractRequest;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractResponse;
import com.taltevio.erste.ui.pre_approved_loans.BasePreApprovedLoanContractMvp;

public interface PreApprovedLoanInformativeOfferMvp {

    interface View extends BasePreApprovedLoanContractMvp.View {
        void navigateToContractSigning(@NonNull final PreApprovedLoanContractRequest request, @NonNull final PreApprovedLoanContractResponse response);
    }

    interface Presenter extends BasePreApprovedLoanContractMvp.Presenter {
        void onOpenAgreementDraft();
        void onOpenGeneralTerms();
        void onOpenInformationForm();
        void onOpenPriorNotice();
        void onOpenRepaymentScheduleDraft();
        void onOpenSmallBankingDictionary();
    }

}
