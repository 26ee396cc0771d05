/*
 * Lists the display and submit-control calls shared by the pre-approved loan step views; contract
 * screens extend it with their own methods.
 */
package com.taltevio.erste.ui.pre_approved_loans;

import com.taltevio.erste.data.models.preapprovedloans.LoanInterestRateType;
import com.taltevio.erste.ui.BaseMvp;

/**
 * Intermediate contract for Pre-Approve loans.
 * Acts as base for steps contracts.
 */
public interface BasePreApprovedLoanView extends BaseMvp.View {

    void showMonthlyAnnuityAmount(String monthlyAnnuityAmount);

    /**
     * The deadline is passed as a number, while the presenter pre-formats the money fields as
     * text.
     */
    void showFinalDeadline(int deadline);

    void showCapitalAmount(String capitalAmount);

    void showProcessingFee(String processingFeeAmount);

    void showAmountToBePaid(String amountToBePaid);

    void showInterestRateType(LoanInterestRateType interestRateType);

    void showInterestRateAmount(String interestRate);

    void enableRequestSubmit();

    void disableRequestSubmit();
}
