/*
 * Interest-rate kinds keyed 1 to 4, each with a label resource. fromKey matches by key value and
 * returns FIXED for anything else, so key 0 and key 1 both give FIXED and the caller cannot tell
 * them apart.
 */
package com.taltevio.smartbanking.mvp.enums;

import com.taltevio.erste.R;

public enum InterestRateType {
    FIXED(1, R.string.interest_rate_fixed),
    VARIABLE(2, R.string.interest_rate_variable),
    MARKET_VALUE(3, R.string.interest_rate_market_value),
    CONTRACT_FIXED(4, R.string.interest_rate_contract_fixed);

    private int key;
    private int textResId;

    InterestRateType(int key, int textResId) {
        this.key = key;
        this.textResId = textResId;
    }

    public int getTextResId() {
        return textResId;
    }

    public int getKey() {
        return key;
    }

    public static InterestRateType fromKey(int key) {
        for (InterestRateType type : InterestRateType.values()) {
            if (type.getKey() == key) {
                return type;
            }
        }
        return FIXED;
    }
}
