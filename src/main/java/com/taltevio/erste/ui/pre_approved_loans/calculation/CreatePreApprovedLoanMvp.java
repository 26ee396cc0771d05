/*
 * Defines the contract between the pre-approved loan calculation screen and its presenter. The
 * View is told the limits, default values, validation errors, branch and email to show, and where
 * to navigate. The Presenter receives the starting loan info, edits to amount and deadline, the
 * chosen branch, and the back action.
 */
package com.taltevio.erste.ui.pre_approved_loans.calculation;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractRequest;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractResponse;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoansInfoResponse;
import com.taltevio.erste.data.models.preapprovedloans.branch_selection.branch.Branch;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.pre_approved_loans.BasePreApprovedLoanView;

import hr.taltevio.data.errors.Error;

import java.util.ArrayList;

public interface CreatePreApprovedLoanMvp {

    interface View extends BasePreApprovedLoanView {

        /**
         * Used when a contract or cancel call fails; the flow ends instead of letting the user
         * retry in place.
         */
        void showErrorAndExit(ArrayList<Error> errors);

        void showDeadlineLimits(int min, int max);

        void showDeadline(int deadline);

        void showAmountLimits(Money min, Money max);

        void showAmount(Money amount);

        void showBranch(String branch);

        void showAmountValidationError();

        void showDeadlineValidationError();

        void showEmail(String email);

        void enableBranchSelection();

        void navigateToInformativeOffer(PreApprovedLoanContractRequest request, PreApprovedLoanContractResponse response);

        void navigateToHome();
    }

    interface Presenter extends BaseMvp.Presenter {

        /**
         * A null response makes the presenter fetch the loan info itself.
         */
        void init(PreApprovedLoansInfoResponse response);

        /**
         * The deadline arrives as raw text; the presenter parses it, and empty or non-numeric
         * input becomes 0.
         */
        void attemptToCalculateOffer(Money amount, String deadline);

        void onBranchSelected(Branch item);

        void createInformativeOffer(Money amount, String deadline);

        void onNavigateBack();
    }
}
