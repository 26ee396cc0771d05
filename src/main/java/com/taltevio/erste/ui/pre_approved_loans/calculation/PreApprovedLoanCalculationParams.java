/*
 * Holds a loan amount and an integer deadline, both set once in the constructor, built by the
 * presenter from user input or server maxima.
 */
package com.taltevio.erste.ui.pre_approved_loans.calculation;

import co.taltevio.presenters.model.Money;

/**
 * POJO class for pre-approved loan calculation params
 */
public class PreApprovedLoanCalculationParams {

    private Money amount;
    /**
     * 0 when the entered text was empty or not a number.
     */
    private int deadline;

    public PreApprovedLoanCalculationParams(Money amount, int deadline) {
        this.amount = amount;
        this.deadline = deadline;
    }

    public Money getAmount() {
        return amount;
    }

    public int getDeadline() {
        return deadline;
    }
}
