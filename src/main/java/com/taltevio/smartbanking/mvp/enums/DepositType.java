/*
 * Pairs each deposit kind with an integer key and a string resource for its label. fromKey scans
 * the constants and falls back to SINGLE_PAYMENT when no key matches, so key 5 gives
 * SINGLE_PAYMENT.
 */
package com.taltevio.smartbanking.mvp.enums;

import com.taltevio.erste.R;

public enum DepositType {
    SINGLE_PAYMENT(0, R.string.deposit_one_payment),
    MULTIPLE_PAYMENTS(1, R.string.deposit_more_payment);

    private int key;
    private int textResId;

    DepositType(int key, int textResId) {
        this.key = key;
        this.textResId = textResId;
    }

    public int getTextResId() {
        return textResId;
    }

    public int getKey() {
        return key;
    }

    public static DepositType fromKey(int key) {
        for (DepositType type : DepositType.values()) {
            if (type.getKey() == key) {
                return type;
            }
        }
        return SINGLE_PAYMENT;
    }
}
