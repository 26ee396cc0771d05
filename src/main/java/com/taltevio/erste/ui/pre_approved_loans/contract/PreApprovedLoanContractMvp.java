/*
 * Defines the two-way contract for the loan contract screen on top of the shared pre-approved loan
 * contract interfaces. The View reports checkbox, field, button and PIN input to the Presenter.
 * The Presenter replies with signing mode, challenge, clearing and success navigation calls.
 */
package com.taltevio.erste.ui.pre_approved_loans.contract;

import com.taltevio.erste.ui.pre_approved_loans.BasePreApprovedLoanContractMvp;

public interface PreApprovedLoanContractMvp {

    interface Presenter extends BasePreApprovedLoanContractMvp.Presenter {
        /**
         * isConfirmed carries the terms checkbox state and input carries the challenge response
         * text at the moment of the call.
         */
        void onInputChanged(boolean isConfirmed, String input);

        void submitRequest(String input);

        void onOpenLoanAgreement();

        void onOpenRepaymentSchedule();

        void onPinEntered(String pin);
    }

    interface View extends BasePreApprovedLoanContractMvp.View {
        void showPinEntry();

        void showChallenge(String challenge);

        void clearChallengeResponseInput();

        void showDisplayCardSigning();

        void showPinSigning();

        void showSuccessMessageAndNavigateHome(String message);

        void clearInput();
    }

}
