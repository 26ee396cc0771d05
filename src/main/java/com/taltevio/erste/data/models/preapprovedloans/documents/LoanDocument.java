/*
 * Lists the loan documents that can be requested. Each constant pairs a numeric server key with a
 * string resource for its label.
 */
package com.taltevio.erste.data.models.preapprovedloans.documents;

import com.taltevio.erste.R;

public enum LoanDocument {
    LOAN_AGREEMENT(1, R.string.loan_contract),
    LOAN_AGREEMENT_DRAFT(1, R.string.loan_contract_draft),
    REPAYMENT_SCHEDULE(2, R.string.repayment_plan),
    REPAYMENT_SCHEDULE_DRAFT(2, R.string.repayment_plan_draft),
    PRIOR_NOTICE(3, R.string.previous_notification),
    INFORMATION_FORM(4, R.string.european_standardised_information_sheet),
    GENERAL_TERMS(9, R.string.general_terms),
    SMALL_BANKING_DICTIONARY(10, R.string.small_banking_dictionary);

    private int key;
    private int labelResId;

    LoanDocument(int key, int labelResId) {
        this.key = key;
        this.labelResId = labelResId;
    }

    /**
     * Returns the first constant in declaration order whose key matches. So fromKey(1) gives
     * LOAN_AGREEMENT and fromKey(2) gives REPAYMENT_SCHEDULE, never the draft variants. An
     * unmatched key such as 5 also falls back to LOAN_AGREEMENT.
     */
    public static LoanDocument fromKey(int key) {
        for (LoanDocument loanDocument : values()) {
            if (loanDocument.getKey() == key) {
                return loanDocument;
            }
        }
        return LOAN_AGREEMENT;
    }

    public int getKey() {
        return key;
    }

    public int getLabelResId() {
        return labelResId;
    }
}
