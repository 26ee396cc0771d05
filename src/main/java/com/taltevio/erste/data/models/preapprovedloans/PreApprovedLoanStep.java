/*
 * Lists the screens of the pre-approved loan flow in order, each with an integer value. fromValue
 * maps an integer back to a step, and PreApprovedLoanContractRequest sends a step as its
 * SCREEN_STEP.
 */
package com.taltevio.erste.data.models.preapprovedloans;

public enum PreApprovedLoanStep {

    INFORMATIVE_CALCULATION(1),
    REQUEST_FOR_INFORMATIVE_OFFER(2),
    INFORMATIVE_OFFER(3),
    CONTRACT(4);

    private int value;

    PreApprovedLoanStep(int value) {
        this.value = value;
    }

    /**
     * fromValue(4) gives CONTRACT, while 0, 5 or any other unknown value falls back to
     * INFORMATIVE_CALCULATION.
     */
    public static PreApprovedLoanStep fromValue(int value) {
        for (PreApprovedLoanStep step : values()) {
            if (step.getValue() == value) {
                return step;
            }
        }
        return INFORMATIVE_CALCULATION;
    }

    public int getValue() {
        return value;
    }
}
