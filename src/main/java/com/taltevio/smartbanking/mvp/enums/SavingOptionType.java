/*
 * Saving options identified by fixed numeric keys, each with a label resource. The keys do not
 * follow declaration order, since ANNUAL holds the lowest one, so fromKey matches on the stored
 * value rather than the ordinal. It returns STANDARD for any key that does not match.
 */
package com.taltevio.smartbanking.mvp.enums;

import com.taltevio.erste.R;

public enum SavingOptionType {
    STANDARD(12727, R.string.standard_savings),
    ACTIVE(12734, R.string.saving_active),
    ACTIVE_PREMIUM(12735, R.string.active_savings_with_a_premium),
    ANNUAL(12730, R.string.annuity_savings);


    private int key;
    private int textResId;

    SavingOptionType(int key, int textResId) {
        this.key = key;
        this.textResId = textResId;
    }

    public int getTextResId() {
        return textResId;
    }

    public int getKey() {
        return key;
    }

    public static SavingOptionType fromKey(int key) {
        for (SavingOptionType type : SavingOptionType.values()) {
            if (type.getKey() == key) {
                return type;
            }
        }
        return STANDARD;
    }
}
