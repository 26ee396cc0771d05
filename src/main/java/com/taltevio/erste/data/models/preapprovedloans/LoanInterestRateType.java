/*
 * Maps the two interest rate kinds to an integer key and a string resource for display. fromKey
 * turns a key back into a constant and falls back to FIXED.
 */
package com.taltevio.erste.data.models.preapprovedloans;

import com.taltevio.erste.R;

public enum LoanInterestRateType {

    /**
     * Keys match declaration order (0 and 1), so each constant's key equals its ordinal, which is
     * what PreApprovedLoanContractResponse writes to a parcel.
     */
    FIXED(0, R.string.fixed),
    VARIABLE(1, R.string.variable);

    private int key;
    private int textResId;

    LoanInterestRateType(int key, int textResId) {
        this.key = key;
        this.textResId = textResId;
    }

    /**
     * Linear search over the constants: fromKey(1) gives VARIABLE, while an unknown key such as 7
     * or -1 gives FIXED rather than null.
     */
    public static LoanInterestRateType fromKey(int key) {
        for (LoanInterestRateType type : values()) {
            if (type.getKey() == key) {
                return type;
            }
        }
        return FIXED;
    }

    public int getKey() {
        return key;
    }

    public int getTextResId() {
        return textResId;
    }
}
